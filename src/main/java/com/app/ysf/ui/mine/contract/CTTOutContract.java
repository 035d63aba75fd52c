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
         * The pay password comes first, then the amount, both Strings; type is the same int as in
         * getDate.
         */
        public abstract void confirm(String payPwd, String amount, int type);
    }

}
