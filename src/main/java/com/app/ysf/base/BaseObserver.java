/*
 * Turns each BaseResponse into a callback: success goes to onSuccess, a non-success code to
 * onError(code, msg), and a stream failure to onError(msg) with a readable message. When
 * isShowDialog is set and a view exists, loading is shown on subscribe. It is hidden on completion
 * or on failure.
 */
package com.app.ysf.base;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Receives one backend answer: a successful envelope goes to onSuccess, a failed one to
 * onError(code, msg), and a transport failure to onError(msg).
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {
    protected BaseView view;
    private final boolean isShowDialog;

    public BaseObserver(BaseView view, boolean isShowDialog) {
        this.view = view;
        this.isShowDialog = isShowDialog;
    }

    @Override
    protected void onStart() {
        // onStart runs when the observer is subscribed, before any request result.
        if (isShowDialog && view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.isSuccess()) {
            onSuccess(response);
        } else {
            // The loading dialog stays up here; onComplete, which follows onNext, hides it.
            onError(response.getCode(), response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Hidden first, so the dialog is gone before the error is reported.
        hideLoading();
        String msg;
        if (e instanceof HttpException) {
            // For example, an HTTP 500 gives "服务器异常(500)".
            msg = "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof IOException) {
            msg = "网络连接失败，请稍后重试";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析错误";
        } else {
            // String.valueOf turns a null message into "null" rather than passing null on.
            msg = String.valueOf(e.getMessage());
        }
        onError(msg);
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void hideLoading() {
        if (isShowDialog && view != null) {
            view.hideLoading();
        }
    }

    public abstract void onSuccess(BaseResponse<T> response);

    public abstract void onError(String msg);

    /** A failed envelope; the default shows only its message. */
    public void onError(String code, String msg) {
        onError(msg);
    }
}
