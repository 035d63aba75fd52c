package com.alipay.sdk.app;

/** Test side of the Alipay stand-in: what it answers to an order. */
public final class AlipayAnswer {

    private AlipayAnswer() {
    }

    /** "9000" pays the order; null restores the stand-in's "6001" (unpaid). Reset it after the test. */
    public static void set(String resultStatus) {
        PayTask.testResultStatus = resultStatus;
    }
}
