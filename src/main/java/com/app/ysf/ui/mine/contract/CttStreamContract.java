/*
 * Pairs a record-list View, with list, refresh-close and load-more-close callbacks, and a
 * presenter typed on it that declares two list requests.
 */
package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.GttRecordBean;

import java.util.List;

public interface CttStreamContract {

    interface View extends BaseView {

        void getCttListSuccess(List<GttRecordBean> cttRecordBeanList);

        void closeRefresh(boolean isShow);

        void closeLoadMore(boolean isComplete);

    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Both requests take isRefresh, then typeId and type as ints in that order.
         */
        public abstract void getCttList(boolean isRefresh, int typeId, int type);

        public abstract void getRewardList(boolean isRefresh, int typeId, int type);

    }
}
