/*
 * Requests help entries a page at a time through a PageLoader and passes the rows to the view.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.PageLoader;
import com.app.ysf.bean.HelpList;
import com.app.ysf.ui.mine.contract.HelpContract;

/**
 * The help entries, loaded page by page.
 */
public class HelpPresenter extends HelpContract.Presenter {
    private final PageLoader<HelpList> pages = new PageLoader<>();

    @Override
    public void helpList(boolean isRefresh) {
        // The same loader builds this page's parameters and handles the reply.
        addDisposable(apiServer.helpList(pages.params(isRefresh)), pages.observer(this, isRefresh, rows -> getView().onSuccess(rows)));
    }
}
