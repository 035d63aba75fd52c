package com.app.ysf.bean;

/**
 * One change of the service provider's quota (getfwschangelist). types "1" is an increase.
 */
public class FWSLimitList {
    private String types;
    private String gtt_money;
    private String content;
    private String changetime;

    public String getTypes() {
        return types;
    }

    public String getGtt_money() {
        return gtt_money;
    }

    public String getContent() {
        return content;
    }

    public String getChangetime() {
        return changetime;
    }
}
