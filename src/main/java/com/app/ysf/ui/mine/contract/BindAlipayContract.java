package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

public interface BindAlipayContract {

    interface View extends BaseView {

        void onSuccess();

        void unBindSuccess();

        void onSmsSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void bindalipay(String mobile, String smsCode, String account, String name);

        public abstract void relievebind(String typeId);

        /**
         * scene is a free String whose allowed values this contract does not fix, so callers must
         * pass them exactly.
         */
        public abstract void sendSms(String scene, String phone);
    }

}
