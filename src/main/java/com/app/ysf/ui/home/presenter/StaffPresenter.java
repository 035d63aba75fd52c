/*
 * Drives the staff screen: a paged staff list, deletion, adding or editing a staff member, and the
 * list of stores to choose from. The page number and the rows loaded so far live in fields, so
 * refreshes and load-mores must go through the same presenter instance. A refresh restarts at page
 * 1 and clears the rows only when its answer arrives. Saving uses the edit endpoint when an id is
 * given and the multipart add endpoint otherwise. Results go back to the view through its
 * callbacks, and errors are toasted.
 */
package com.app.ysf.ui.home.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.StoreList;
import com.app.ysf.bean.StoreUser;
import com.app.ysf.http.utils.RetrofitUtil;
import com.app.ysf.ui.home.contract.StaffContract;
import com.app.ysf.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * getstoreuser {p} (10 rows a page), staffdel {id}, storeadduser {realname, mobile, password,
 * storeid; file photo}, storeedituser {id, realname, storeid} and getstorelist {p 1}.
 */
public class StaffPresenter extends StaffContract.Presenter {
    /**
     * Next page to request; it advances only after a full page arrives and stays put after a short
     * one.
     */
    private int page = 1;
    /**
     * Every row loaded since the last refresh; the view is always handed this whole list, not just
     * the newest page.
     */
    private final List<StoreUser> mList = new ArrayList<>();

    @Override
    public void storeUserList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(page));
        addDisposable(apiServer.storeUserList(map), new BaseObserver<List<StoreUser>>(getView(), isRefresh) {
            @Override
            public void onSuccess(BaseResponse<List<StoreUser>> response) {
                if (getView() == null) {
                    return;
                }
                // Clearing here rather than before the request keeps the old rows on screen until
                // the new first page arrives, and keeps them if the refresh fails.
                if (isRefresh) {
                    mList.clear();
                }
                List<StoreUser> rows = response.getData();
                // A page of 10 or more rows means more may follow. For example, 10 rows on page 2
                // move page to 3 and keep load-more open, while 7 rows leave page at 2 and report
                // no more data.
                boolean hasMore = rows != null && rows.size() >= 10;
                if (rows != null) {
                    mList.addAll(rows);
                }
                if (hasMore) {
                    page++;
                }
                if (isRefresh) {
                    getView().closeRefresh(true);
                }
                getView().closeLoadMore(hasMore);
                getView().onSuccess(mList);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                if (getView() != null) {
                    // A failed refresh closes the spinner as failed; a failed load-more closes
                    // with true, so load-more stays available for another try.
                    if (isRefresh) {
                        getView().closeRefresh(false);
                    } else {
                        getView().closeLoadMore(true);
                    }
                }
            }
        });
    }

    @Override
    public void staffdel(String id) {
        HashMap<String, String> map = new HashMap<>();
        // A null id is sent as an empty string rather than being left out of the map.
        map.put("id", id == null ? "" : id);
        addDisposable(apiServer.staffdel(map), new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                if (getView() != null) {
                    getView().onDelSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void storeUserSave(String id, String realname, String mobile, String password, String storeid, File photo) {
        // This one observer serves both the edit request and the add request below.
        BaseObserver<Object> observer = new BaseObserver<Object>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtil.showShort(response.getMessage());
                if (getView() != null) {
                    getView().onSaved();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        };
        String store = storeid == null ? "" : storeid;
        // Any non-null id, even an empty one, means edit. Only id, realname and storeid are then
        // sent as a plain map, so mobile, password and photo are not used.
        if (id != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", id);
            map.put("realname", realname);
            map.put("storeid", store);
            addDisposable(apiServer.storeEditUser(map), observer);
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("realname", RetrofitUtil.convertToRequestBody(realname));
        map.put("mobile", RetrofitUtil.convertToRequestBody(mobile));
        map.put("password", RetrofitUtil.convertToRequestBody(password));
        map.put("storeid", RetrofitUtil.convertToRequestBody(store));
        // For an add, a null photo passes null in place of the photo part.
        addDisposable(apiServer.storeUserAdd(map, photo == null ? null
                : RetrofitUtil.filesToMultipartBodyParts(photo, "photo")), observer);
    }

    @Override
    public void storeList() {
        HashMap<String, String> map = new HashMap<>();
        // Only the first page of stores is requested, so stores beyond it never reach the picker.
        map.put("p", "1");
        addDisposable(apiServer.storeList(map), new BaseObserver<StoreList>(getView(), true) {
            @Override
            public void onSuccess(BaseResponse<StoreList> response) {
                // Nothing reaches the view if the data or its list is missing.
                if (getView() != null && response.getData() != null && response.getData().getList() != null) {
                    getView().onStores(response.getData().getList());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
