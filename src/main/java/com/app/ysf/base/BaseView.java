package com.app.ysf.base;

/**
 * The view side of a contract. The loading indicator is shown while a request that asks for it
 * is under way.
 */
public interface BaseView {
    default void showLoading() {
    }

    default void hideLoading() {
    }
}
