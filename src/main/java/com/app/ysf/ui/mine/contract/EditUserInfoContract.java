package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

public interface EditUserInfoContract {
    interface View extends BaseView {
        public abstract void onSuccess();

        public abstract void onSmsSuccess(String phone);

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void edit_pwd(int type, String oldPwd, String newPwd, String againPwd);

        /**
         * original_phone comes before the new phone, and the login password is last; all are
         * Strings.
         */
        public abstract void edit_phone(int type, String original_phone, String phone, String code, String password);

        public abstract void sendSms(String phone, String type);
    }
}
