package com.app.ysf.util.pay;

/**
 * Entry point for payments: sends an Alipay or WeChat Pay request; the request's listener gets
 * the outcome on the main thread.
 */
public class PayAPI {
    private static final PayAPI INSTANCE = new PayAPI();

    private PayAPI() {
    }

    public static PayAPI getInstance() {
        return INSTANCE;
    }

    public void sendPayRequest(AliPayReq req) {
        req.send();
    }

    public void sendPayRequest(WeChatPayReq req) {
        req.send();
    }
}
