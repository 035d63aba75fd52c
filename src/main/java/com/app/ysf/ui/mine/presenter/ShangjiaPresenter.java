/*
 * Manages a task screen: a paged task list plus actions on single tasks. myrenwubran loads one
 * page of the task reply. It passes the whole reply and that page's tasks to the view, while
 * collecting every loaded task in mList. sendCode requests an SMS code for the logged-in user's
 * mobile. receive sends a task id with that code, and on success calls the view's receiveNew
 * callback, leaving the next step to the view. receiveFwsNew, backPack and backInstructions are
 * single requests whose success is passed on to the view. Every action request passes false as the
 * observer's second argument, while the list load passes true.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.BackInstructionsBean;
import com.app.ysf.bean.MyrenwuBean;
import com.app.ysf.bean.Task;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.mine.contract.ShangjiaContract;
import com.app.ysf.util.AESUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShangjiaPresenter extends ShangjiaContract.Presenter {
    /**
     * Page number to request next; it is reset by a refresh and raised only after a full page.
     */
    private int pages = 1;
    private boolean hasMoreData = true;
    /**
     * Filled and cleared during loading but never handed to the view, which receives only each
     * page's tasks.
     */
    private List<Task> mList = new ArrayList<>();

    @Override
    public void myrenwubran(boolean isRefresh) {
        HashMap<String, String> params = new HashMap<>();
        // The reset happens before the request, so a refresh always asks for page 1.
        if (isRefresh) {
            pages = 1;
            hasMoreData = true;
        }
        params.put("p", String.valueOf(pages));

        addDisposable(apiServer.myrenwu(params), new BaseObserver<MyrenwuBean>(getView(),true) {
            @Override
            public void onSuccess(BaseResponse<MyrenwuBean> o) {
                // The whole reply object goes to the view first, before the paging flags and
                // indicators are updated.
                getView().onSuccess1(o.getData());
                if (isRefresh) {
                    getView().closeRefresh(true);
                    // Collected tasks are dropped only once a refresh succeeds; a failed refresh
                    // keeps them.
                    mList.clear();
                } else {
                    getView().closeLoadMore(hasMoreData);
                }

                // Ten tasks count as a full page. For example, 10 tasks on page 1 move pages to 2
                // and keep load-more open. Four tasks, an empty list, or any call made after the
                // end close it.
                if (!Utils.isNullOrEmpty(o.getData().getTask_list()) && hasMoreData) {
                    mList.addAll(o.getData().getTask_list());
                    if (o.getData().getTask_list().size() < 10) {
                        hasMoreData = false;
                        getView().closeLoadMore(hasMoreData);
                    } else {
                        hasMoreData = true;
                        pages++;
                        getView().closeLoadMore(hasMoreData);
                    }
                } else {
                    hasMoreData = false;
                    getView().closeLoadMore(hasMoreData);
                }

                // Only this page's task list is passed, not mList, so the view receives one page
                // at a time.
                getView().onSuccess2(o.getData().getTask_list());


            }

            @Override
            public void onError(String msg) {
                if (isRefresh) {
                    getView().closeRefresh(false);
                } else {
                    getView().closeLoadMore(false);
                }
                // On failure pages and hasMoreData stay as they were, so a retry asks for the same
                // page again.
                ToastUtil.showShort(msg);

            }
        });
    }

    @Override
    public void sendCode() {
        // With no logged-in user, the mobile stays an empty string and is still encrypted and
        // sent.
        UserInfo userinfor = UserComm.userInfo;
        String mobile = "";
        if (userinfor != null) {
            mobile = userinfor.getMobile();
        }
        // Line breaks are removed from the encrypted value before it goes into the form.
        String mb = AESUtil.encrypt(mobile, "AES_KEY_16_BYTES").replaceAll("\r|\n", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mb);
        params.put("scene","7");
        params.put("typeid", "2");
        addDisposable(apiServer.sendsms(params), new BaseObserver(getView(),false) {
            @Override
            public void onSuccess(BaseResponse o) {
                if (getView() != null) {
                    // Success gives the view no callback; only the server's message is shown.
                    ToastUtil.showShort(o.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);

            }
        });


    }

    @Override
    public void receive(String taskId, String smsCod) {
        HashMap<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        params.put("smscode", smsCod);
        // The SMS code from sendCode travels with the task id. Success calls the view's receiveNew
        // callback instead of passing back a result.
        addDisposable(apiServer.receive(params), new BaseObserver(getView(),false) {
            @Override
            public void onSuccess(BaseResponse o) {
                if (getView() != null) {
                    getView().receiveNew();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);

            }
        });
    }

    @Override
    public void receiveNew(String taskId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        // Unlike receive, this request carries only the task id and no SMS code. Success goes to
        // the view's receiveSuccess.
        addDisposable(apiServer.receiveNew(params), new BaseObserver(getView(),false) {
            @Override
            public void onSuccess(BaseResponse o) {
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

    @Override
    public void receiveFwsNew() {
        HashMap<String, String> params = new HashMap<>();
        // The parameter map is sent empty, so this request carries no task id.
        addDisposable(apiServer.receiveFwsNew(params), new BaseObserver(getView(),false) {
            @Override
            public void onSuccess(BaseResponse o) {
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

    @Override
    public void backPack(String taskId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("task_id", taskId);
        addDisposable(apiServer.backPack(params), new BaseObserver(getView(),false) {
            @Override
            public void onSuccess(BaseResponse o) {
                if (getView() != null) {
                    // The view is told first, then the server's message is shown.
                    getView().backPackSuccess();
                    ToastUtil.showShort(o.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);

            }
        });
    }

    @Override
    public void backInstructions() {
        // No parameters are sent; the returned instructions object goes straight to the view.
        addDisposable(apiServer.backInstructions(), new BaseObserver<BackInstructionsBean>(getView(),false) {
            @Override
            public void onSuccess(BaseResponse<BackInstructionsBean> o) {
                if (getView() != null) {
                    getView().backInstructionsSuccess(o.getData());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);

            }
        });

    }
}
