// Stand-in for XPopup 1.x (com.lxj.xpopup), which is not served here. Written from the app's
// callers; only the members they use are present.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Holds a Center/Bottom popup's content and keeps it within the popup's max height. */
class PopupContainer extends FrameLayout {
    private final int maxHeight;

    private PopupContainer(Context context, int maxHeight) {
        super(context);
        this.maxHeight = maxHeight;
    }

    /** Adds a container at {@code gravity} to {@code popup} and inflates {@code layoutId} into it. */
    static View inflate(BasePopupView popup, int layoutId, int gravity, boolean fullWidth, int maxHeight) {
        PopupContainer container = new PopupContainer(popup.getContext(), maxHeight);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        popup.addView(container, lp);
        if (layoutId != 0) {
            LayoutInflater.from(popup.getContext()).inflate(layoutId, container, true);
        }
        return container;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
