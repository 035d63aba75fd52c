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
        public abstract void bindalipay(String account, String name, String phone, String code);

        public abstract void relievebind(String account);

        /**
         * type is a free String whose allowed values this contract does not fix, so callers must
         * pass them exactly.
         */
        public abstract void sendSms(String phone, String type);
    }

}
