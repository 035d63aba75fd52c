package com.app.ysf.ui;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.util.LogUtils;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of MainActivity and MineFragment. Every change it makes ends in a fresh getuserinfo,
 * which stores the user and posts events 5 (Home) and 6 (Mine) so both tabs redraw. Becoming a
 * provider stores the new user before the view restarts, so the new Main builds its tabs from it.
 */
public class MainPresenter extends MainContract.Presenter {

    @Override
    public void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        addDisposable(apiServer.getUserInfo(map), new BaseObserver<UserInfo>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                UserInfo userInfo = response.getData();
                if (userInfo != null) {
                    // Stored before the events go out, so the tabs redraw from the new data.
                    UserComm.SetUserInfo(userInfo, true);
                }
                RxBus.getDefault().post(new RefreshEvent<>(5, null));
                RxBus.getDefault().post(new RefreshEvent<>(6, null));
                if (getView() != null && userInfo != null) {
                    getView().onSuccess(userInfo);
                }
            }

            @Override
            public void onError(String msg) {
                // The events also stop the pull-to-refresh spinners of both tabs.
                RxBus.getDefault().post(new RefreshEvent<>(5, null));
                RxBus.getDefault().post(new RefreshEvent<>(6, null));
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void bindAlias(String cid) {
        Map<String, String> map = new HashMap<>();
        map.put("clientid", cid);
        addDisposable(apiServer.updategtclientid(map), new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(BaseResponse response) {
                LogUtils.logd("push alias bound: " + cid);
            }

            @Override
            public void onError(String msg) {
                // Runs in the background at start; the user is not bothered with it.
                LogUtils.logd("push alias failed: " + msg);
            }
        });
    }

    @Override
    public void toService() {
        Map<String, String> map = new HashMap<>();
        addDisposable(apiServer.toService(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                addDisposable(apiServer.getUserInfo(new HashMap<>()), new BaseObserver<UserInfo>(getView(), true) {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> info) {
                        UserComm.SetUserInfo(info.getData(), true);
                        if (getView() != null) {
                            getView().toServiceSuccess();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showShort(msg);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void bindBox(String imeisn) {
        Map<String, String> map = new HashMap<>();
        map.put("imeisn", imeisn);
        addDisposable(apiServer.voiceboxhandle(map), deviceObserver());
    }

    @Override
    public void bindSoundBox(String imeisn) {
        Map<String, String> map = new HashMap<>();
        map.put("imeisn", imeisn);
        addDisposable(apiServer.voiceSoundboxhandle(map), deviceObserver());
    }

    /** Shows the server's answer and, on success, re-reads the user's binding flags. */
    private BaseObserver deviceObserver() {
        return new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.showShort(response.getMessage());
                getUserInfo();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        };
    }
}
