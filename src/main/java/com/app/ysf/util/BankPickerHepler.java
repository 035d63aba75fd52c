package com.app.ysf.util;

import android.content.Context;

import com.app.ysf.R;
import com.app.ysf.bean.BankJsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The head banks bundled in res/raw/bank.json, for choosing a bank by name.
 */
public class BankPickerHepler {
    private final List<BankJsonBean.Data> beans;

    public BankPickerHepler(Context context) {
        BankJsonBean bank = AddressPickerHepler.readRaw(context, R.raw.bank, BankJsonBean.class);
        beans = bank != null && bank.getData() != null ? bank.getData() : new ArrayList<>();
    }

    /** The banks in file order. */
    public List<BankJsonBean.Data> getBeans() {
        return beans;
    }
}
