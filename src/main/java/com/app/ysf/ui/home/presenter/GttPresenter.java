package com.app.ysf.ui.home.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.GttChange;
import com.app.ysf.bean.GttInfo;
import com.app.ysf.bean.GttRecordBean;
import com.app.ysf.ui.home.contract.GttContract;
import com.app.ysf.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The GTT account. Records are paged by p (10 rows a page); a refresh starts again at page 1
 * and a short page ends paging.
 */
public class GttPresenter extends GttContract.Presenter {
    private int p = 1;
    private final List<GttRecordBean> mList = new ArrayList<>();

    @Override
    public void gttInfo() {
        Map<String, String> map = new HashMap<>();
        addDisposable(apiServer.gttInfo(map), new BaseObserver<GttInfo>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<GttInfo> response) {
                if (getView() != null) {
                    getView().onGttInfo(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void gttList(boolean isRefresh) {
        if (isRefresh) {
            p = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(p));
        addDisposable(apiServer.gttList(map), new BaseObserver<List<GttRecordBean>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<GttRecordBean>> response) {
                if (getView() == null) {
                    return;
                }
                List<GttRecordBean> data = response.getData();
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

    /** Asked while the user types, so it shows no loading dialog and an empty amount asks nothing. */
    @Override
    public void gttChange(String amount) {
        if (amount == null || amount.isEmpty()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        addDisposable(apiServer.gttChange(map), new BaseObserver<GttChange>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<GttChange> response) {
                if (getView() != null) {
                    getView().onGttChange(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void gttWithdraw(String amount, String account) {
        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("account", account);
        addDisposable(apiServer.gttWithdraw(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                if (getView() != null) {
                    getView().onWithSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                if (getView() != null) {
                    getView().onWithError();
                }
            }
        });
    }
}
