package com.app.ysf.base;

/**
 * A view of a list loaded page by page, with pull-to-refresh and load-more.
 */
public interface PagedView extends BaseView {
    void closeRefresh(boolean isSuccess);

    void closeLoadMore(boolean hasMore);
}
