/*
 * Binds or unbinds a WeChat account through the API. Each success calls a view callback without a
 * toast, and each failure shows only a toast.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.ui.mine.contract.BindWeChatContract;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;

public class BindWeChatPresenter extends BindWeChatContract.Presenter{
    @Override
    public void bindWx(String code, String openId, String unionId) {
        HashMap<String, String> map = new HashMap<>();
        // The code argument is sent under the key source, next to openid and unionid.
        map.put("source", code);
        map.put("openid", openId);
        map.put("unionid", unionId);
        addDisposable(apiServer.bindwechat(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    getView().onSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void relievebind(String id) {
        HashMap<String, String> map = new HashMap<>();
        // Unbinding sends only typeid. This is the same relievebind request that
        // BindAlipayPresenter uses.
        map.put("typeid", id);
        addDisposable(apiServer.relievebind(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    getView().unBindSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
