/*
 * Loads the user profile and the task list, and claims a task, for the TasksContract view.
 * getUserInfo posts RefreshEvent 5 and 6 on RxBus after a failure, and also after a success while
 * the view is attached. On success it saves the new profile through UserComm before it tells the
 * view. getData hands the response remark and the task list to the view. taskpack posts a task id
 * and forwards a coded failure to the view, the same as the task presenter next to this one.
 */
package com.app.ysf.ui.task.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.TasksBean;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.task.contract.TasksContract;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TasksPresenter extends TasksContract.Presenter {

    @Override
    public void getUserInfo() {
        // No parameters are added, so the request goes out with an empty form.
        Map<String, String> map = new HashMap<>();

        addDisposable(apiServer.getUserInfo(map), new BaseObserver<UserInfo>(getView(), false) {
            @Override
            public void onSuccess(BaseResponse<UserInfo> baseBean) {
                if (getView() != null) {
                    // On success both events are posted before UserComm is updated. The error path
                    // posts them too, so listeners are told to refresh whatever the outcome.
                    RxBus.getDefault().post(new RefreshEvent<>(5, null));
                    RxBus.getDefault().post(new RefreshEvent<>(6, null));

                    // The profile is saved before getUserInfoSuccss runs, so it is already in
                    // UserComm when the view is notified.
                    UserComm.SetUserInfo(baseBean.getData(), true);
                    getView().getUserInfoSuccss();
                }
            }

            @Override
            public void onError(String msg) {
                RxBus.getDefault().post(new RefreshEvent<>(5, null));
                RxBus.getDefault().post(new RefreshEvent<>(6, null));

                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void getData() {
        Map<String, String> map = new HashMap<>();
        // Unlike the other requests in these presenters, this observer is built with true as its
        // second argument.
        addDisposable(apiServer.getTasks(map), new BaseObserver<List<TasksBean>>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<List<TasksBean>> baseBean) {
                if (getView() != null) {
                    // The response remark goes to the view along with the list, so the view gets
                    // both from a single callback.
                    getView().getDataSuccess(baseBean.getRemark(),baseBean.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void taskpack(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("task_id", id);

        // The one-argument onError below is empty, so only failures that carry a code reach the
        // view, through taskpackFail.
        addDisposable(apiServer.taskpack(map), new BaseObserver(getView(), false) {
            @Override
            public void onSuccess(BaseResponse baseBean) {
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

}
