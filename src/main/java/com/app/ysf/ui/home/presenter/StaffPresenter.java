package com.app.ysf.ui.home.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.StoreUser;
import com.app.ysf.ui.home.contract.StaffContract;
import com.app.ysf.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * getstoreuser {p} (10 rows a page) and staffdel {id}.
 */
public class StaffPresenter extends StaffContract.Presenter {
    private int page = 1;
    private final List<StoreUser> mList = new ArrayList<>();

    @Override
    public void storeUserList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(page));
        addDisposable(apiServer.storeUserList(map), new BaseObserver<List<StoreUser>>(getView(), isRefresh) {
            @Override
            public void onSuccess(BaseResponse<List<StoreUser>> response) {
                if (getView() == null) {
                    return;
                }
                if (isRefresh) {
                    mList.clear();
                }
                List<StoreUser> rows = response.getData();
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
    public void staffdel(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id == null ? "" : id);
        addDisposable(apiServer.staffdel(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                if (getView() != null) {
                    getView().onDelSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
