package com.app.ysf.ui.g_mall.presenter;

import android.text.TextUtils;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.ConfirmOrderBean;
import com.app.ysf.bean.SubmitOrderBean;
import com.app.ysf.ui.g_mall.contract.ConfirmOrderContract;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the order bean to submitorder. Empty fields are left out, so a bean with no act asks
 * for a preview and one without address_id lets the server pick the default address.
 */
public class ConfirmOrderPresenter extends ConfirmOrderContract.Presenter {

    @Override
    public void submitOrder(SubmitOrderBean submitOrderBean) {
        Map<String, String> map = new HashMap<>();
        put(map, "goods_id", submitOrderBean.getGoods_id());
        put(map, "goods_num", submitOrderBean.getGoods_num());
        put(map, "action", submitOrderBean.getAction());
        put(map, "address_id", submitOrderBean.getAddress_id());
        put(map, "user_note", submitOrderBean.getUser_note());
        put(map, "act", submitOrderBean.getAct());
        addDisposable(apiServer.submitOrder(map), new BaseObserver<ConfirmOrderBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<ConfirmOrderBean> response) {
                if (getView() != null) {
                    getView().onSuccess(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /** A form field may not be null, so only values that are set are sent. */
    private static void put(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
