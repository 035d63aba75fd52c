package com.app.ysf.ui;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.UserInfo;

/**
 * The main screen and the Mine tab: the session's user info, push alias, service-provider
 * upgrade and device (un)binding.
 */
public interface MainContract {

    interface View extends BaseView {

        void onSuccess(UserInfo userInfo);

        void toServiceSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getUserInfo();

        /** Registers the push client id with the server. */
        public abstract void bindAlias(String cid);

        public abstract void toService();

        /** Binds the POS device with this code; an empty code unbinds it. */
        public abstract void bindBox(String imeisn);

        /** Binds the sound box with this code; an empty code unbinds it. */
        public abstract void bindSoundBox(String imeisn);
    }
}
