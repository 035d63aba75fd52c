package com.app.ysf.util.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * An Alipay payment of a signed order. The SDK call runs on a background thread; the outcome
 * ("9000" paid, "6001" cancelled, anything else failed) reaches the listener on the main thread.
 */
public class AliPayReq {
    private Activity activity;
    private String signedOrderInfo;
    private OnAliPayListener listener;

    /** Outcome of an Alipay payment; each gets the SDK's memo (or its status code). */
    public interface OnAliPayListener {
        void onPaySuccess(String paySuccessMessage);

        void onPayFailure(String payFailureMessage);

        void onPayCancel(String payCancelMessage);
    }

    public void setOnAliPayListener(OnAliPayListener listener) {
        this.listener = listener;
    }

    /** Pays on a background thread and posts the outcome to the main thread. */
    void send() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(signedOrderInfo, true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result);
                    }
                });
            }
        }, "alipay").start();
    }

    private void deliver(Map<String, String> result) {
        if (listener == null) {
            return;
        }
        String status = result.get("resultStatus");
        String message = TextUtils.isEmpty(result.get("memo")) ? status : result.get("memo");
        if ("9000".equals(status)) {
            listener.onPaySuccess(message);
        } else if ("6001".equals(status)) {
            listener.onPayCancel(message);
        } else {
            listener.onPayFailure(message);
        }
    }

    /** Builds an {@link AliPayReq}. */
    public static class Builder {
        private final AliPayReq req = new AliPayReq();

        /** The activity the payment runs from. */
        public Builder with(Activity activity) {
            req.activity = activity;
            return this;
        }

        /** The order string signed by the server. */
        public Builder setSignedAliPayOrderInfo(String signedOrderInfo) {
            req.signedOrderInfo = signedOrderInfo;
            return this;
        }

        public AliPayReq create() {
            return req;
        }
    }
}
