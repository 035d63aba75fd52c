/*
 * One page of the merchant's receipts as decoded from the backend. The two counts are sent as
 * text, next to the list of orders on the page.
 */
package com.app.ysf.bean;

import java.util.List;

/**
 * The merchant's receipts (getorderlists): the counts and one page of orders.
 */
public class NewOrderListBean {
    private String order_count;
    private String order_count_outlay;
    /**
     * Only the rows of the requested page; the counts describe the whole result.
     */
    private List<OrderListDTO> list;

    public String getOrder_count() {
        return order_count;
    }

    public String getOrder_count_outlay() {
        return order_count_outlay;
    }

    public List<OrderListDTO> getList() {
        return list;
    }

    /**
     * One receipt.
     */
    public static class OrderListDTO {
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
