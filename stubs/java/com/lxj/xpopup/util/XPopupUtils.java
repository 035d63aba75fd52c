// Stand-in for XPopup 1.x (com.lxj.xpopup), which is not served here. Written from the app's
// callers; only the members they use are present.
package com.lxj.xpopup.util;

import android.content.Context;

/** Screen helpers. */
public class XPopupUtils {

    private XPopupUtils() {
    }

    /** Height of the window area in pixels. */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
