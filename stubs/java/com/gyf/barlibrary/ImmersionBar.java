// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), which is not served here. Written from the
// app's callers; only the members they use are present.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling for one activity: {@link #init()} makes the status bar transparent with the
 * content drawn behind it (the app pads its headers itself), with dark or light icons.
 */
public class ImmersionBar {
    private final Activity mActivity;
    private boolean mDarkFont;
    private boolean mKeyboardEnable;

    private ImmersionBar(Activity activity) {
        this.mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Dark status bar icons (for light backgrounds) when true. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        this.mDarkFont = isDarkFont;
        return this;
    }

    /** As {@link #statusBarDarkFont(boolean)}; the alpha for old systems is not needed here. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        return statusBarDarkFont(isDarkFont);
    }

    /** Resize the window for the soft keyboard when true. */
    public ImmersionBar keyboardEnable(boolean enable) {
        this.mKeyboardEnable = enable;
        return this;
    }

    /** Back to the defaults: light icons, no keyboard handling. */
    public ImmersionBar reset() {
        mDarkFont = false;
        mKeyboardEnable = false;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        Window window = mActivity.getWindow();
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /** Releases the activity's styling; nothing is held beyond the activity itself. */
    public void destroy() {
    }
}
