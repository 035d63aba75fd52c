package com.app.ysf.ui.mine.presenter;

import android.content.Context;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.GoodsOrderBean;
import com.app.ysf.bean.GoodsOrderDetailBean;
import com.app.ysf.ui.mine.contract.OrderManagerContract;
import com.app.ysf.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mall orders: orderlist {p, status} (10 rows a page, the view gets every row since the last
 * refresh), orderdetail {ordersn} and orderjuhehandle {ordersn, method} for cancel, refund,
 * receive and delete.
 */
public class OrderManagerPresenter extends OrderManagerContract.Presenter {
    private int page = 1;
    private final List<GoodsOrderBean> mList = new ArrayList<>();

    @Override
    public void orderList(boolean isRefresh, String status) {
        if (isRefresh) {
            page = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(page));
        map.put("status", status == null ? "0" : status);
        addDisposable(apiServer.orderList(map), new BaseObserver<List<GoodsOrderBean>>(getView(), isRefresh) {
            @Override
            public void onSuccess(BaseResponse<List<GoodsOrderBean>> response) {
                if (getView() == null) {
                    return;
                }
                if (isRefresh) {
                    mList.clear();
                }
                List<GoodsOrderBean> rows = response.getData();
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
    public void orderDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ordersn", id == null ? "" : id);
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

    @Override
    public void orderJuHeHandle(Context context, String no, String method) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ordersn", no == null ? "" : no);
        map.put("method", method);
        addDisposable(apiServer.orderJuHeHandle(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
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
