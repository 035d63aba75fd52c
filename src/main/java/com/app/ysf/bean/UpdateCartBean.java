package com.app.ysf.bean;

/**
 * The cart totals after a line was (un)checked (asyncupdatecart).
 */
public class UpdateCartBean {
    private String total_num;
    private String total_price;

    public String getTotal_num() {
        return total_num;
    }

    public String getTotal_price() {
        return total_price;
    }
}
