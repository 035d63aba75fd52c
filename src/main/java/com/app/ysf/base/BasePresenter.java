package com.app.ysf.base;

import com.app.ysf.http.ApiRetrofit;
import com.app.ysf.http.ApiServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A presenter: talks to the backend through apiServer (the client current when the presenter
 * was made) and reports to its view while the view is attached.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected ApiServer apiServer = ApiRetrofit.getInstance().getApiService();
    private V view;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /** Runs the request off the main thread and delivers its answer to the observer on it. */
    @SuppressWarnings("unchecked")
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        compositeDisposable.add(((Observable<Object>) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /** Called when the view goes away: pending requests are dropped. */
    public void detachView() {
        view = null;
        compositeDisposable.clear();
    }
}
