/*
 * Drives setting the payment password in two steps. First it requests an SMS code for the phone
 * number. Then it sends that code, the new password and its repeat to the user-info edit endpoint.
 * The phone is encrypted for the SMS request but sent as given in the second step. Success shows
 * the server message and notifies the view; failure only shows a toast.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.ui.mine.contract.SetPayPwdContract;
import com.app.ysf.util.AESUtil;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;

public class SetPayPwdPresenter extends SetPayPwdContract.Presenter {

    @Override
    public void sendSms(String phone) {
        HashMap<String, String> map = new HashMap<>();
        // Any carriage returns or line feeds in the encrypted text are removed before it goes into
        // the form field.
        String mobile = AESUtil.encrypt(phone, "AES_KEY_16_BYTES").replaceAll("\r|\n", "");
        map.put("mobile", mobile);
        map.put("scene", "3");
        map.put("typeid", "2");
        addDisposable(apiServer.sendsms(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse o) {
                if (getView() != null) {
                    ToastUtil.showShort(o.getMessage());
                    // The view is notified only after the server's message is shown, and only
                    // while getView() is non-null.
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
    public void setPayPwd(String phone, String code, String pwd, String replayPwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeid", String.valueOf(3));
        map.put("mobile", phone);
        map.put("smscode", code);
        map.put("paypwd", pwd);
        map.put("repaypwd", replayPwd);
        addDisposable(apiServer.editUserInfo(map), new BaseObserver(getView(),true) {
            @Override
            public void onSuccess(BaseResponse o) {
                if (getView() != null) {
                    ToastUtil.showShort(o.getMessage());
                    getView().onSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                // On failure the view gets no callback, so it stays on the same step.
                ToastUtil.showShort(msg);
            }
        });
    }
}
