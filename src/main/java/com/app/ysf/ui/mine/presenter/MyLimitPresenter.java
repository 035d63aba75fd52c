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

/**
 * The provider's quota (getfuwushangquta) and its change log (getfwschangelist {p}, 10 rows a
 * page; the view always gets every row fetched since the last refresh).
 */
public class MyLimitPresenter extends MyLimitContract.Presenter {
    private int page = 1;
    private final List<FWSLimitList> mList = new ArrayList<>();

    @Override
    public void getList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(page));
        addDisposable(apiServer.getFWSLimitList(map), new BaseObserver<List<FWSLimitList>>(getView(), isRefresh) {
            @Override
            public void onSuccess(BaseResponse<List<FWSLimitList>> response) {
                if (getView() == null) {
                    return;
                }
                if (isRefresh) {
                    mList.clear();
                }
                List<FWSLimitList> rows = response.getData();
                boolean hasMore = rows != null && rows.size() >= 10;
                if (rows != null) {
                    mList.addAll(rows);
                }
                if (hasMore) {
                    page++;
                }
                if (isRefresh) {
                    getView().closeRefresh(true);
                }
                getView().closeLoadMore(hasMore);
                getView().onSuccess(mList);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                if (getView() != null) {
                    if (isRefresh) {
                        getView().closeRefresh(false);
                    } else {
                        getView().closeLoadMore(true);
                    }
                }
            }
        });
    }

    @Override
    public void getFWSQuta() {
        addDisposable(apiServer.getFWSQuta(new HashMap<>()), new BaseObserver<FWSQuta>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<FWSQuta> response) {
                if (getView() != null) {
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
