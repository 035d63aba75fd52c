package com.app.ysf.bean;

/**
 * A merchant class (merchantclass): its name and its code.
 */
public class MerchantClassBean {
    private String title;
    private String codes;

    public String getTitle() {
        return title;
    }

    public String getCodes() {
        return codes;
    }
}
