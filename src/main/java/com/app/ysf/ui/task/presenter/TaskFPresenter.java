/*
 * Sends three task requests through the inherited apiServer and reports each result to the
 * TaskFContract view. taskpack posts a task id and passes either success or a coded failure to the
 * view. sendCode takes the current user's mobile from UserComm, encrypts it and asks the server
 * for an SMS code. receive posts the task id together with that code, so a sendCode call normally
 * comes first. Each request is registered through addDisposable with a BaseObserver built with
 * false as its second argument.
 */
package com.app.ysf.ui.task.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.task.contract.TaskFContract;
import com.app.ysf.util.AESUtil;
import com.app.ysf.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class TaskFPresenter extends TaskFContract.Presenter {


    @Override
    public void taskpack(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("task_id", id);

        // The two-argument onError runs the base handling and then passes code and message to the
        // view. The one-argument onError has an empty body, so that path does nothing here.
        addDisposable(apiServer.taskpack(map), new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(BaseResponse baseBean) {
                // The response can arrive after the view has gone, so success is reported only
                // while a view is attached.
                if (getView() != null) {
                    getView().taskpackSuccess();
                }
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
                getView().taskpackFail(code, msg);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    @Override
    public void sendCode() {
        UserInfo userInfo = UserComm.userInfo;
        // With no stored user the mobile is an empty string, and that empty string is still
        // encrypted and sent.
        String mobile = userInfo != null ? userInfo.getMobile() : "";

        // Carriage returns and line feeds are stripped from the encrypted text so the form field
        // holds a single line.
        String phone = AESUtil.encrypt(mobile, "YOUR_AES_KEY_16B").replaceAll("\r|\n", "");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // Every SMS request made here sends these same fixed scene and typeid values.
        map.put("scene", "7");
        map.put("typeid", "2");

        addDisposable(apiServer.sendsms(map), new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(BaseResponse baseBean) {
                if (getView() != null) {
                    ToastUtil.showShort(baseBean.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void receive(String id, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("task_id", id);
        // The code the user typed is sent as smscode next to the task id.
        map.put("smscode", code);

        addDisposable(apiServer.receive(map), new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(BaseResponse baseBean) {
                if (getView() != null) {
                    getView().receiveSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }


}
