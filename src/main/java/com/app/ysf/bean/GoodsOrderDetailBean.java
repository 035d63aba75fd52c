/*
 * One mall order's detail as decoded from the backend, with its address and goods lines nested.
 * Amounts stay text, exactly as sent.
 */
package com.app.ysf.bean;

import java.util.List;

/**
 * The detail of one mall order (orderdetail).
 */
public class GoodsOrderDetailBean {
    private String ordersn;
    private String shopname;
    private String add_time;
    private String statusstr;
    private String order_amount;
    private String shipping_price;
    /**
     * A nested address, null when the answer has none.
     */
    private AddressBean address;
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

    public String getShipping_price() {
        return shipping_price;
    }

    public AddressBean getAddress() {
        return address;
    }

    public List<GoodsBean> getGoodslist() {
        return goodslist;
    }
}
