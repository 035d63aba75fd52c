/*
 * Presenter that turns view requests into apiServer calls registered with addDisposable and
 * answers through the view's callbacks. The list call keeps state between calls: p and mList
 * survive from one refresh through the load-more calls that follow, so pages are appended in order
 * and the view always receives the whole accumulated list. Each callback that touches the view
 * first checks getView(), since the screen may be gone when a response arrives. Toasts and the
 * order refresh event go out either way.
 */
package com.app.ysf.ui.mine.presenter;

import android.content.Context;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.GoodsOrderBean;
import com.app.ysf.bean.GoodsOrderDetailBean;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.ui.mine.contract.OrderManagerContract;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mall orders: the list of one status tab (paged by p, 10 rows a page; a refresh starts again at
 * page 1 and a short page ends paging), one order's detail, and the order actions.
 */
public class OrderManagerPresenter extends OrderManagerContract.Presenter {
    /**
     * Next page to request. It starts at 1, goes back to 1 on refresh and advances only after a
     * full page arrives.
     */
    private int p = 1;
    /**
     * Rows of every page loaded since the last refresh, in page order.
     */
    private final List<GoodsOrderBean> mList = new ArrayList<>();

    /** status is the tab's status code; an empty status lists every order. */
    @Override
    public void orderList(boolean isRefresh, String status) {
        if (isRefresh) {
            p = 1;
        }
        Map<String, String> map = new HashMap<>();
        // A null status is sent the same as an empty one.
        map.put("status", status == null ? "" : status);
        map.put("p", String.valueOf(p));
        addDisposable(apiServer.orderList(map), new BaseObserver<List<GoodsOrderBean>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<GoodsOrderBean>> response) {
                if (getView() == null) {
                    return;
                }
                List<GoodsOrderBean> data = response.getData();
                // The old rows are cleared only when the refresh answer arrives, so they stay on
                // screen until then and remain if the refresh fails.
                if (isRefresh) {
                    mList.clear();
                    getView().closeRefresh(true);
                }
                if (data != null) {
                    mList.addAll(data);
                }
                // Fewer than 10 rows ends paging. For example, 10 rows on page 1 moves p to 2 and
                // keeps load-more on, while 7 rows (or null data) leaves p unchanged and turns it
                // off.
                boolean hasMore = data != null && data.size() >= 10;
                if (hasMore) {
                    p++;
                }
                getView().closeLoadMore(hasMore);
                // The view gets a copy, so clearing or appending to mList later does not alter the
                // list it holds.
                getView().onSuccess(new ArrayList<>(mList));
            }

            @Override
            public void onError(String msg) {
                if (getView() != null) {
                    // p is not changed on failure, so a retry asks for the same page again.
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
    public void orderDetail(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.orderDetail(map), new BaseObserver<GoodsOrderDetailBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<GoodsOrderDetailBean> response) {
                if (getView() != null) {
                    getView().onOrderDetail(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Runs one action on an order: method is "cancel", "refund", "receive" or "del" (the buttons
     * of orderstatus codes 3, 4, 6 and 9). Success also refreshes the user's order badges (event 3).
     */
    @Override
    public void orderJuHeHandle(Context context, String no, String method) {
        Map<String, String> map = new HashMap<>();
        map.put("no", no);
        map.put("method", method);
        addDisposable(apiServer.orderJuHeHandle(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                // Posted even when no view is attached, so other RxBus subscribers still hear of
                // the change.
                RxBus.getDefault().post(new RefreshEvent<>(3, null));
                if (getView() != null) {
                    getView().onJuHeHandleSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
