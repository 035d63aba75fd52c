package com.app.ysf.bean;

/**
 * The payment session of a recharge (getrecharge): the signed Alipay order string, or the
 * WeChat Pay request fields.
 */
public class RechargePayBean extends PayInfo {
}
