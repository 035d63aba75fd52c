package com.app.ysf.util.rxbus;

/**
 * The thread a subscriber method runs on.
 */
public enum ThreadMode {
    MAIN
}
