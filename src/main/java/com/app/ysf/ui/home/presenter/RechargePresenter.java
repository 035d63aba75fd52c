/*
 * Fetches the recharge offer, then a payment order for the chosen amount, handing each to the view
 * and toasting failures.
 */
package com.app.ysf.ui.home.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.RechargeBean;
import com.app.ysf.bean.RechargePayBean;
import com.app.ysf.ui.home.contract.RechargeContract;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;

/**
 * ddbrecharge {} for the amounts and rate; getrecharge {money, paytype} for the payment order.
 */
public class RechargePresenter extends RechargeContract.Presenter {
    @Override
    public void ddbRecharge() {
        // An empty map: the offer request takes no parameters.
        addDisposable(apiServer.ddbRecharge(new HashMap<>()), new BaseObserver<RechargeBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<RechargeBean> response) {
                if (getView() != null) {
                    // Checked because the answer can come after the view has detached.
                    getView().onRecharge(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void getRecharge(String money, String payType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("money", money);
        map.put("paytype", payType);
        addDisposable(apiServer.getRecharge(map), new BaseObserver<RechargePayBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<RechargePayBean> response) {
                if (getView() != null) {
                    // payType is passed back from the request, so the view knows which payment
                    // client to open without keeping its own copy.
                    getView().onPayInfo(response.getData(), payType);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
