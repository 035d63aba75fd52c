package com.app.ysf.bean;

import java.util.List;

/**
 * The order preview or the placed order (submitorder). address is null when the user has none.
 */
public class ConfirmOrderBean {
    private String ordersn;
    private AddressBean address;
    private PriceArr pricearr;
    private List<GoodsBean> goodslist;

    public String getOrdersn() {
        return ordersn;
    }

    public AddressBean getAddress() {
        return address;
    }

    public PriceArr getPricearr() {
        return pricearr;
    }

    public List<GoodsBean> getGoodslist() {
        return goodslist;
    }

    /**
     * The order's totals; total_num is a number in a String.
     */
    public static class PriceArr {
        private String total_num;
        private String shipping_price;
        private String order_amount;

        public String getTotal_num() {
            return total_num;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public String getOrder_amount() {
            return order_amount;
        }
    }
}
