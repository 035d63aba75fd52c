package com.app.ysf.ui.home.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.PagedView;
import com.app.ysf.bean.RechargeList;

import java.util.List;

/**
 * The paged recharge records.
 */
public interface RechargeListContract {

    interface View extends PagedView {

        /** Every record loaded since the last refresh. */
        void onSuccess(List<RechargeList> data);

        void closeRefresh(boolean isSuccess);

        /** false: the last page has been reached (or loading failed). */
        void closeLoadMore(boolean hasMore);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void rechargeList(boolean isRefresh);
    }
}
