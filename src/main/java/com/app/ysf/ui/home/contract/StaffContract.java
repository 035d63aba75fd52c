package com.app.ysf.ui.home.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.BaseView;
import com.app.ysf.bean.StoreList;
import com.app.ysf.bean.StoreUser;

import java.io.File;
import java.util.List;

/**
 * The merchant's staff, page by page; adding, editing and removing one of them.
 */
public interface StaffContract {
    interface View extends BaseView {
        /** Every staff member fetched since the last refresh. */
        void onSuccess(List<StoreUser> list);

        void onDelSuccess();

        void closeRefresh(boolean isSuccess);

        void closeLoadMore(boolean hasMore);

        /** The shops a staff member can belong to. */
        void onStores(List<StoreList.DataList> list);

        void onSaved();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void storeUserList(boolean isRefresh);

        public abstract void staffdel(String id);

        /** storeadduser (with the photo) when id is null, else storeedituser (realname and storeid). */
        public abstract void storeUserSave(String id, String realname, String mobile, String password,
                                           String storeid, File photo);

        /** The first page of the merchant's shops. */
        public abstract void storeList();
    }
}
