/*
 * Pairs the task-card view callbacks with a presenter that exchanges a pack, claims a reward with
 * an optional code, and requests that code; TaskFFragment implements the view side.
 */
package com.app.ysf.ui.task.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;

public interface TaskFContract {
    interface View extends BaseView {
        void taskpackSuccess();

        void receiveSuccess();

        void taskpackFail(String code, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void taskpack(String id);

        public abstract void receive(String id, String code);

        public abstract void sendCode();
    }
}
