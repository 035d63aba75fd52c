/*
 * Defines the task-list screen's contract: the presenter loads the task list and the user info and
 * exchanges a pack by id, and it reports each outcome through the matching view callback.
 */
package com.app.ysf.ui.task.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.TasksBean;

import java.util.List;

public interface TasksContract {
    interface View extends BaseView {
        /**
         * remark is the response's remark, delivered together with the list it came with.
         */
        void getDataSuccess(String remark, List<TasksBean> data);

        void getUserInfoSuccss();

        void taskpackSuccess();

        void taskpackFail(String code, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getData();

        public abstract void getUserInfo();

        public abstract void taskpack(String id);
    }
}
