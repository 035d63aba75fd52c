package com.app.ysf.bean;

import java.util.List;

/**
 * One mall order of the order list. orderstatus is a comma-separated list of the action codes
 * the order offers.
 */
public class GoodsOrderBean {
    private String ordersn;
    private String shopname;
    private String add_time;
    private String statusstr;
    private String order_amount;
    private String goods_num;
    private String orderstatus;
    private List<GoodsBean> goodslist;

    public String getOrdersn() {
        return ordersn;
    }

    public String getShopname() {
        return shopname;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getStatusstr() {
        return statusstr;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public List<GoodsBean> getGoodslist() {
        return goodslist;
    }
}
