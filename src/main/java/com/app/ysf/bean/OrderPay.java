/*
 * Holds order payment data as plain fields: balances and amounts kept as Strings, surplustime, two
 * text fields des and cttdes, and two boolean flags, each exposed through a plain getter and
 * setter.
 */
package com.app.ysf.bean;

public class OrderPay {
    private String ctt_rmb;//转化rmb的返回
    private String ctt_balance;//ctt账户余额
    private String cttdes;
    /**
     * rmb is not derived from ctt_rmb or from any other field; each value is only what its setter
     * last received.
     */
    private String rmb;//用户人民币账户总余额

    private String surplustime;
    private String total_amount;

    private String gtt_balance;

    /**
     * Both booleans default to false when never set. Their getters are named isIs_zuhe and
     * isIs_cttpay, which JavaBeans introspection maps back to the properties is_zuhe and is_cttpay
     * by dropping is and lower-casing the next letter.
     */
    private boolean is_zuhe;//全场还是组合
    private boolean is_cttpay;//是否可以ctt去支付


    private String des;

    public boolean isIs_cttpay() {
        return is_cttpay;
    }

    public void setIs_cttpay(boolean is_cttpay) {
        this.is_cttpay = is_cttpay;
    }

    public boolean isIs_zuhe() {
        return is_zuhe;
    }

    public void setIs_zuhe(boolean is_zuhe) {
        this.is_zuhe = is_zuhe;
    }

    public String getGtt_balance() {
        return gtt_balance;
    }

    public void setGtt_balance(String gtt_balance) {
        this.gtt_balance = gtt_balance;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getCttdes() {
        return cttdes;
    }

    public void setCttdes(String cttdes) {
        this.cttdes = cttdes;
    }

    public String getCtt_balance() {
        return ctt_balance;
    }

    public void setCtt_balance(String ctt_balance) {
        this.ctt_balance = ctt_balance;
    }

    public String getCtt_rmb() {
        return ctt_rmb;
    }

    public void setCtt_rmb(String ctt_rmb) {
        this.ctt_rmb = ctt_rmb;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getSurplustime() {
        return surplustime;
    }

    public void setSurplustime(String surplustime) {
        this.surplustime = surplustime;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
