/*
 * Loads the user's identities for the view and asks the server to switch to one of them by id.
 * Each call sends its request through addDisposable with a BaseObserver, shows server errors as a
 * toast, and reports back only while a view is still attached.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.UserIdentityBean;
import com.app.ysf.ui.mine.contract.CutUserContract;
import com.app.ysf.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's identities and switching between them; the server keeps the chosen identity on
 * the session.
 */
public class CutUserPresenter extends CutUserContract.Presenter {

    @Override
    public void getUserIdentity() {
        Map<String, String> map = new HashMap<>();
        addDisposable(apiServer.getUserIdentity(map), new BaseObserver<List<UserIdentityBean>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<UserIdentityBean>> response) {
                if (getView() != null) {
                    List<UserIdentityBean> list = response.getData();
                    // A null list becomes an empty one, so the view always gets a list.
                    getView().onSuccess(list != null ? list : new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void switchidentity(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.switchidentity(map), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The server's message is toasted even if the screen has closed; only the callback
                // needs the view.
                ToastUtil.showShort(response.getMessage());
                if (getView() != null) {
                    // The view learns of the switch only after the server accepts it.
                    getView().onChangeSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
