/*
 * One goods item as decoded from the backend: sales_sum is an int, while price and the HTML
 * content are kept as text.
 */
package com.app.ysf.bean;

/**
 * The detail of one goods item (goodsdetail); content is its HTML description.
 */
public class GoodsDetailBean {
    private String goods_id;
    private String goods_name;
    private String price;
    private String thumb;
    /**
     * Unlike price, this field is numeric, so a missing value decodes to 0.
     */
    private int sales_sum;
    private String content;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public String getContent() {
        return content;
    }
}
