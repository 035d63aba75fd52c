package com.app.ysf.ui.home.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.RechargeBean;
import com.app.ysf.bean.RechargePayBean;

/**
 * Recharging the provider account: the offered amounts, then the payment order for one amount.
 */
public interface RechargeContract {
    interface View extends BaseView {
        void onRecharge(RechargeBean bean);

        /** The payment order to hand to Alipay ("1") or WeChat ("2"). */
        void onPayInfo(RechargePayBean info, String payType);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void ddbRecharge();

        public abstract void getRecharge(String money, String payType);
    }
}
