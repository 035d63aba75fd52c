package com.app.ysf.ui.g_mall.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.BannerBean;
import com.app.ysf.bean.GoodsBean;
import com.app.ysf.ui.g_mall.contract.GMallContract;
import com.app.ysf.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Banner and goods list of the mall tab. The goods list is paged by p (10 rows a page); a
 * refresh starts again at page 1 and a short page ends paging.
 */
public class GMallPresenter extends GMallContract.Presenter {
    private int p = 1;
    private final List<GoodsBean> mList = new ArrayList<>();

    @Override
    public void bannerList() {
        Map<String, String> map = new HashMap<>();
        addDisposable(apiServer.bannerlist(map), new BaseObserver<List<BannerBean>>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<List<BannerBean>> response) {
                if (getView() != null) {
                    List<BannerBean> list = response.getData();
                    getView().onBanner(list != null ? list : new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void goodsList(boolean isRefresh, int type, String lift) {
        if (isRefresh) {
            p = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("lift", lift);
        map.put("p", String.valueOf(p));
        addDisposable(apiServer.goodslist(map), new BaseObserver<List<GoodsBean>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<GoodsBean>> response) {
                if (getView() == null) {
                    return;
                }
                List<GoodsBean> data = response.getData();
                if (isRefresh) {
                    mList.clear();
                    getView().closeRefresh(true);
                }
                if (data != null) {
                    mList.addAll(data);
                }
                // A full page of 10 means there may be another one.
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
