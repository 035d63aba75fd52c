// Stand-in for pager-bottom-tab-strip 2.x (me.majiajie.pagerbottomtabstrip), which is not served here.
// Written from the app's callers; only the members they use are present.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** A bottom bar showing its tabs side by side, each with an equal share of the width. */
public class PageNavigationView extends FrameLayout {
    private NavigationController controller;

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts a new set of tabs; {@link CustomBuilder#build()} replaces the current ones. */
    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /** Collects the tabs in order. */
    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        /** Shows the tabs, selects the first one and returns their controller. */
        public NavigationController build() {
            if (controller != null) {
                controller.release();
            }
            removeAllViews();
            LinearLayout bar = new LinearLayout(getContext());
            for (BaseTabItem item : items) {
                bar.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            controller = new NavigationController(items);
            return controller;
        }
    }
}
