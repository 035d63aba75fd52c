package com.app.ysf.ui.g_mall.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.ConfirmOrderBean;
import com.app.ysf.bean.SubmitOrderBean;

/**
 * Order confirmation: the same request previews the order (empty act) or places it
 * (act "submitorder").
 */
public interface ConfirmOrderContract {

    interface View extends BaseView {

        void onSuccess(ConfirmOrderBean confirmOrderBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void submitOrder(SubmitOrderBean submitOrderBean);
    }
}
