package com.app.ysf.ui.g_mall.contract;

import com.app.ysf.base.BasePresenter;
import com.app.ysf.base.PagedView;
import com.app.ysf.bean.BannerBean;
import com.app.ysf.bean.GoodsBean;

import java.util.List;

/**
 * The mall tab: banner and a sorted, paged goods list.
 */
public interface GMallContract {

    interface View extends PagedView {

        void onBanner(List<BannerBean> list);

        /** Every row loaded since the last refresh. */
        void onSuccess(List<GoodsBean> list);

        void closeRefresh(boolean isSuccess);

        /** false: the last page has been reached (or loading failed). */
        void closeLoadMore(boolean hasMore);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void bannerList();

        /**
         * @param type 1 default, 2 by sales, 3 by price
         * @param lift "asc" or "desc"
         */
        public abstract void goodsList(boolean isRefresh, int type, String lift);
    }
}
