/*
 * Loads the mall tab's banner and its sorted goods list for GMallContract.View. Banner replies go
 * straight to onBanner, with null turned into an empty list. For goods, the shared PageLoader
 * builds the paging parameters and the observer, and this class adds only the sort fields and the
 * hand-off to onSuccess.
 */
package com.app.ysf.ui.g_mall.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.base.PageLoader;
import com.app.ysf.bean.BannerBean;
import com.app.ysf.bean.GoodsBean;
import com.app.ysf.ui.g_mall.contract.GMallContract;
import com.app.ysf.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Banner and goods list of the mall tab. The goods list is paged by p (10 rows a page); a
 * refresh starts again at page 1 and a short page ends paging.
 */
public class GMallPresenter extends GMallContract.Presenter {
    /**
     * Keeps the paging state between goodsList calls, so refresh and load-more on one presenter
     * continue the same page count.
     */
    private final PageLoader<GoodsBean> pages = new PageLoader<>();

    @Override
    public void bannerList() {
        Map<String, String> map = new HashMap<>();
        addDisposable(apiServer.bannerlist(map), new BaseObserver<List<BannerBean>>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<List<BannerBean>> response) {
                if (getView() != null) {
                    List<BannerBean> list = response.getData();
                    getView().onBanner(list != null ? list : new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void goodsList(boolean isRefresh, int type, String lift) {
        // The sort fields are added to each page's parameters, so every page keeps the chosen
        // order; e.g. type 3 with "asc" sorts by price rising.
        Map<String, String> map = pages.params(isRefresh);
        map.put("type", String.valueOf(type));
        map.put("lift", lift);
        // PageLoader hands its rows to this lambda, which passes them on to the view's onSuccess.
        addDisposable(apiServer.goodslist(map), pages.observer(this, isRefresh, rows -> getView().onSuccess(rows)));
    }
}
