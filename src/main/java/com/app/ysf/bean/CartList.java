/*
 * One cart line as decoded from the backend: goods_num is an int and checked a boolean, while
 * price stays text.
 */
package com.app.ysf.bean;

/**
 * One cart line (cart index).
 */
public class CartList {
    private String id;
    private String goods_id;
    private String goods_name;
    private String price;
    private String thumb;
    private int goods_num;
    private boolean checked;

    public String getId() {
        return id;
    }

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

    public int getGoods_num() {
        return goods_num;
    }

    public boolean isChecked() {
        return checked;
    }
}
