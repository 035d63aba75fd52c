/*
 * Sends the goods-detail and add-to-cart requests through apiServer, each with a BaseObserver
 * registered by addDisposable. A detail reply goes to onDetail as it is, possibly null. A cart
 * reply shows the server message, posts a refresh event on RxBus and then tells the view. Failures
 * of either request only show a toast.
 */
package com.app.ysf.ui.g_mall.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.GoodsDetailBean;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.ui.g_mall.contract.GoodsDetailContract;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;

import java.util.HashMap;

/**
 * goodsdetail {goods_id} and addcart {goods_id, goods_num}.
 */
public class GoodsDetailPresenter extends GoodsDetailContract.Presenter {
    @Override
    public void goodsDetail(String goodsId) {
        HashMap<String, String> map = new HashMap<>();
        // A null id becomes "" so the field is still sent.
        map.put("goods_id", goodsId == null ? "" : goodsId);
        addDisposable(apiServer.goodsDetail(map), new BaseObserver<GoodsDetailBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<GoodsDetailBean> response) {
                if (getView() != null) {
                    getView().onDetail(response.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void addCart(String goodsId, int num) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsId == null ? "" : goodsId);
        // The count is sent as text, e.g. 1 becomes "1".
        map.put("goods_num", String.valueOf(num));
        addDisposable(apiServer.addCart(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                // Event 3 lets the cart page reload.
                RxBus.getDefault().post(new RefreshEvent<>(3, null));
                // The event above is posted even when the view is already gone, so the cart still
                // reloads after the user has left this screen.
                if (getView() != null) {
                    getView().onAddCartSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
