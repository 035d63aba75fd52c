/*
 * Both edits post to the same editUserInfo endpoint, each with its own fields, and share one kind
 * of observer that toasts the server message and calls the view's onSuccess. The caller's typeid
 * tells the server which change it is. sendSms encrypts the number, asks for a code for the given
 * scene, and hands the plain number back through onSmsSuccess so the view can go on to the phone
 * change.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.ui.mine.contract.EditUserInfoContract;
import com.app.ysf.util.AESUtil;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the login password (edituserinfo typeid 1) or the bound phone (typeid 2), and sends
 * the SMS code the phone change needs.
 */
public class EditUserInfoPresenter extends EditUserInfoContract.Presenter {

    @Override
    public void edit_pwd(int type, String oldPwd, String newPwd, String againPwd) {
        // The three passwords are sent exactly as given, with no local check.
        Map<String, String> map = new HashMap<>();
        map.put("typeid", String.valueOf(type));
        map.put("oldpassword", oldPwd);
        map.put("password", newPwd);
        map.put("repassword", againPwd);
        addDisposable(apiServer.editUserInfo(map), editObserver());
    }

    @Override
    public void edit_phone(int type, String original_phone, String phone, String code, String password) {
        // The old and new numbers, the SMS code that sendSms requested and the password all go in
        // one request.
        Map<String, String> map = new HashMap<>();
        map.put("typeid", String.valueOf(type));
        map.put("oldmobile", original_phone);
        map.put("mobile", phone);
        map.put("smscode", code);
        map.put("password", password);
        addDisposable(apiServer.editUserInfo(map), editObserver());
    }

    /** type is the SMS scene. The mobile goes out encrypted, as in every sendsms call. */
    @Override
    public void sendSms(String phone, String type) {
        Map<String, String> map = new HashMap<>();
        // AESUtil encrypts the number, and any CR or LF in its output is removed so the value goes
        // out as one line.
        map.put("mobile", AESUtil.encrypt(phone, "AES_KEY_16_BYTES").replaceAll("\r|\n", ""));
        map.put("scene", type);
        // typeid is fixed at 2 here, whatever the scene.
        map.put("typeid", "2");
        addDisposable(apiServer.sendsms(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                if (getView() != null) {
                    // The view gets back the plain number, not the encrypted one.
                    getView().onSmsSuccess(phone);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * A fresh observer is built for each request and bound to the view present at that moment.
     */
    private BaseObserver editObserver() {
        return new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                if (getView() != null) {
                    getView().onSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        };
    }
}
