/*
 * Keeps a running page number and the rows fetched so far for the shop list, and sends the add,
 * edit and delete requests for ShopEditActivity. storeList asks for the current page, appends the
 * rows and reports the whole collected list along with the paging state. storeSave and storedel
 * share one observer that toasts the server message and calls onSaved.
 */
package com.app.ysf.ui.business;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.bean.StoreList;
import com.app.ysf.http.utils.RetrofitUtil;
import com.app.ysf.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Pages through storeList ("p", 10 rows a page) and hands the collected rows to the view.
 * Saving sends name, businesstime, address (and id when editing) with the file part photo.
 */
public class BusinessPresenter extends BusinessContract.Presenter {
    /**
     * The page the next storeList call asks for; it only moves on after a full page.
     */
    private int page = 1;
    /**
     * Every row since the last refresh, passed to the view as is after each response.
     */
    private final List<StoreList.DataList> mList = new ArrayList<>();

    @Override
    public void storeList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(page));
        addDisposable(apiServer.storeList(map), new BaseObserver<StoreList>(getView(), isRefresh) {
            @Override
            public void onSuccess(BaseResponse<StoreList> response) {
                if (getView() == null) {
                    return;
                }
                if (isRefresh) {
                    mList.clear();
                }
                List<StoreList.DataList> rows = response.getData() == null ? null : response.getData().getList();
                // A full page of 10 means there may be more: page 1 with 10 rows moves page to 2,
                // while a later page with 4 rows leaves page unchanged and reports no more data.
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
                // Also called on refresh, so a refresh that returns a full page clears an earlier
                // no-more-data state.
                getView().closeLoadMore(hasMore);
                getView().onSuccess(mList);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
                if (getView() != null) {
                    if (isRefresh) {
                        getView().closeRefresh(false);
                    } else {
                        // A failed load-more passes true so the list can still ask again, and page
                        // was not advanced.
                        getView().closeLoadMore(true);
                    }
                }
            }
        });
    }

    @Override
    public void storeSave(String id, String name, String businesstime, String address, File photo) {
        Map<String, RequestBody> map = new HashMap<>();
        if (id != null) {
            map.put("id", RetrofitUtil.convertToRequestBody(id));
        }
        map.put("name", RetrofitUtil.convertToRequestBody(name));
        map.put("businesstime", RetrofitUtil.convertToRequestBody(businesstime));
        map.put("address", RetrofitUtil.convertToRequestBody(address));
        // Without a new picture no file part is sent, so an edit keeps the stored photo.
        MultipartBody.Part part = photo == null ? null : RetrofitUtil.filesToMultipartBodyParts(photo, "photo");
        // The id decides the endpoint: null adds a shop, and anything else edits that one.
        addDisposable(id == null ? apiServer.storeAdd(map, part) : apiServer.storeEdit(map, part), savedObserver());
    }

    @Override
    public void storedel(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.storedel(map), savedObserver());
    }

    private BaseObserver savedObserver() {
        return new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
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
    }
}
