// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which is not served here.
// Written from the callers in the app's util.pay; only the members they use are present.
package com.tencent.mm.opensdk.modelbase;

/** A request sent to WeChat. */
public abstract class BaseReq {
    public abstract int getType();

    /** Whether every required field is set. */
    public abstract boolean checkArgs();
}
