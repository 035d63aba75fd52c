/*
 * Bottom tab item that draws a 24dp icon above a 12sp title, centered in a vertical column. It
 * keeps a normal and a checked icon resource, title and text color. initialize, each setter and
 * setChecked all end in refresh, which applies the set that matches the current checked flag.
 */
package com.app.ysf.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom tab: icon over title, each with a normal and a checked look.
 */
public class SpecialTab extends BaseTabItem {
    private final ImageView ivIcon;
    private final TextView tvTitle;
    private int defaultDrawable;
    private int checkedDrawable;
    private String defaultTitle;
    private String checkedTitle;
    /**
     * Opaque ARGB colors, used until setTextDefaultColor or setTextCheckedColor changes them.
     */
    private int defaultTextColor = 0xff666666;
    private int checkedTextColor = 0xff002369;
    /**
     * Starts unchecked, so initialize first shows the normal look.
     */
    private boolean checked;

    public SpecialTab(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        ivIcon = new ImageView(context);
        content.addView(ivIcon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        content.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        // Converts dp to pixels using the screen density, truncated; for example, 24dp at density
        // 2.0 gives 48px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Sets the icons and titles for the normal and the checked state. */
    public void initialize(int drawableRes, int checkedDrawableRes, String title, String checkedTitle) {
        this.defaultDrawable = drawableRes;
        this.checkedDrawable = checkedDrawableRes;
        this.defaultTitle = title;
        this.checkedTitle = checkedTitle;
        refresh();
    }

    public void setTextDefaultColor(int color) {
        this.defaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        this.checkedTextColor = color;
        refresh();
    }

    private void refresh() {
        int drawable = checked ? checkedDrawable : defaultDrawable;
        // A resource id of 0 leaves the current image in place; with no checked icon set, checking
        // keeps the normal icon.
        if (drawable != 0) {
            ivIcon.setImageResource(drawable);
        }
        // A null title shows as empty text.
        tvTitle.setText(checked ? checkedTitle : defaultTitle);
        tvTitle.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }

    @Override
    public void setChecked(boolean checked) {
        // The flag is stored before refresh, which reads it to pick the look.
        this.checked = checked;
        refresh();
    }

    /** Sets the title for both states. */
    public void setTitle(String title) {
        // Replaces both titles, including a separate checked title set by initialize.
        this.defaultTitle = title;
        this.checkedTitle = title;
        refresh();
    }

}
