/*
 * Backs the receipt, merchant and welfare screens. Each receipt list keeps its own next page
 * number and the rows collected since the last refresh. A refresh resets the page to 1 before
 * sending, the answer replaces or extends the rows, closePage ends the spinners and says whether
 * to advance, and the view gets a copy. The merchant and welfare lists and the reward-video credit
 * are single requests whose failures are only toasted.
 */
package com.app.ysf.ui.home.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.FwsStoreListBean;
import com.app.ysf.bean.NewOrderListBean;
import com.app.ysf.bean.OrderBean;
import com.app.ysf.bean.WelfareBean;
import com.app.ysf.ui.home.contract.OrderListContract;
import com.app.ysf.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The two receipt lists are paged by p (10 rows a page) within a date range; a refresh starts
 * again at page 1 and a short page ends paging. The merchant and welfare lists come whole.
 */
public class OrderListPresenter extends OrderListContract.Presenter {
    /**
     * Next page for getOrderList; it moves on only after a full page has come.
     */
    private int orderPage = 1;
    /**
     * Rows since the last refresh; the view only ever gets copies.
     */
    private final List<OrderBean.OrderList> orderList = new ArrayList<>();
    /**
     * Same pair for getNewOrderList, so the two lists page independently.
     */
    private int newOrderPage = 1;
    private final List<NewOrderListBean.OrderListDTO> newOrderList = new ArrayList<>();

    @Override
    public void getOrderList(boolean isRefresh, String starttime, String endtime) {
        // Reset before the map is built, so a refresh asks for p=1.
        if (isRefresh) {
            orderPage = 1;
        }
        Map<String, String> map = rangeParams(starttime, endtime, orderPage);
        addDisposable(apiServer.getOrderList(map), new BaseObserver<OrderBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<OrderBean> response) {
                // With the view gone, neither the rows nor the page number change.
                if (getView() == null) {
                    return;
                }
                OrderBean bean = response.getData();
                // A missing data object or list counts as an empty page: nothing is added and
                // paging ends.
                List<OrderBean.OrderList> page = bean != null ? bean.getList() : null;
                if (isRefresh) {
                    // Cleared only when the answer comes, so a failed refresh leaves the old rows
                    // in place.
                    orderList.clear();
                }
                if (page != null) {
                    orderList.addAll(page);
                }
                // For example, 10 rows on page 1 make hasMore true and the next load asks for p=2;
                // 7 rows leave the page at 1 and close load-more.
                if (closePage(isRefresh, page)) {
                    orderPage++;
                }
                // A copy, so later loads don't change a list the view already holds.
                getView().onSuccess(bean, new ArrayList<>(orderList));
            }

            @Override
            public void onError(String msg) {
                // The page number is left alone, so a retry asks for the same page.
                closeOnError(isRefresh, msg);
            }
        });
    }

    @Override
    public void getNewOrderList(boolean isRefresh, String starttime, String endtime) {
        if (isRefresh) {
            newOrderPage = 1;
        }
        Map<String, String> map = rangeParams(starttime, endtime, newOrderPage);
        addDisposable(apiServer.getNewOrderList(map), new BaseObserver<NewOrderListBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<NewOrderListBean> response) {
                if (getView() == null) {
                    return;
                }
                NewOrderListBean bean = response.getData();
                List<NewOrderListBean.OrderListDTO> page = bean != null ? bean.getList() : null;
                if (isRefresh) {
                    newOrderList.clear();
                }
                if (page != null) {
                    newOrderList.addAll(page);
                }
                if (closePage(isRefresh, page)) {
                    newOrderPage++;
                }
                getView().onNewSuccess(bean, new ArrayList<>(newOrderList));
            }

            @Override
            public void onError(String msg) {
                closeOnError(isRefresh, msg);
            }
        });
    }

    @Override
    public void getFwsStoreList() {
        Map<String, String> map = new HashMap<>();
        addDisposable(apiServer.getFwsStoreList(map), new BaseObserver<FwsStoreListBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<FwsStoreListBean> response) {
                FwsStoreListBean bean = response.getData();
                // With no data the view hears nothing, whereas getWelfareList still calls it with
                // nulls.
                if (getView() != null && bean != null) {
                    getView().onFwsStoreSuccess(bean, bean.getList());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void getWelfareList() {
        Map<String, String> map = new HashMap<>();
        addDisposable(apiServer.getWefaleList(map), new BaseObserver<WelfareBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<WelfareBean> response) {
                WelfareBean bean = response.getData();
                if (getView() != null) {
                    getView().onWelfareSuccess(bean, bean != null ? bean.list : null);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void getAD() {
        Map<String, String> map = new HashMap<>();
        // false means no loading dialog for this credit; the whole response goes to the view.
        addDisposable(apiServer.getAD(map), new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    getView().AdSuccess(response);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    private static Map<String, String> rangeParams(String starttime, String endtime, int p) {
        Map<String, String> map = new HashMap<>();
        // Missing dates are sent as empty strings rather than left out.
        map.put("starttime", starttime == null ? "" : starttime);
        map.put("endtime", endtime == null ? "" : endtime);
        map.put("p", String.valueOf(p));
        return map;
    }

    /** Ends the spinner of this load; true when a full page came, so another may follow. */
    private boolean closePage(boolean isRefresh, List<?> page) {
        // 10 is the page size; a page of 10 or more rows counts as full.
        boolean hasMore = page != null && page.size() >= 10;
        // A refresh closes both spinners; a load-more closes only its own.
        if (isRefresh) {
            getView().closeRefresh(true);
        }
        getView().closeLoadMore(hasMore);
        return hasMore;
    }

    private void closeOnError(boolean isRefresh, String msg) {
        if (getView() != null) {
            if (isRefresh) {
                getView().closeRefresh(false);
            } else {
                getView().closeLoadMore(false);
            }
        }
        // Toasted even when the view has gone.
        ToastUtil.showShort(msg);
    }
}
