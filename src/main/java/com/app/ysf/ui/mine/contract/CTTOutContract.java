package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.TtBean;

public interface CTTOutContract {

    interface View extends BaseView {
        public abstract void getDateSuccess(TtBean data);

        public abstract void confirmSuccess(String msg);

        public abstract void confirmFail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getDate(int type);

        /**
         * type is an int in getDate but a String here, so callers convert between the two.
         */
        public abstract void confirm(String amount, String type, int account_id);
    }

}
