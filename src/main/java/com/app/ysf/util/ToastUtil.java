package com.app.ysf.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.app.ysf.App;

/**
 * Toasts shown with the application context, so callers need no Context. Calls from a
 * background thread are moved to the main thread.
 */
public class ToastUtil {
    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /** duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static void show(final String msg, final int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(msg, duration));
            return;
        }
        Toast.makeText(App.getInstance(), msg, duration).show();
    }
}
