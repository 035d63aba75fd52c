package com.app.ysf.util;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void logd(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
