package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.GttRecordBean;
import com.app.ysf.ui.mine.contract.CttStreamContract;
import com.app.ysf.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Point ledgers from transactionlists, filtered by account (typeid: 1 CTT, 2 GS) and kind
 * (type: 0 all, 1 task reward, 2 in, 3 out, 4 card exchange, 5 mall spend). Paged by p
 * (10 rows a page); a refresh starts again at page 1 and a short page ends paging.
 */
public class CttStreamPresenter extends CttStreamContract.Presenter {
    private int p = 1;
    private final List<GttRecordBean> mList = new ArrayList<>();

    @Override
    public void getCttList(boolean isRefresh, int typeId, int type) {
        load(isRefresh, typeId, type);
    }

    /** Reward income is the ledger's task-reward kind; the caller passes it as type. */
    @Override
    public void getRewardList(boolean isRefresh, int typeId, int type) {
        load(isRefresh, typeId, type);
    }

    private void load(boolean isRefresh, int typeId, int type) {
        if (isRefresh) {
            p = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("typeid", String.valueOf(typeId));
        map.put("type", String.valueOf(type));
        map.put("p", String.valueOf(p));
        addDisposable(apiServer.newTransactionlist(map), new BaseObserver<List<GttRecordBean>>(getView(), true) {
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
                getView().getCttListSuccess(new ArrayList<>(mList));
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
