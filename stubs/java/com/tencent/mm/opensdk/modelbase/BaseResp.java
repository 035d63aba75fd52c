// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), which is not served here.
// Written from the callers in the app's util.pay; only the members they use are present.
package com.tencent.mm.opensdk.modelbase;

/** WeChat's answer to a request. */
public class BaseResp {
    /** Values of {@link #errCode}. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    /** The WeChat user's openid for the app (sign-in answers). */
    public String openId;
    /** The {@link BaseReq#getType()} of the request answered. */
    public int type;
}
