package com.app.ysf.bean;

/**
 * The outcome of a mall order payment (payresult).
 */
public class PayResultInfo {
    private String ordersn;
    private String order_amount;
    private String pay_status;

    public String getOrdersn() {
        return ordersn;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getPay_status() {
        return pay_status;
    }
}
