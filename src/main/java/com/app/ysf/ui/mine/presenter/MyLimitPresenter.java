package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.FWSLimitList;
import com.app.ysf.bean.FWSQuta;
import com.app.ysf.ui.mine.contract.MyLimitContract;
import com.app.ysf.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The service provider's quota and its change log. The log is paged by p (10 rows a page); a
 * refresh starts again at page 1 and a short page ends paging.
 */
public class MyLimitPresenter extends MyLimitContract.Presenter {
    private int p = 1;
    private final List<FWSLimitList> mList = new ArrayList<>();

    @Override
    public void getList(boolean isRefresh) {
        if (isRefresh) {
            p = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(p));
        addDisposable(apiServer.getFWSLimitList(map), new BaseObserver<List<FWSLimitList>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<FWSLimitList>> response) {
                if (getView() == null) {
                    return;
                }
                List<FWSLimitList> data = response.getData();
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

    @Override
    public void getFWSQuta() {
        Map<String, String> map = new HashMap<>();
        addDisposable(apiServer.getFWSQuta(map), new BaseObserver<FWSQuta>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<FWSQuta> response) {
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
