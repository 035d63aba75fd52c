package com.app.ysf.ui.g_mall.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.OrderPay;
import com.app.ysf.bean.PayInfo;
import com.app.ysf.bean.PayResultInfo;

/**
 * Paying a mall order: the order's amounts, then the payment request for the chosen type.
 */
public interface PayContract {

    interface View extends BaseView {

        void onSuccess(OrderPay response);

        /** typeStr is the payType sent: 4/6 Alipay, 5/7 WeChat, anything else paid in-app. */
        void onPay(PayInfo info, String typeStr);

        void onPayResult(PayResultInfo info);

        void onPayError();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void orderPay(String ordersn);

        public abstract void getPay(String ordersn, String payType, String gttBalance, String rmb, String payPwd);
    }
}
