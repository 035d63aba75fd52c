/*
 * Pairs an identity View, with change and list callbacks, and a presenter typed on it that
 * declares fetching identities and switching to one by its String id.
 */
package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.UserIdentityBean;

import java.util.List;

public interface CutUserContract {

    interface View extends BaseView {

        public abstract void onChangeSuccess();

        public abstract void onSuccess(List<UserIdentityBean> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserIdentity();

        public abstract void switchidentity(String id);
    }

}
