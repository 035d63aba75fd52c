/*
 * Loads the record history of one task page by page. A refresh resets to page 1 and clears the
 * collected list once the reply arrives. A load-more asks for the next page. A page with fewer
 * than ten rows, or an empty one, ends paging. After each successful page the whole collected list
 * is sent to the view, and the refresh and load-more indicators are closed from the outcome.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.TaskRecordBean;
import com.app.ysf.ui.mine.contract.TaskStreamContract;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskStreamPresenter extends TaskStreamContract.Presenter {
    private int pages = 1;
    private boolean hasMoreData = true;
    /**
     * Page state belongs to the presenter, not to a task id, so a new task id needs a refresh call
     * to start again at page 1.
     */
    private List<TaskRecordBean> mList = new ArrayList<>();

    @Override
    public void gettaskdetal(boolean isRefresh, String taskid) {
        HashMap<String, String> params = new HashMap<>();
        if (isRefresh) {

            pages = 1;
            hasMoreData = true;
        }
        params.put("p", String.valueOf(pages));
        // The task id goes with every page request, next to the page number p.
        params.put("task_id", taskid);
        addDisposable(apiServer.gettaskdetal(params), new BaseObserver<List<TaskRecordBean>>(getView(),true) {
            @Override
            public void onSuccess(BaseResponse<List<TaskRecordBean>> o) {
                if (isRefresh) {
                    getView().closeRefresh(true);
                    // Old records are cleared only when a refresh succeeds.
                    mList.clear();
                } else {
                    getView().closeLoadMore(hasMoreData);
                }
                if (!Utils.isNullOrEmpty(o.getData()) && hasMoreData) {
                    mList.addAll(o.getData());
                    // For example, 10 records on page 1 set pages to 2. Three records leave pages
                    // at 1 and close load-more.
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

                getView().getTaskdetalSuccess(mList);

            }

            @Override
            public void onError(String msg) {
                // On failure pages and the list stay unchanged, so a retry asks for the same page.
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
