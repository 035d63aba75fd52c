package com.app.ysf.ui.business;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.StoreList;

import java.util.List;

/**
 * The merchant's shops, page by page.
 */
public interface BusinessContract {
    interface View extends BaseView {
        /** Every shop fetched since the last refresh. */
        void onSuccess(List<StoreList.DataList> list);

        void closeRefresh(boolean isSuccess);

        void closeLoadMore(boolean hasMore);
    }

    abstract class Presenter extends BasePresenter<View> {
        /** true starts again at page 1, false asks for the next page. */
        public abstract void storeList(boolean isRefresh);
    }
}
