/*
 * Sends the GTT account requests and hands each answer to the view. Info, conversion and
 * withdrawal build their own parameter maps and observers, while the record list leaves page
 * numbers and collected rows to one PageLoader kept across calls. Failures are toasted, and a
 * failed withdrawal is also passed to the view.
 */
package com.app.ysf.ui.home.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.base.PageLoader;
import com.app.ysf.bean.GttChange;
import com.app.ysf.bean.GttInfo;
import com.app.ysf.bean.GttRecordBean;
import com.app.ysf.ui.home.contract.GttContract;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The GTT account. Records are paged by p (10 rows a page); a refresh starts again at page 1
 * and a short page ends paging.
 */
public class GttPresenter extends GttContract.Presenter {
    /**
     * Lives as long as the presenter, so each gttList call continues from the page state the
     * previous one left.
     */
    private final PageLoader<GttRecordBean> pages = new PageLoader<>();

    @Override
    public void gttInfo() {
        // No parameters are sent; the map stays empty.
        Map<String, String> map = new HashMap<>();
        addDisposable(apiServer.gttInfo(map), new BaseObserver<GttInfo>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<GttInfo> response) {
                // The answer may arrive after the view has detached, so it is checked before use.
                if (getView() != null) {
                    getView().onGttInfo(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void gttList(boolean isRefresh) {
        // params builds the map for this load and observer collects the rows; isRefresh decides
        // whether paging starts over.
        addDisposable(apiServer.gttList(pages.params(isRefresh)), pages.observer(this, isRefresh, rows -> getView().onSuccess(rows)));
    }

    /** Asked while the user types, so it shows no loading dialog and an empty amount asks nothing. */
    @Override
    public void gttChange(String amount) {
        // Returns before any request, so when the field is cleared the view keeps its last
        // onGttChange value.
        if (amount == null || amount.isEmpty()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        addDisposable(apiServer.gttChange(map), new BaseObserver<GttChange>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<GttChange> response) {
                if (getView() != null) {
                    getView().onGttChange(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void gttWithdraw(String amount, String account) {
        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("account", account);
        addDisposable(apiServer.gttWithdraw(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The server's message is shown first, then the view is told.
                ToastUtil.showShort(response.getMessage());
                if (getView() != null) {
                    getView().onWithSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                if (getView() != null) {
                    getView().onWithError();
                }
            }
        });
    }
}
