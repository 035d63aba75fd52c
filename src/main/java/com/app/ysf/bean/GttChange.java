/*
 * Single-field holder for a gtt_rmb value kept as text.
 */
package com.app.ysf.bean;

public class GttChange {
    private String gtt_rmb;//gtt转人民币的返回

    public String getGtt_rmb() {
        return gtt_rmb;
    }

    public void setGtt_rmb(String gtt_rmb) {
        this.gtt_rmb = gtt_rmb;
    }
}
