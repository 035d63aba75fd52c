/*
 * Asks the server for one order's payment state and passes the reply, which may be null, to the
 * view's onPayResult. On an error it only shows the message as a toast.
 */
package com.app.ysf.ui.g_mall.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.PayResultInfo;
import com.app.ysf.ui.g_mall.contract.PayResultContract;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;

/**
 * payresult {ordersn}.
 */
public class PayResultPresenter extends PayResultContract.Presenter {
    @Override
    public void payResult(String ordersn) {
        HashMap<String, String> map = new HashMap<>();
        // A null order number is sent as an empty string.
        map.put("ordersn", ordersn == null ? "" : ordersn);
        addDisposable(apiServer.payResult(map), new BaseObserver<PayResultInfo>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<PayResultInfo> response) {
                // If the view has detached before the reply arrives, the result is dropped.
                if (getView() != null) {
                    getView().onPayResult(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
