// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which is not served here.
// Written from the callers in the app's util.pay and BindWeChatActivity; only the members they use are present.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

/**
 * Creates links to a WeChat that is not installed: no payment is ever made. A sent request is
 * answered with errCode -2 (cancelled by the user); a sign-in request is answered as authorized by
 * the one WeChat user of this device (kept in the app's preferences), with a fresh code and that
 * user's openid.
 */
public class WXAPIFactory {
    /** Set only by test code in this package: the errCode answered; null is the default answer. */
    static volatile Integer testErrCode;

    private WXAPIFactory() {
    }

    /** A link for appId; it must still be registered with {@link IWXAPI#registerApp(String)}. */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context.getApplicationContext());
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String registeredAppId;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            registeredAppId = TextUtils.isEmpty(appId) ? null : appId;
            return registeredAppId != null;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (registeredAppId == null || req == null || !req.checkArgs()) {
                return false;
            }
            Integer code = testErrCode;
            boolean auth = req instanceof SendAuth.Req;
            Intent resp = new Intent(ACTION_RESP).setPackage(context.getPackageName())
                    .putExtra("errCode", code != null ? code : auth ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL)
                    .putExtra("type", req.getType());
            if (auth) {
                SharedPreferences device = context.getSharedPreferences("wechat_user", Context.MODE_PRIVATE);
                if (!device.contains("openId")) {
                    device.edit().putString("openId", "o" + UUID.randomUUID().toString().replace("-", "")).apply();
                }
                resp.putExtra("code", UUID.randomUUID().toString().replace("-", ""))
                        .putExtra("state", ((SendAuth.Req) req).state)
                        .putExtra("openId", device.getString("openId", null));
            }
            context.sendBroadcast(resp);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !ACTION_RESP.equals(intent.getAction())) {
                return false;
            }
            BaseResp resp = new BaseResp();
            if (intent.getIntExtra("type", 0) == SendAuth.TYPE) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra("code");
                auth.state = intent.getStringExtra("state");
                auth.openId = intent.getStringExtra("openId");
                resp = auth;
            }
            resp.errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_COMM);
            resp.type = intent.getIntExtra("type", 0);
            handler.onResp(resp);
            return true;
        }
    }
}
