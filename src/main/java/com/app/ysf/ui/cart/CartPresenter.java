/*
 * Sends the cart requests for the cart screen and hands each result back to its view: the cart
 * list, a selection update, a quantity change and a delete. Each method builds a string map of
 * request parameters and passes the matching apiServer call with a BaseObserver to addDisposable.
 * On success it forwards the result to getView() only while a view is still attached. Every
 * failure is shown as a short toast instead.
 */
package com.app.ysf.ui.cart;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.CartList;
import com.app.ysf.bean.UpdateCartBean;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class CartPresenter extends CartContract.Presenter {
    @Override
    public void cartList() {
        HashMap<String, String> map = new HashMap<>();
        addDisposable(apiServer.cartList(map), new BaseObserver<List<CartList>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<CartList>> response) {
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

    @Override
    public void asyncUpdateCart(String id, String checkall) {
        HashMap<String, String> map = new HashMap<>();
        // Sentinel values leave a parameter out: asyncUpdateCart("0", "1") sends only checkall=1,
        // and asyncUpdateCart("12", "-1") sends only id=12.
        if (!checkall.equals("-1")) {
            map.put("checkall", checkall);
        }
        if (!id.equals("0")) {
            map.put("id", id);
        }
        addDisposable(apiServer.asyncUpdateCart(map), new BaseObserver<UpdateCartBean>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<UpdateCartBean> response) {
                if (getView() != null) {
                    // The caller's id is passed back unchanged, including "0", so the view can
                    // match the result to the request that caused it.
                    getView().onUpdateCart(response.getData(), id);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void cartChangeNum(String id, int num) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("goods_num", String.valueOf(num));
        addDisposable(apiServer.cartChangeNum(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (getView() != null) {
                    // The view receives the requested num, not a value read from the response,
                    // because the response data is not used here.
                    getView().onChangeNum(id, num);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void cartDelete(String ids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ids", ids);
        addDisposable(apiServer.cartDelete(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (getView() != null) {
                    // The server's message is shown before deleteCartSuccess is called.
                    ToastUtil.showShort(response.getMessage());
                    getView().deleteCartSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
