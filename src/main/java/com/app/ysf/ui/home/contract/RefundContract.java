package com.app.ysf.ui.home.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

/**
 * Refunding one recharge to a bound account.
 */
public interface RefundContract {

    interface View extends BaseView {

        void onSuccess();

        void onFail();
    }

    abstract class Presenter extends BasePresenter<View> {

        /** accountType "1" Alipay, "2" WeChat; rechargeId is RechargeList.getId(). */
        public abstract void refund(String accountType, String rechargeId);
    }
}
