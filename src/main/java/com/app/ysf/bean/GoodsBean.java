/*
 * Holds one goods line: ids, name, price and thumbnail text, counts as ints, totals as Strings,
 * plus status, order id, rec_id and kefutel text. Each getter returns the field as stored, and
 * each setter overwrites it without checks.
 */
package com.app.ysf.bean;

public class GoodsBean {
    private String goods_id;
    private String goods_name;
    /**
     * price and total_fee are separate Strings with no link between them; nothing here computes
     * total_fee from price times goods_num, so callers must set it themselves.
     */
    private String price;
    private String thumb;
    /**
     * sales_sum and goods_num are ints, so they read as 0 when never set, while the String fields
     * read as null.
     */
    private int sales_sum;
    private String total_fee;
    private int goods_num;
    private String goodsstatus;//退还状态
    private String orderid;//订单id

    private String rec_id;
    private String kefutel;

    public String getKefutel() {
        return kefutel;
    }

    public void setKefutel(String kefutel) {
        this.kefutel = kefutel;
    }

    public String getRec_id() {
        return rec_id;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getGoodsstatus() {
        return goodsstatus;
    }

    public void setGoodsstatus(String goodsstatus) {
        this.goodsstatus = goodsstatus;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public void setSales_sum(int sales_sum) {
        this.sales_sum = sales_sum;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
