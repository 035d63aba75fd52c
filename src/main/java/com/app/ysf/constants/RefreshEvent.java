package com.app.ysf.constants;

/**
 * An event posted on RxBus: what says what to refresh, data may carry a value.
 */
public class RefreshEvent<T> {
    public int what;
    public T data;

    public RefreshEvent(int what, T data) {
        this.what = what;
        this.data = data;
    }
}
