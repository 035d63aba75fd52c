// Stand-in for XPopup 1.x (com.lxj.xpopup), which is not served here. Written from the app's
// callers; only the members they use are present.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup whose content ({@link #getImplLayoutId()}) spans the bottom of the screen. */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void initPopupContent() {
        contentView = PopupContainer.inflate(this, getImplLayoutId(), Gravity.BOTTOM, true, getMaxHeight());
    }
}
