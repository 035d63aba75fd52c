/*
 * The view listens to its own text. Each change refreshes the end drawable and restarts one
 * pending search on a main-thread handler, so only the last change within the wait reaches the
 * SearchWay. onTouchEvent treats a lift in the icon's strip at the right edge as a clear. That
 * clear goes through the same change path, so it also schedules a search with empty text.
 */
package com.app.ysf.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An input with a clear button at its end while it holds text. With a SearchWay set, the text is
 * handed to it once typing has paused for the wait time.
 */
public class ClearEditText extends EditText implements TextWatcher {
    private final Drawable clearDrawable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance, so removeCallbacks can cancel the search that is still
     * pending.
     */
    private final Runnable search = this::search;
    private SearchWay<String> searchWay;
    /**
     * Starts at 0, so without setWaitTime each change searches on the next turn of the main loop.
     */
    private int waitTime;

    public interface SearchWay<T> {
        void matchItem(T searchText);
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // A square icon whose side is the text size in pixels.
        clearDrawable.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
        addTextChangedListener(this);
        updateClearIcon();
    }

    public void setSearchWay(SearchWay<String> searchWay) {
        this.searchWay = searchWay;
    }

    /** @param waitTime seconds of no typing before the text is handed on */
    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    private void search() {
        if (searchWay != null) {
            searchWay.matchItem(getText().toString());
        }
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and only swaps the right one, which shows only
        // while there is text.
        setCompoundDrawables(d[0], d[1], length() > 0 ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateClearIcon();
        handler.removeCallbacks(search);
        // Seconds are turned into milliseconds with a long multiplication, so a large wait does
        // not overflow int.
        handler.postDelayed(search, waitTime * 1000L);
    }
}
