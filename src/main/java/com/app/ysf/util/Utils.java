package com.app.ysf.util;

import android.app.Activity;
import android.content.Context;

import com.app.ysf.App;

import java.util.Collection;

/**
 * Miscellaneous helpers.
 */
public class Utils {

    public static boolean isNullOrEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * Finishes every open activity. With removeTask the task of context (an Activity) is also
     * removed from the recent apps, so the system can end the process; it is never killed here.
     */
    public static void appExit(Context context, boolean removeTask) {
        App.getInstance().finishOther(null);
        if (removeTask && context instanceof Activity) {
            ((Activity) context).finishAndRemoveTask();
        }
    }
}
