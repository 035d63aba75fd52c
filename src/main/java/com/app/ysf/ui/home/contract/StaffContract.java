package com.app.ysf.ui.home.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.StoreUser;

import java.util.List;

/**
 * The merchant's staff, page by page, and removing one of them.
 */
public interface StaffContract {
    interface View extends BaseView {
        /** Every staff member fetched since the last refresh. */
        void onSuccess(List<StoreUser> list);

        void onDelSuccess();

        void closeRefresh(boolean isSuccess);

        void closeLoadMore(boolean hasMore);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void storeUserList(boolean isRefresh);

        public abstract void staffdel(String id);
    }
}
