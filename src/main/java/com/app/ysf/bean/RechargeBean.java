/*
 * Holds recharge options: a gtt_rmb value, two String lists and a minimum amount as text, all
 * behind plain accessors.
 */
package com.app.ysf.bean;

import java.util.List;

public class RechargeBean {
    private String gtt_rmb;//gtt转人民币的返回
    /**
     * Both lists are stored and returned as the same reference without a copy, and they stay null
     * until set.
     */
    private List<String> recremark;
    private List<String> rectacit;
    private String recleast;//最少充值金额


    public List<String> getRectacit() {
        return rectacit;
    }

    public void setRectacit(List<String> rectacit) {
        this.rectacit = rectacit;
    }

    public String getRecleast() {
        return recleast;
    }

    public void setRecleast(String recleast) {
        this.recleast = recleast;
    }

    public String getGtt_rmb() {
        return gtt_rmb;
    }

    public void setGtt_rmb(String gtt_rmb) {
        this.gtt_rmb = gtt_rmb;
    }

    public List<String> getRecremark() {
        return recremark;
    }

    public void setRecremark(List<String> recremark) {
        this.recremark = recremark;
    }
}
