/*
 * Unlike the response beans, every field here has a setter, so the caller fills the object step by
 * step; any field it leaves unset stays null.
 */
package com.app.ysf.bean;

/**
 * The order request built by ConfirmOrderActivity. An empty act asks for a preview,
 * "submitorder" places the order.
 */
public class SubmitOrderBean {
    private String goods_id;
    /**
     * Counts and ids are Strings, so the caller converts numbers before setting them, for example
     * a quantity of 2 as "2".
     */
    private String goods_num;
    private String action;
    private String address_id;
    private String user_note;
    /**
     * A null act and an empty one are different values. Set it to "" explicitly when the empty
     * case is meant, since a serializer may drop null fields.
     */
    private String act;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getUser_note() {
        return user_note;
    }

    public void setUser_note(String user_note) {
        this.user_note = user_note;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }
}
