package com.app.ysf.ui.g_mall.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.OrderPay;
import com.app.ysf.bean.PayInfo;
import com.app.ysf.ui.g_mall.contract.PayContract;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads an order's payment figures and asks the server to pay it with the chosen type.
 */
public class PayPresenter extends PayContract.Presenter {

    @Override
    public void orderPay(String ordersn) {
        Map<String, String> map = new HashMap<>();
        map.put("ordersn", ordersn);
        addDisposable(apiServer.orderPay(map), new BaseObserver<OrderPay>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<OrderPay> response) {
                if (getView() != null) {
                    getView().onSuccess(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * gttBalance and rmb are the GTT figures orderPay returned; payPwd is empty for types that
     * spend no balance. The view gets the sent payType back to pick the SDK.
     */
    @Override
    public void getPay(String ordersn, String payType, String gttBalance, String rmb, String payPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("ordersn", ordersn);
        map.put("paytype", payType);
        map.put("gtt_balance", gttBalance == null ? "" : gttBalance);
        map.put("rmb", rmb == null ? "" : rmb);
        map.put("paypwd", payPwd == null ? "" : payPwd);
        addDisposable(apiServer.getShopPay(map), new BaseObserver<PayInfo>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<PayInfo> response) {
                if (getView() != null) {
                    getView().onPay(response.getData(), payType);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                if (getView() != null) {
                    getView().onPayError();
                }
            }
        });
    }
}
