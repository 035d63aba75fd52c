package com.app.ysf.bean;

/**
 * A region (getregion); ids are those of the bundled region data.
 */
public class RegionBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
