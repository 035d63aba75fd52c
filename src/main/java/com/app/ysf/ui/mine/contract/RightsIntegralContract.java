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
         * pageSize is a String while currPage is an int, so callers convert the size first.
         */
        public abstract void getRewardList(int currPage, String pageSize);

        /**
         * confirm and exchangeOut share the same two-String shape; amount must come before pwd.
         */
        public abstract void confirm(String amount, String pwd);

        public abstract void exchangeIn(String amount, String type);

        public abstract void exchangeOut(String amount, String pwd);
    }

}
