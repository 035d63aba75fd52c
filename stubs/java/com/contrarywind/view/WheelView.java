// Stand-in for Android-PickerView 4.1.x (com.contrarywind.view.WheelView), which is not served here.
// Written from the app's callers; only the members they and the picker stand-ins use are present.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

/**
 * A scrolling wheel of text items, built on the platform NumberPicker. Items are shown with
 * toString(); an empty wheel shows a blank row and reports item 0.
 */
public class WheelView extends NumberPicker {

    /** How the selection dividers are drawn; the platform wheel always draws them full width. */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    /** Called when the selected item changes, by scrolling or by {@link #setCurrentItem(int)}. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private List<?> items = Collections.emptyList();
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setItems(null);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fireSelected();
            }
        });
    }

    /** Replaces the items; the current index is kept when it still exists, else clamped. */
    public void setItems(List<?> list) {
        items = list == null ? Collections.emptyList() : list;
        int keep = Math.min(getValue(), Math.max(items.size() - 1, 0));
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(keep);
    }

    public int getItemsCount() {
        return items.size();
    }

    /** Selects the item at index (clamped to the items) and notifies the listener. */
    public void setCurrentItem(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
        fireSelected();
    }

    public int getCurrentItem() {
        return items.isEmpty() ? 0 : getValue();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void fireSelected() {
        if (listener != null) {
            listener.onItemSelected(getCurrentItem());
        }
    }
}
