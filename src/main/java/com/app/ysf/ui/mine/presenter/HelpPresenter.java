package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.HelpList;
import com.app.ysf.ui.mine.contract.HelpContract;
import com.app.ysf.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The help entries, paged by p (10 rows a page). A refresh starts again at page 1 and a short
 * page ends paging; the view always gets every entry loaded since the last refresh.
 */
public class HelpPresenter extends HelpContract.Presenter {
    private int p = 1;
    private final List<HelpList> mList = new ArrayList<>();

    @Override
    public void helpList(boolean isRefresh) {
        if (isRefresh) {
            p = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(p));
        addDisposable(apiServer.helpList(map), new BaseObserver<List<HelpList>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<HelpList>> response) {
                if (getView() == null) {
                    return;
                }
                List<HelpList> data = response.getData();
                if (isRefresh) {
                    mList.clear();
                    getView().closeRefresh(true);
                }
                if (data != null) {
                    mList.addAll(data);
                }
                boolean hasMore = data != null && data.size() >= 10;
                if (hasMore) {
                    p++;
                }
                getView().closeLoadMore(hasMore);
                getView().onSuccess(new ArrayList<>(mList));
            }

            @Override
            public void onError(String msg) {
                if (getView() != null) {
                    if (isRefresh) {
                        getView().closeRefresh(false);
                    } else {
                        getView().closeLoadMore(false);
                    }
                }
                ToastUtil.showShort(msg);
            }
        });
    }
}
