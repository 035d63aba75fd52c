/*
 * Sends points operations to the server and passes each reply message to the view. These are a
 * transfer-out and two exchange requests, each carrying the payment password and a point amount.
 * It also fetches a transaction record list filtered by type and date. Each method builds its own
 * parameter map and registers its request through addDisposable, so the calls share no state.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.GttRecordBean;
import com.app.ysf.ui.mine.contract.RightsIntegralContract;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class RightsIntegralPresenter extends RightsIntegralContract.Presenter {
    @Override
    public void confirm(String paypwd,String points) {
        // Both values are sent to the server as given; nothing here checks for an empty password
        // or amount.
        HashMap<String, String> params = new HashMap<>();
        params.put("paypwd",paypwd);
        params.put("points",points);

        // The server's message is taken from the reply and handed on. The null check skips the
        // view callback when getView() returns null by the time the reply arrives.
        addDisposable(apiServer.transferOut(params), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse o) {
                if (getView() != null) {
                    getView().confirmSuccess(o.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                // Failures go to the view's own fail callback instead of a toast, so the view
                // decides how to show them.
                getView().confirmFail(msg);
            }
        });
    }

    @Override
    public void exchangeOut(String paypwd,String points) {
        HashMap<String, String> params = new HashMap<>();
        params.put("paypwd",paypwd);
        params.put("points",points);

        addDisposable(apiServer.exchangeOut(params), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse o) {
                if (getView() != null) {
                    getView().exchangeOutSuccess(o.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                getView().exchangeOutFaild(msg);
            }
        });
    }

    @Override
    public void exchangeIn(String paypwd,String points) {
        HashMap<String, String> params = new HashMap<>();
        params.put("paypwd",paypwd);
        params.put("points",points);

        // exchangeIn sends the same two fields as exchangeOut to a different endpoint and reports
        // through the same pair of view callbacks.
        addDisposable(apiServer.exchangeIn(params), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse o) {
                if (getView() != null) {
                    getView().exchangeOutSuccess(o.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                getView().exchangeOutFaild(msg);
            }
        });
    }

    @Override
    public void getRewardList(int typeId, String dateTime) {
        HashMap<String, String> params = new HashMap<>();
        // typeId is sent as its decimal text. String.valueOf turns a null dateTime into the text
        // "null" rather than leaving the field out.
        params.put("typeid", String.valueOf(typeId));
        params.put("datetime", String.valueOf(dateTime));
        addDisposable(apiServer.transactionlist(params), new BaseObserver<List<GttRecordBean>>(getView(),true) {
            @Override
            public void onSuccess(BaseResponse<List<GttRecordBean>> o) {
                // The list is passed to the view as returned, with no paging or collecting across
                // calls.
                getView().getCttListSuccess(o.getData());

            }

            @Override
            public void onError(String msg) {
                // A failed fetch only shows a toast; the view gets no callback.
                ToastUtil.showShort(msg);

            }
        });

    }
}
