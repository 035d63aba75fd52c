package com.app.ysf.bean;

import java.io.Serializable;

/**
 * A pay-result socket message: {"state": …} for a paid collection. Serializable: it travels
 * as "payResultBean".
 */
public class PayResultBean implements Serializable {
    private String state;
    private String amount;
    private String ordersn;

    public String getState() {
        return state;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrdersn() {
        return ordersn;
    }
}
