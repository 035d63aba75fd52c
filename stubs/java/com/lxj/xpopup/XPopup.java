// Stand-in for XPopup 1.x (com.lxj.xpopup), which is not served here. Written from the app's
// callers; only the members they use are present.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

/** Entry point: {@code new XPopup.Builder(activity).moveUpToKeyboard(true).asCustom(view).show()}. */
public class XPopup {

    private XPopup() {
    }

    /** Collects the options of one popup and hands them to it in {@link #asCustom}. */
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the popup moves up above the soft keyboard (default true). */
        public Builder moveUpToKeyboard(boolean value) {
            info.moveUpToKeyboard = value;
            return this;
        }

        /** Whether a tap outside the popup's content dismisses it (default true). */
        public Builder dismissOnTouchOutside(boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        /** Whether the screen behind the popup is dimmed (default true). */
        public Builder hasShadowBg(boolean value) {
            info.hasShadowBg = value;
            return this;
        }

        /** Gives the options to {@code popupView} and returns it, ready for {@code show()}. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
