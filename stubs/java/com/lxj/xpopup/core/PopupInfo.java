// Stand-in for XPopup 1.x (com.lxj.xpopup), which is not served here. Written from the app's
// callers; only the members they use are present.
package com.lxj.xpopup.core;

/** Options of one popup, filled by {@code XPopup.Builder}. */
public class PopupInfo {
    public boolean moveUpToKeyboard = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
}
