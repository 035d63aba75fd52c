/*
 * Loads a paged list of recommendation records and keeps every row loaded so far, so the view
 * always gets the whole list gathered up to now. A refresh resets the page counter and clears the
 * list once the reply arrives. A load-more asks for the next page. A page with fewer than ten
 * rows, or an empty one, ends paging. The refresh and load-more indicators are closed from each
 * outcome.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.RecomBean;
import com.app.ysf.ui.mine.contract.RecomContract;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecomPresenter extends RecomContract.Presenter {

    /**
     * Next page number to request, starting at 1; it only moves on after a full page arrives.
     */
    private int pages = 1;
    private boolean hasMoreData = true;
    private List<RecomBean> mList = new ArrayList<>();

    @Override
    public void getList(boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        // The reset happens before the request is built, so a refresh always asks for page 1, even
        // after an earlier load reached the end.
        if (isRefresh) {
            pages = 1;
            hasMoreData = true;
        }
        params.put("p", String.valueOf(pages));
        addDisposable(apiServer.myrecommendlist(params), new BaseObserver<List<RecomBean>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<RecomBean>> o) {

                if (isRefresh) {
                    getView().closeRefresh(true);
                    // Old rows are cleared only once the refresh succeeds, so a failed refresh
                    // leaves the previous list in place.
                    mList.clear();
                } else {
                    getView().closeLoadMore(hasMoreData);
                }

                // hasMoreData is checked as well, so a load-more after the end was reached adds no
                // rows.
                if (!Utils.isNullOrEmpty(o.getData()) && hasMoreData) {
                    mList.addAll(o.getData());
                    // Ten rows count as a full page. For example, 10 rows on page 2 move pages to
                    // 3, while 7 rows end paging with pages left at 2.
                    if (o.getData().size() < 10) {
                        hasMoreData = false;
                        getView().closeLoadMore(hasMoreData);
                    } else {
                        hasMoreData = true;
                        pages++;
                        getView().closeLoadMore(hasMoreData);
                    }

                } else {
                    hasMoreData = false;
                    getView().closeLoadMore(hasMoreData);
                }
                // The whole collected list is passed to the view, not only the new page.
                getView().getListSuccess(mList);

            }

            @Override
            public void onError(String msg) {
                if (isRefresh) {
                    getView().closeRefresh(false);
                } else {
                    getView().closeLoadMore(false);
                }
                ToastUtil.showShort(msg);
            }
        });
    }
}
