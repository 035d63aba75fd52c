package com.app.ysf.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The payment session of a recharge (getrecharge): the signed Alipay order string, or the
 * WeChat Pay request fields.
 */
public class RechargePayBean {
    private String alipay;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    /** The WeChat field "package", a Java keyword. */
    @SerializedName("package")
    private String packageStr;

    public String getAlipay() {
        return alipay;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPackageStr() {
        return packageStr;
    }
}
