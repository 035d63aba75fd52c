/*
 * Pairs a PagedView-based limit screen, with list, quota, refresh-close and load-more-close
 * callbacks, and a presenter typed on it declaring a list request taking isRefresh and a
 * no-argument quota request.
 */
package com.app.ysf.ui.mine.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.PagedView;
import com.app.ysf.bean.FWSLimitList;
import com.app.ysf.bean.FWSQuta;

import java.util.List;

public interface MyLimitContract {

    interface View extends PagedView {

        public abstract void onSuccess(List<FWSLimitList> list);

        public abstract void onQuta(FWSQuta data);

        public abstract void closeRefresh(boolean status);

        public abstract void closeLoadMore(boolean status);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getList(boolean isRefresh);

        public abstract void getFWSQuta();

    }

}
