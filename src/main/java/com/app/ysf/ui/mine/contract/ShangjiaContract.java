/*
 * Pairs a task View with callbacks for a task summary, a task list, refresh and load-more closing,
 * receiving, backpack and instructions, and a presenter typed on it that declares the matching
 * requests, each taking a String task_id, a task_id and code, isRefresh, or nothing.
 */
package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.BackInstructionsBean;
import com.app.ysf.bean.MyrenwuBean;
import com.app.ysf.bean.Task;

import java.util.List;

public interface ShangjiaContract {

    interface View extends BaseView {
        /**
         * onSuccess1 and onSuccess2 differ only in what they receive, a MyrenwuBean versus a list
         * of Task.
         */
        void onSuccess1(MyrenwuBean data);

        void onSuccess2(List<Task> list);

        void closeRefresh(boolean status);

        void closeLoadMore(boolean status);

        void receiveSuccess();

        void receiveNew();

        void backPackSuccess();

        void backInstructionsSuccess(BackInstructionsBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void myrenwubran(boolean isRefresh);

        public abstract void receiveFwsNew();

        /**
         * receive takes a task_id and an SMS code, while receiveNew and backPack take only task_id;
         * all are Strings.
         */
        public abstract void receive(String task_id, String smsCode);

        public abstract void receiveNew(String task_id);

        public abstract void backPack(String task_id);

        public abstract void backInstructions();

        public abstract void sendCode();
    }

}
