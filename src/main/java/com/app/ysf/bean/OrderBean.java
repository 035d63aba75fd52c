/*
 * The older receipts answer: its counts and one page of orders, with fields named like
 * NewOrderListBean's but under a separate row type.
 */
package com.app.ysf.bean;

import java.util.List;

/**
 * The merchant's receipts of the old API (getorderlist); the same shape as NewOrderListBean.
 */
public class OrderBean {
    private String order_count;
    private String order_count_outlay;
    /**
     * Rows use OrderList, not NewOrderListBean.OrderListDTO, so the two answers do not share row
     * objects.
     */
    private List<OrderList> list;

    public String getOrder_count() {
        return order_count;
    }

    public String getOrder_count_outlay() {
        return order_count_outlay;
    }

    public List<OrderList> getList() {
        return list;
    }

    /**
     * One receipt.
     */
    public static class OrderList {
        private String ordersn;
        private String amount;
        private String paytype;
        private String addtime;

        public String getOrdersn() {
            return ordersn;
        }

        public String getAmount() {
            return amount;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getAddtime() {
            return addtime;
        }
    }
}
