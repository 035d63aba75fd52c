// Stand-in for XPopup 1.x (com.lxj.xpopup), which is not served here. Written from the app's
// callers; only the members they use are present.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A popup: a full-window view shown in its own {@link Dialog} (so tests find it through
 * {@code ShadowDialog.getLatestDialog()}). The first {@link #show()} builds the content (from
 * {@link #getPopupLayoutId()}, or {@link #getImplLayoutId()} in the Center/Bottom subclasses) and
 * then calls {@link #onCreate()} once; later shows reuse it. Without a Builder the default options
 * apply.
 */
public abstract class BasePopupView extends FrameLayout {
    /** Options; replaced by {@code XPopup.Builder.asCustom}. */
    public PopupInfo popupInfo = new PopupInfo();

    private Dialog dialog;
    private boolean created;
    private boolean showing;
    /** The view holding the popup's content; taps outside it count as outside. */
    View contentView;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout filling the whole popup; used by popups that extend this class directly. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** Layout of the content of a Center/Bottom popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest content height in pixels, or 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Called once, on the first show, after the content is inflated; look up children here. */
    protected void onCreate() {
    }

    /** Inflates the content into this view; Center/Bottom popups place it in a sized container. */
    void initPopupContent() {
        if (getPopupLayoutId() != 0) {
            contentView = LayoutInflater.from(getContext()).inflate(getPopupLayoutId(), this, false);
            addView(contentView);
        }
    }

    /** Shows the popup, building it first if needed; does nothing while it is showing. */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnDismissListener(d -> showing = false);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        showing = true;
        dialog.show();
        return this;
    }

    /** Hides the popup; it can be shown again. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        dialog.dismiss();
    }

    /** Whether the popup is showing. */
    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child took land here; a tap outside the content dismisses.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect rect = new Rect();
            if (contentView != null) {
                contentView.getHitRect(rect);
            }
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }
}
