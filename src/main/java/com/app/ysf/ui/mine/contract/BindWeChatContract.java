package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

public interface BindWeChatContract {

    interface View extends BaseView {
        /**
         * Members of a nested interface are implicitly public and abstract, so these modifiers
         * change nothing.
         */
        public abstract void onSuccess();

        public abstract void unBindSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void bindWx(String openid, String nickname, String faceKey);
        public abstract void relievebind(String openid);
    }

}
