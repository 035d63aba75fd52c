package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.GttRecordBean;

import java.util.List;

public interface RightsIntegralContract {

    interface View extends BaseView {

        void getCttListSuccess(List<GttRecordBean> cttRecordBeanList);

        void confirmSuccess(String msg);

        void confirmFail(String msg);

        void exchangeOutFaild(String msg);

        void exchangeOutSuccess(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * typeId is an int while dateTime is a String.
         */
        public abstract void getRewardList(int typeId, String dateTime);

        /**
         * confirm, exchangeIn and exchangeOut share the same two-String shape; payPwd must come
         * before points.
         */
        public abstract void confirm(String payPwd, String points);

        public abstract void exchangeIn(String payPwd, String points);

        public abstract void exchangeOut(String payPwd, String points);
    }

}
