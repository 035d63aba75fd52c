// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which is not served here.
// Written from the callers in the app's util.pay; only the members they use are present.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * The link to WeChat. Its answer to a request comes back as an Intent: here a broadcast with
 * action {@link #ACTION_RESP}, limited to the app's package, which {@link #handleIntent} decodes.
 */
public interface IWXAPI {
    String ACTION_RESP = "com.tencent.mm.opensdk.ACTION_RESP";

    boolean registerApp(String appId);

    /** Sends req to WeChat; false when the app is not registered or req is incomplete. */
    boolean sendReq(BaseReq req);

    /** Decodes an answer Intent for handler; false when intent is not one. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
