/*
 * Sends one WeChat Pay request, set up through its Builder, and turns WeChat's answer into a
 * single listener call. send registers a broadcast receiver for the response action on the
 * application context and then sends the request. A received intent goes to the WeChat API, which
 * calls onResp. onResp unregisters the receiver before it reports, so only the first answer
 * reaches the listener. All Builder setters must run before send, because send reads the filled
 * PayReq.
 */
package com.app.ysf.util.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * A WeChat Pay payment of a server prepay order. WeChat's answer (errCode 0 paid, -2 cancelled,
 * anything else failed) reaches the listener on the main thread; a request WeChat refuses
 * counts as failed with -1.
 */
public class WeChatPayReq implements IWXAPIEventHandler {
    /**
     * Only its application context is used, so registering and unregistering the receiver happen
     * on the same context.
     */
    private Activity activity;
    private final PayReq payReq = new PayReq();
    private OnWeChatPayListener listener;
    /**
     * Created in send and used by the receiver to turn a response intent into an onResp call.
     */
    private IWXAPI api;
    /**
     * Non-null from send until the first answer arrives; onResp treats null as "already answered
     * or never sent".
     */
    private BroadcastReceiver receiver;

    /** Outcome of a WeChat payment, with WeChat's errCode. */
    public interface OnWeChatPayListener {
        void onPaySuccess(int code);

        void onPayCancel(int code);

        void onPayFailure(int code);
    }

    public void setOnWeChatPayListener(OnWeChatPayListener listener) {
        this.listener = listener;
    }

    /** Sends the request to WeChat and waits for its answer. */
    void send() {
        // payReq.appId must already be set by the Builder here, since it both creates the API
        // object and registers the app.
        final Context app = activity.getApplicationContext();
        api = WXAPIFactory.createWXAPI(app, payReq.appId);
        api.registerApp(payReq.appId);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // handleIntent parses the response and calls onResp on this object, not on another
                // handler.
                api.handleIntent(intent, WeChatPayReq.this);
            }
        };
        IntentFilter filter = new IntentFilter(IWXAPI.ACTION_RESP);
        // From API 33 the export flag is given explicitly; RECEIVER_NOT_EXPORTED delivers only
        // broadcasts that come from this app itself.
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
        // A refused request never produces a broadcast, so a failure is made up here. Posting it
        // delivers the failure after send has returned and on the main thread, the same way a real
        // answer arrives. It still goes through onResp, so the receiver is unregistered.
        if (!api.sendReq(payReq)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    BaseResp resp = new BaseResp();
                    // ERR_COMM is -1, which onResp sends to onPayFailure.
                    resp.errCode = BaseResp.ErrCode.ERR_COMM;
                    onResp(resp);
                }
            });
        }
    }

    /**
     * Requests coming from WeChat are ignored; only responses matter here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /** WeChat's answer: stops listening and tells the listener. */
    @Override
    public void onResp(BaseResp resp) {
        // Guards against a second answer, for example a late broadcast after the made-up failure,
        // and against a call before send.
        if (receiver == null) {
            return;
        }
        // Unregistering comes before the listener check, so the receiver is released even when
        // nobody listens.
        activity.getApplicationContext().unregisterReceiver(receiver);
        receiver = null;
        if (listener == null) {
            return;
        }
        // errCode 0 means paid and -2 means cancelled; any other code, such as -1, counts as
        // failed.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onPaySuccess(resp.errCode);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onPayCancel(resp.errCode);
        } else {
            listener.onPayFailure(resp.errCode);
        }
    }

    /** Builds a {@link WeChatPayReq} from the server's prepay answer. */
    public static class Builder {
        /**
         * Each Builder wraps one request. create returns that same object, so a setter called
         * after create still changes it.
         */
        private final WeChatPayReq req = new WeChatPayReq();

        /** The activity the payment runs from. */
        public Builder with(Activity activity) {
            req.activity = activity;
            return this;
        }

        public Builder setAppId(String appId) {
            // This appId is also what send uses to create and register the API.
            req.payReq.appId = appId;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            req.payReq.partnerId = partnerId;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            req.payReq.prepayId = prepayId;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            req.payReq.nonceStr = nonceStr;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            req.payReq.timeStamp = timeStamp;
            return this;
        }

        public Builder setSign(String sign) {
            req.payReq.sign = sign;
            return this;
        }

        /** The package field, "Sign=WXPay" for app payments. */
        public Builder setPackageValue(String packageValue) {
            req.payReq.packageValue = packageValue;
            return this;
        }

        public WeChatPayReq create() {
            return req;
        }
    }
}
