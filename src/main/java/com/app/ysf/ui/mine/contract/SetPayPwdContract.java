/*
 * Pairs a View with success and SMS callbacks and a presenter typed on it declaring an SMS request
 * by phone and a pay-password set.
 */
package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

public interface SetPayPwdContract {

    interface View extends BaseView {

        public abstract void onSuccess();

        public abstract void onSmsSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void setPayPwd(String phone, String code, String pwd, String againPwd);

        public abstract void sendSms(String phone);
    }

}
