package com.app.ysf.ui.home.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.PagedView;
import com.app.ysf.bean.GttChange;
import com.app.ysf.bean.GttInfo;
import com.app.ysf.bean.GttRecordBean;

import java.util.List;

/**
 * The GTT account: balances, records, the ¥ value of an amount and withdrawal.
 */
public interface GttContract {

    interface View extends PagedView {

        void onGttInfo(GttInfo gttInfo);

        void onGttChange(GttChange gttChange);

        /** Every record loaded since the last refresh. */
        void onSuccess(List<GttRecordBean> list);

        void onWithSuccess();

        void onWithError();

        void closeRefresh(boolean isSuccess);

        /** false: the last page has been reached (or loading failed). */
        void closeLoadMore(boolean hasMore);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void gttInfo();

        public abstract void gttList(boolean isRefresh);

        /** The ¥ value of this GTT amount. */
        public abstract void gttChange(String amount);

        /** Withdraws the amount to the given account. */
        public abstract void gttWithdraw(String amount, String account);
    }
}
