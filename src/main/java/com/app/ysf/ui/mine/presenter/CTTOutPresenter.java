/*
 * Loads the transfer-out data for a trade type and submits transfers. Load results go to the view
 * or to a toast. A submit's outcome always goes to the view, through confirmSuccess or
 * confirmFail.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.TtBean;
import com.app.ysf.ui.mine.contract.CTTOutContract;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;

public class CTTOutPresenter extends CTTOutContract.Presenter {
    @Override
    public void getDate(int tradeCode) {
        HashMap map = new HashMap<>();
        // The int trade code becomes the string typeid by concatenation; for example, 3 becomes
        // "3".
        map.put("typeid",tradeCode+"");
        addDisposable(apiServer.getTransferOut(map), new BaseObserver<TtBean>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<TtBean> response) {
                if (getView() != null) {
                    getView().getDateSuccess(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void confirm(String spwd, String trade_amount, final int tradeCode) {
        HashMap map = new HashMap<>();
        map.put("paypwd", spwd);
        map.put("points", trade_amount);
        map.put("typeid",tradeCode+"");
        // The password, the amount (as points) and the typeid are sent.
        addDisposable(apiServer.transferOut(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    getView().confirmSuccess(response.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                // Failures go to confirmFail instead of a toast, so the view decides how to show
                // the message.
                getView().confirmFail(msg);
            }
        });
    }
}
