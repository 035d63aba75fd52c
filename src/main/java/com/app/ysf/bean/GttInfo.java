/*
 * Holds five gtt amounts as Strings, where gtt_money and gtt_balance each pair by name with an
 * _rmb form, behind plain getters and setters only.
 */
package com.app.ysf.bean;

public class GttInfo {
    private String gtt_money_all;//总积分
    private String gtt_money;
    /**
     * The _rmb fields are stored next to their partners rather than derived from them, so setting
     * gtt_money does not update gtt_money_rmb; callers must keep each pair in step.
     */
    private String gtt_money_rmb;
    private String gtt_balance;     //积分余额
    private String gtt_balance_rmb;


    public String getGtt_money_all() {
        return gtt_money_all;
    }

    public void setGtt_money_all(String gtt_money_all) {
        this.gtt_money_all = gtt_money_all;
    }

    public String getGtt_money() {
        return gtt_money;
    }

    public void setGtt_money(String gtt_money) {
        this.gtt_money = gtt_money;
    }

    public String getGtt_money_rmb() {
        return gtt_money_rmb;
    }

    public void setGtt_money_rmb(String gtt_money_rmb) {
        this.gtt_money_rmb = gtt_money_rmb;
    }

    public String getGtt_balance() {
        return gtt_balance;
    }

    public void setGtt_balance(String gtt_balance) {
        this.gtt_balance = gtt_balance;
    }

    public String getGtt_balance_rmb() {
        return gtt_balance_rmb;
    }

    public void setGtt_balance_rmb(String gtt_balance_rmb) {
        this.gtt_balance_rmb = gtt_balance_rmb;
    }
}
