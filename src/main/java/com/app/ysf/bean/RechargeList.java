/*
 * Serializable record for one recharge entry with an id, type text, amount, times and two refund
 * flags.
 */
package com.app.ysf.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and changing the
 * fields stops previously serialized copies from being read back.
 */
public class RechargeList implements Serializable{
    private String content;//充值类型
    private String gtt_money;
    private String ctime;
    private String id;
    /**
     * is_refund and refunded are independent booleans that default to false; under JavaBeans
     * naming, getter isIs_refund maps to the property is_refund and isRefunded maps to refunded.
     */
    private boolean is_refund;
    private boolean refunded;//是否处于退款中或已退款，true不可点击
    /**
     * refund_time is plain text and is neither set nor cleared when the refund flags change.
     */
    private String refund_time;
    private String typeid;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIs_refund() {
        return is_refund;
    }

    public void setIs_refund(boolean is_refund) {
        this.is_refund = is_refund;
    }

    public boolean isRefunded() {
        return refunded;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGtt_money() {
        return gtt_money;
    }

    public void setGtt_money(String gtt_money) {
        this.gtt_money = gtt_money;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
