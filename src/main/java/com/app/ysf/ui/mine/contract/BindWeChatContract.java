/*
 * Pairs a View with success and unbind callbacks and a presenter typed on it that declares WeChat
 * bind and unbind requests.
 */
package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

public interface BindWeChatContract {

    interface View extends BaseView {
        public abstract void onSuccess();

        public abstract void unBindSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void bindWx(String code, String openId, String unionId);
        public abstract void relievebind(String typeId);
    }

}
