// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay payment without an Alipay app: no payment is ever made. An order is answered with
 * resultStatus "6001" (cancelled by the user), an empty order with "4000" (failed).
 */
public class PayTask {
    /** Set only by test code in this package: the resultStatus answered to a non-empty order; null is "6001". */
    static volatile String testResultStatus;

    /** A task for activity, which would host the Alipay screens. */
    public PayTask(Activity activity) {
    }

    /** Pays a signed order; blocks, so call it off the main thread. Keys: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = TextUtils.isEmpty(orderInfo) ? "4000"
                : testResultStatus != null ? testResultStatus : "6001";
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "支付成功" : "6001".equals(status) ? "用户取消" : "支付失败");
        return result;
    }
}
