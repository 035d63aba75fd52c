package com.app.ysf.util;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Attention animations for views.
 */
public class YoYoUtils {

    /** Shakes the view sideways for half a second, e.g. a field with a wrong value. */
    public static void shake(View view) {
        TranslateAnimation shake = new TranslateAnimation(0, DisplayUtil.dip2px(8), 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(shake);
    }
}
