/*
 * Pairs the presenter's payResult request with the view's onPayResult callback, which receives the
 * server's pay state for one order number.
 */
package com.app.ysf.ui.g_mall.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.PayResultInfo;

/**
 * The payment state of one mall order.
 */
public interface PayResultContract {
    interface View extends BaseView {
        void onPayResult(PayResultInfo info);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void payResult(String ordersn);
    }
}
