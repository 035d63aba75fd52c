package com.app.ysf.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ysf.R;

/**
 * A settings row: icon, title, an optional badge (hint 2), a hint on the right and an arrow. In
 * layouts it reads the standard attributes android:src (icon), android:text (title) and
 * android:hint (hint).
 */
public class MineItemView extends LinearLayout {
    /** Must stay in ascending id order for obtainStyledAttributes: src, text, hint. */
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text, android.R.attr.hint};

    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final TextView tvHint;
    private final TextView tvHint2;

    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_mine_item_view, this, true);
        ivIcon = findViewById(R.id.miv_item_icon);
        tvTitle = findViewById(R.id.miv_item_title);
        tvHint = findViewById(R.id.miv_item_hint);
        tvHint2 = findViewById(R.id.miv_item_hint2);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable icon = a.getDrawable(0);
        tvTitle.setText(a.getText(1));
        tvHint.setText(a.getText(2));
        a.recycle();
        if (icon != null) {
            ivIcon.setImageDrawable(icon);
        } else {
            ivIcon.setVisibility(GONE);
        }
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    /** Sets the right-hand hint and hides the badge. */
    public void setHintText(String hint) {
        tvHint.setText(hint);
        tvHint2.setVisibility(GONE);
    }

    /** Shows a badge (e.g. "新!") next to the hint; null or "" hides it. */
    public void setHintText2(String hint) {
        tvHint2.setText(hint);
        tvHint2.setVisibility(TextUtils.isEmpty(hint) ? GONE : VISIBLE);
    }

    public TextView getHintText() {
        return tvHint;
    }
}
