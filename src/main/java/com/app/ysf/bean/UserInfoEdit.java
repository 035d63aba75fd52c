/*
 * Read-only profile returned by the server and filled by matching field names; the getters return
 * the values unchanged, so null means the key was absent.
 */
package com.app.ysf.bean;

/**
 * The user's editable profile (getuserinfoedit). typeid selects which fields apply; province, city
 * and district are region ids in Strings.
 */
public class UserInfoEdit {
    /**
     * An absent typeid reads as 0, which cannot be told apart here from a real 0.
     */
    private int typeid;
    private String realname;
    private String idcard;
    private String storename;
    private String address;
    private String person;
    private String province;
    private String city;
    private String district;
    /**
     * photo is passed through as given, with no base URL added.
     */
    private String photo;

    public int getTypeid() {
        return typeid;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getStorename() {
        return storename;
    }

    public String getAddress() {
        return address;
    }

    public String getPerson() {
        return person;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getPhoto() {
        return photo;
    }
}
