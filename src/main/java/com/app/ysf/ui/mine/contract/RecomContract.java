/*
 * Pairs a refreshable list View, with list, refresh-close and load-more-close callbacks, and a
 * presenter typed on it with one list request taking only isRefresh.
 */
package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.RecomBean;

import java.util.List;

public interface RecomContract {

    interface View extends BaseView {
        void getListSuccess(List<RecomBean> listBeans);

        void closeRefresh(boolean isShow);

        void closeLoadMore(boolean isComplete);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getList(boolean isRefresh);

    }
}
