package com.app.ysf.bean;

/**
 * One identity of the user (getuseridentity).
 */
public class UserIdentityBean {
    private String id;
    private String identity;

    public String getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }
}
