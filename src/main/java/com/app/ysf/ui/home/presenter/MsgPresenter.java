/*
 * Leaves paging to one PageLoader: params gives each load's request map, and its observer hands
 * the view the rows collected since the last refresh.
 */
package com.app.ysf.ui.home.presenter;

import com.app.ysf.base.PageLoader;
import com.app.ysf.bean.MsgBean;
import com.app.ysf.ui.home.contract.MsgContract;

/**
 * The message list, loaded page by page.
 */
public class MsgPresenter extends MsgContract.Presenter {
    private final PageLoader<MsgBean> pages = new PageLoader<>();

    @Override
    public void msgList(boolean isRefresh) {
        addDisposable(apiServer.msgList(pages.params(isRefresh)), pages.observer(this, isRefresh, rows -> getView().onSuccess(rows)));
    }
}
