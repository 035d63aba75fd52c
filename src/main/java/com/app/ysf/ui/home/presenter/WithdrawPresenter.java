/*
 * Loads the withdrawal screen's data and submits a withdrawal. getwithdrawlist sends an empty
 * parameter map and hands any non-null result to the view. withdraw always sends the amount and
 * adds the type, payment password and account only when they are non-empty, so blank fields are
 * omitted rather than sent as empty values.
 */
package com.app.ysf.ui.home.presenter;

import android.text.TextUtils;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.WithdrawList;
import com.app.ysf.ui.home.contract.WithdrawContrcat;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The withdrawable balance with its withdrawal types, and the withdrawal itself (storecash).
 */
public class WithdrawPresenter extends WithdrawContrcat.Presenter {

    @Override
    public void getwithdrawlist() {
        Map<String, String> map = new HashMap<>();
        addDisposable(apiServer.getwithdrawlist(map), new BaseObserver<WithdrawList>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<WithdrawList> response) {
                // A response without data leaves the view untouched and shows no toast.
                if (getView() != null && response.getData() != null) {
                    getView().onSuccess(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void withdraw(String typeid, String amount, String paypwd, String account) {
        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        // TextUtils.isEmpty treats null and an empty string alike, so either one leaves its key
        // out of the request.
        if (!TextUtils.isEmpty(typeid)) {
            map.put("typeid", typeid);
        }
        if (!TextUtils.isEmpty(paypwd)) {
            map.put("paypwd", paypwd);
        }
        if (!TextUtils.isEmpty(account)) {
            map.put("account", account);
        }
        addDisposable(apiServer.withdraw(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    getView().onWithdrawMaSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                // The view shows the reason itself (a popup for some of them).
                if (getView() != null) {
                    // When no view is left, the toast is the only way the message is shown.
                    getView().onWithdrawMaError(msg != null ? msg : "");
                } else {
                    ToastUtil.showShort(msg);
                }
            }
        });
    }
}
