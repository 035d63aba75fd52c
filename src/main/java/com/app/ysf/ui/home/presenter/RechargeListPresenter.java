/*
 * Leaves paging to one PageLoader kept for the presenter's life: it builds each load's parameters
 * and, through its observer, gives the view the rows collected since the last refresh.
 */
package com.app.ysf.ui.home.presenter;

import com.app.ysf.base.PageLoader;
import com.app.ysf.bean.RechargeList;
import com.app.ysf.ui.home.contract.RechargeListContract;

/**
 * The recharge records, loaded page by page.
 */
public class RechargeListPresenter extends RechargeListContract.Presenter {
    private final PageLoader<RechargeList> pages = new PageLoader<>();

    @Override
    public void rechargeList(boolean isRefresh) {
        addDisposable(apiServer.getRechargeList(pages.params(isRefresh)), pages.observer(this, isRefresh, rows -> getView().onSuccess(rows)));
    }
}
