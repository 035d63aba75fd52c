// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which is not served here.
// Written from BindWeChatActivity's sign-in; only the members it uses are present.
package com.tencent.mm.opensdk.modelmsg;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** WeChat sign-in: the request asks the user to authorize the app, the answer carries a code. */
public final class SendAuth {
    public static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public boolean checkArgs() {
            return !TextUtils.isEmpty(scope);
        }
    }

    public static class Resp extends BaseResp {
        /** One-time authorization code. */
        public String code;
        public String state;
    }
}
