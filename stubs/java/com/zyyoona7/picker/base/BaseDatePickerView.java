// Stand-in for WheelPicker 1.x by zyyoona7 (com.zyyoona7.picker), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.zyyoona7.picker.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Year (1900 to 2100), month and day wheels side by side, starting at today. The day wheel
 * follows the chosen month; every change is reported to the {@link OnDateSelectedListener}.
 * A subclass only supplies the constructors.
 */
public abstract class BaseDatePickerView extends FrameLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private OnDateSelectedListener listener;

    public BaseDatePickerView(Context context) {
        this(context, null);
    }

    public BaseDatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Calendar today = Calendar.getInstance();
        LinearLayout row = new LinearLayout(context);
        yearWheel = addWheel(row, 1900, 2100, today.get(Calendar.YEAR));
        yearWheel.setWrapSelectorWheel(false);
        monthWheel = addWheel(row, 1, 12, today.get(Calendar.MONTH) + 1);
        dayWheel = addWheel(row, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedYear(int year) {
        yearWheel.setValue(year);
        onWheelChanged();
    }

    /** Selects a month, 1 to 12. */
    public void setSelectedMonth(int month) {
        monthWheel.setValue(month);
        onWheelChanged();
    }

    public void setSelectedDay(int day) {
        dayWheel.setValue(day);
        onWheelChanged();
    }

    /** The chosen day at midnight. */
    public Date getSelectedDate() {
        return new GregorianCalendar(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue()).getTime();
    }

    /**
     * Each wheel here is a platform NumberPicker, unlike WheelPicker, whose date picker builds its
     * year, month and day wheels from its own drawn WheelView.
     */
    private NumberPicker addWheel(LinearLayout row, int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onWheelChanged();
            }
        });
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void onWheelChanged() {
        Calendar first = new GregorianCalendar(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        dayWheel.setMaxValue(first.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (listener != null) {
            listener.onDateSelected(this, yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue(),
                    getSelectedDate());
        }
    }
}
