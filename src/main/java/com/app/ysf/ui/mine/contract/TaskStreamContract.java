/*
 * Pairs a task-record View, with list, refresh-close and load-more-close callbacks, and a
 * presenter typed on it declaring one record request.
 */
package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.TaskRecordBean;

import java.util.List;

public interface TaskStreamContract {

    interface View extends BaseView {

        void getTaskdetalSuccess(List<TaskRecordBean> cttRecordBeanList);

        void closeRefresh(boolean isShow);

        void closeLoadMore(boolean isComplete);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * taskId is a String, and no page number is passed here.
         */
        public abstract void gettaskdetal(boolean isRefresh, String taskId);

    }
}
