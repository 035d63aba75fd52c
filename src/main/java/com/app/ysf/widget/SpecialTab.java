package com.app.ysf.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * A bottom tab: icon over title, each with a normal and a checked look, and a red badge for
 * messages (a number, or a dot when only "has message" is set).
 */
public class SpecialTab extends BaseTabItem {
    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final TextView tvBadge;
    private int defaultDrawable;
    private int checkedDrawable;
    private String defaultTitle;
    private String checkedTitle;
    private int defaultTextColor = 0xff666666;
    private int checkedTextColor = 0xff002369;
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
        tvBadge = new TextView(context);
        tvBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        tvBadge.setTextColor(0xffffffff);
        tvBadge.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xffe41a1a);
        bg.setCornerRadius(dp(8));
        tvBadge.setBackground(bg);
        tvBadge.setVisibility(GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.leftMargin = dp(20);
        lp.topMargin = dp(2);
        addView(tvBadge, lp);
    }

    private int dp(int value) {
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
        if (drawable != 0) {
            ivIcon.setImageResource(drawable);
        }
        tvTitle.setText(checked ? checkedTitle : defaultTitle);
        tvTitle.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    /** Shows the count (99+ above 99); 0 or less hides the badge. */
    @Override
    public void setMessageNumber(int number) {
        if (number > 0) {
            tvBadge.setText(number > 99 ? "99+" : String.valueOf(number));
            tvBadge.setMinWidth(dp(16));
            tvBadge.setVisibility(VISIBLE);
        } else {
            tvBadge.setVisibility(GONE);
        }
    }

    /** Shows a plain dot, or hides the badge. */
    @Override
    public void setHasMessage(boolean hasMessage) {
        tvBadge.setText("");
        tvBadge.setMinWidth(dp(8));
        tvBadge.setMinHeight(dp(8));
        tvBadge.setVisibility(hasMessage ? VISIBLE : GONE);
    }

    /** Sets the title for both states. */
    public void setTitle(String title) {
        this.defaultTitle = title;
        this.checkedTitle = title;
        refresh();
    }

    @Override
    public String getTitle() {
        return defaultTitle;
    }
}
