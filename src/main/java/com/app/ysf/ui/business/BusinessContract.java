package com.app.ysf.ui.business;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.StoreList;

import java.io.File;
import java.util.List;

/**
 * The merchant's shops, page by page; adding, editing and deleting one.
 */
public interface BusinessContract {
    interface View extends BaseView {
        /** Every shop fetched since the last refresh. */
        void onSuccess(List<StoreList.DataList> list);

        void closeRefresh(boolean isSuccess);

        void closeLoadMore(boolean hasMore);

        /** A shop was added, changed or deleted. */
        void onSaved();
    }

    abstract class Presenter extends BasePresenter<View> {
        /** true starts again at page 1, false asks for the next page. */
        public abstract void storeList(boolean isRefresh);

        /** storeadd when id is null, else storeedit; photo may be null when editing. */
        public abstract void storeSave(String id, String name, String businesstime, String address, File photo);

        public abstract void storedel(String id);
    }
}
