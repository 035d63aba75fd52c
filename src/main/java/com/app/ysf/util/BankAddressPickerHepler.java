package com.app.ysf.util;

import android.app.Activity;

import com.app.ysf.bean.AddressJsonBean;

import java.util.List;

/**
 * The two-level variant of AddressPickerHepler (province, city) for a bank account's region,
 * over the same bundled data.
 */
public class BankAddressPickerHepler {
    private static BankAddressPickerHepler instance;

    private final List<AddressJsonBean> beans;
    private final List<String> options1Items;
    private final List<List<String>> options2Items;

    private BankAddressPickerHepler(AddressPickerHepler regions) {
        beans = regions.getBeans();
        options1Items = regions.getOptions1Items();
        options2Items = regions.getOptions2Items();
    }

    public static synchronized BankAddressPickerHepler getInstance(Activity activity) {
        if (instance == null) {
            instance = new BankAddressPickerHepler(AddressPickerHepler.getInstance(activity));
        }
        return instance;
    }

    /** The provinces with their cities (getRegiontwo()). */
    public List<AddressJsonBean> getBeans() {
        return beans;
    }

    /** Province names. */
    public List<String> getOptions1Items() {
        return options1Items;
    }

    /** City names per province. */
    public List<List<String>> getOptions2Items() {
        return options2Items;
    }
}
