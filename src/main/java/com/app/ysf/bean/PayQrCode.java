package com.app.ysf.bean;

/**
 * A collection QR code (createOrderPay, getcode) and the amount it asks for.
 */
public class PayQrCode {
    private String qrcode;
    private String amount;

    public String getQrcode() {
        return qrcode;
    }

    public String getAmount() {
        return amount;
    }
}
