/*
 * Builds one multipart feedback request from a type, some text and optional photos, sends it,
 * toasts the server's reply and tells the view when it succeeds. The text goes as request-body
 * parts in a map and the photos as a list of file parts.
 */
package com.app.ysf.ui.mine.presenter;

import com.app.ysf.base.BaseObserver;
import com.app.ysf.base.BaseResponse;
import com.app.ysf.http.utils.RetrofitUtil;
import com.app.ysf.ui.mine.contract.OpinionContract;
import com.app.ysf.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sends feedback as multipart: text parts typeid (1 complaint, 2 report, 3 suggestion) and
 * content, and one "opinionimg" part per photo.
 */
public class OpinionPresenter extends OpinionContract.Presenter {

    @Override
    public void opinionHandle(int type, String content, List<File> file) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("typeid", RetrofitUtil.convertToRequestBody(String.valueOf(type)));
        map.put("content", RetrofitUtil.convertToRequestBody(String.valueOf(content)));
        List<MultipartBody.Part> parts = new ArrayList<>();
        // A null list or null entries are skipped, so feedback without photos goes out as text
        // only.
        if (file != null) {
            for (File f : file) {
                if (f != null) {
                    // Every photo uses the same part name, so three files become three
                    // "opinionimg" parts.
                    parts.add(RetrofitUtil.filesToMultipartBodyParts(f, "opinionimg"));
                }
            }
        }
        addDisposable(apiServer.opinionHandle(map, parts), new BaseObserver(getView(), true) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The server message is shown even after the screen has closed; only onSuccess
                // needs the view.
                ToastUtil.showShort(response.getMessage());
                if (getView() != null) {
                    getView().onSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
