/*
 * Sends one refund request through the shared API service, with the account type as typeid and the
 * recharge as id. A success calls the view's onSuccess; an error is toasted and then reported as
 * onFail, in each case only while a view is still attached.
 */
package com.app.ysf.ui.home.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.ui.home.contract.RefundContract;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the refund of one recharge to the bound account of the given type.
 */
public class RefundPresenter extends RefundContract.Presenter {

    @Override
    public void refund(String accountType, String rechargeId) {
        Map<String, String> map = new HashMap<>();
        map.put("typeid", accountType);
        map.put("id", rechargeId);
        addDisposable(apiServer.rechargeRefund(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // getView() can be null once the screen has detached while the request was in
                // flight, so both callbacks check it before use.
                if (getView() != null) {
                    getView().onSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                if (getView() != null) {
                    getView().onFail();
                }
            }
        });
    }
}
