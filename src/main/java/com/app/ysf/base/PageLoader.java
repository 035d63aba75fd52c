package com.app.ysf.base;

import com.app.ysf.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads a list page by page (p, 10 rows a page). A refresh starts again at page 1 and a short page
 * ends paging; the view always gets every row loaded since the last refresh.
 */
public class PageLoader<T> {
    private int page = 1;
    private final List<T> rows = new ArrayList<>();

    public interface Show<T> {
        void show(List<T> rows);
    }

    /** The request's parameters: the page to load. */
    public Map<String, String> params(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(page));
        return map;
    }

    /** Takes the answer for the page that params asked for and shows the rows while the view is there. */
    public BaseObserver<List<T>> observer(BasePresenter<? extends PagedView> presenter, boolean isRefresh, Show<T> show) {
        return new BaseObserver<List<T>>(presenter.getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<T>> response) {
                PagedView view = presenter.getView();
                if (view == null) {
                    return;
                }
                List<T> data = response.getData();
                if (isRefresh) {
                    rows.clear();
                    view.closeRefresh(true);
                }
                if (data != null) {
                    rows.addAll(data);
                }
                boolean hasMore = data != null && data.size() >= 10;
                if (hasMore) {
                    page++;
                }
                view.closeLoadMore(hasMore);
                show.show(new ArrayList<>(rows));
            }

            @Override
            public void onError(String msg) {
                PagedView view = presenter.getView();
                if (view != null) {
                    if (isRefresh) {
                        view.closeRefresh(false);
                    } else {
                        view.closeLoadMore(false);
                    }
                }
                ToastUtil.showShort(msg);
            }
        };
    }
}
