/*
 * Handles the Alipay binding flow. sendSms requests a verification code for an encrypted phone
 * number. bindalipay submits the code with the account and name, and relievebind removes a binding
 * by type id. Each result is toasted or passed to its own view callback.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.ui.mine.contract.BindAlipayContract;
import com.app.ysf.util.AESUtil;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;

public class BindAlipayPresenter extends BindAlipayContract.Presenter {
    @Override
    public void sendSms(String scene, String phone) {
        HashMap<String, String> map = new HashMap<>();
        // The phone number is encrypted with AESUtil under a fixed key string. Any carriage
        // returns or newlines are then stripped from the result so the form value is a single
        // line.
        map.put("mobile", AESUtil.encrypt(phone, "AES_KEY_16_BYTES").replaceAll("\r|\n", ""));
        map.put("scene", scene);
        // typeid is sent as the fixed value "2" with every SMS request from this presenter.
        map.put("typeid", "2");
        addDisposable(apiServer.sendsms(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    ToastUtil.showShort(response.getMessage());
                    getView().onSmsSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void bindalipay(String mobile, String phoneCode, String account, String name) {
        HashMap<String, String> map = new HashMap<>();
        // Here the mobile number goes out as given, without the encryption that sendSms applies.
        map.put("mobile", mobile);
        map.put("smscode", phoneCode);
        map.put("alipay", account);
        map.put("realname", name);
        addDisposable(apiServer.bindalipay(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() != null) {
                    ToastUtil.showShort(response.getMessage());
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
        // The id argument is sent under the key typeid. On success only unBindSuccess is called,
        // with no toast.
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
