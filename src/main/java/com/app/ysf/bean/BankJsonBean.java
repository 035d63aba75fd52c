package com.app.ysf.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The bundled bank list (res/raw/bank.json) read by BankPickerHepler.
 */
public class BankJsonBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One bank. Serializable: it travels as "bankBean".
     */
    public static class Data implements Serializable {
        private String bankname;
        private String bankcode;

        public String getBankname() {
            return bankname;
        }

        public String getBankcode() {
            return bankcode;
        }
    }
}
