package com.app.ysf.util;

import com.app.ysf.App;

/**
 * Unit conversions with the application's display metrics.
 */
public class DisplayUtil {

    /** dp to pixels, rounded. */
    public static int dip2px(float dp) {
        float density = App.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
