package com.app.ysf.bean;

/**
 * An uploaded image (upload, yeepayupload): original is its path on the server (shown as
 * baseUrl + original), other the id the upstream payment provider gave it. "" means none yet.
 */
public class YeePayImgBean {
    private String original;
    private String other;

    /** For Gson. */
    public YeePayImgBean() {
    }

    public YeePayImgBean(String original, String other) {
        this.original = original;
        this.other = other;
    }

    public String getOriginal() {
        return original;
    }
}
