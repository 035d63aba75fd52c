// Stand-in for pager-bottom-tab-strip 2.x (me.majiajie.pagerbottomtabstrip), which is not served here.
// Written from the app's callers; only the members they use are present.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One tab of a {@link me.majiajie.pagerbottomtabstrip.PageNavigationView}; subclasses draw it. */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the tab as selected or not. */
    public abstract void setChecked(boolean checked);

    /** Changes the tab's text. */
    public abstract void setTitle(String title);
}
