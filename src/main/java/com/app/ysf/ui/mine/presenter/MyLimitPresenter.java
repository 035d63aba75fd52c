/*
 * Makes two independent requests. getList pages the quota change log through a PageLoader that
 * keeps page state between calls, and getFWSQuta fetches the quota figures once on each call.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.base.PageLoader;
import com.app.ysf.bean.FWSLimitList;
import com.app.ysf.bean.FWSQuta;
import com.app.ysf.ui.mine.contract.MyLimitContract;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The service provider's quota change log, loaded page by page.
 */
public class MyLimitPresenter extends MyLimitContract.Presenter {
    private final PageLoader<FWSLimitList> pages = new PageLoader<>();

    @Override
    public void getList(boolean isRefresh) {
        // The same loader builds the page parameters and handles the reply, passing the rows to
        // onSuccess.
        addDisposable(apiServer.getFWSLimitList(pages.params(isRefresh)), pages.observer(this, isRefresh, rows -> getView().onSuccess(rows)));
    }

    @Override
    public void getFWSQuta() {
        Map<String, String> map = new HashMap<>();
        addDisposable(apiServer.getFWSQuta(map), new BaseObserver<FWSQuta>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<FWSQuta> response) {
                // A reply without data is dropped, so the view's figures stay as they were.
                if (getView() != null && response.getData() != null) {
                    getView().onQuta(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
