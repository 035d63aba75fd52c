/*
 * Refreshes the stored user profile from the server. On success and on failure alike it posts
 * RxBus RefreshEvents 5 and 6, so listeners are told the fetch has ended. On success it also saves
 * the new user info and notifies the view.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.mine.contract.CTTDetailsContract;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;

import java.util.HashMap;

public class CTTDetailsPresenter extends CTTDetailsContract.Presenter {

    @Override
    public void getDate() {
        HashMap<String, String> map = new HashMap<>();
        addDisposable(apiServer.getUserInfo(map), new BaseObserver<UserInfo>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                if (getView() != null) {
                    // Both events carry a null payload and go out before SetUserInfo stores the
                    // new data. Unlike onError, they are posted only while the view is attached.
                    RxBus.getDefault().post(new RefreshEvent<UserInfo>(5, null));
                    RxBus.getDefault().post(new RefreshEvent<UserInfo>(6, null));
                    UserComm.SetUserInfo(response.getData(), true);
                    getView().getDateSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                // The failure path posts the same two events with no view check, then toasts the
                // message.
                RxBus.getDefault().post(new RefreshEvent<UserInfo>(5, null));
                RxBus.getDefault().post(new RefreshEvent<UserInfo>(6, null));
                ToastUtil.showShort(msg);
            }
        });
    }
}
