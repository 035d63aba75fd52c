package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.PagedView;
import com.app.ysf.bean.HelpList;

import java.util.List;

public interface HelpContract {

    interface View extends PagedView {
        public abstract void onSuccess(List<HelpList> list);

        public abstract void closeRefresh(boolean status);

        public abstract void closeLoadMore(boolean status);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * helpList takes no page number, so any paging position is kept by the implementation.
         */
        public abstract void helpList(boolean isRefresh);

    }
}
