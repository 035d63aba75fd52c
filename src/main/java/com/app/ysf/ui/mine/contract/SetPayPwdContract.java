package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

public interface SetPayPwdContract {

    interface View extends BaseView {

        public abstract void onSuccess();

        public abstract void onSmsSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void setPayPwd(String password, String phone, String confirm_pwd, String sms_code);

        public abstract void sendSms(String type);
    }

}
