package com.app.ysf.bean;

/**
 * A staff member (getstoreuser); photo is a full URL or a path on the server.
 */
public class StoreUser {
    private String id;
    private String photo;
    private String realname;
    private String mobile;
    private String storename;
    private String storeid;

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStorename() {
        return storename;
    }

    public String getStoreid() {
        return storeid;
    }
}
