package com.app.ysf.ui.home.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.PagedView;
import com.app.ysf.bean.MsgBean;

import java.util.List;

/**
 * The paged message list.
 */
public interface MsgContract {

    interface View extends PagedView {

        /** Every message loaded since the last refresh. */
        void onSuccess(List<MsgBean> data);

        void closeRefresh(boolean isSuccess);

        /** false: the last page has been reached (or loading failed). */
        void closeLoadMore(boolean hasMore);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void msgList(boolean isRefresh);
    }
}
