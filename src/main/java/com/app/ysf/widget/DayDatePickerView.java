/*
 * Builds year, month and day NumberPicker wheels in one horizontal row, all starting at today. A
 * change on any wheel runs onWheelChanged, which clamps the day to the chosen month's length and
 * resizes the day wheel. It then reports the year, the 1-based month, the day and a matching Date
 * to the listener kept here.
 */
package com.app.ysf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.util.Calendar;

/**
 * Year / month / day wheels, starting at today. Every change reports the new date (month 1-12) to
 * the date-selected listener; the day is kept within the chosen month.
 */
public class DayDatePickerView extends BaseDatePickerView {
    /**
     * The year wheel's range; today's year must fall inside it to be set as the start value.
     */
    private static final int MIN_YEAR = 1950;
    private static final int MAX_YEAR = 2100;
    private final NumberPicker npYear;
    private final NumberPicker npMonth;
    private final NumberPicker npDay;
    private OnDateSelectedListener listener;

    public DayDatePickerView(Context context) {
        this(context, null);
    }

    public DayDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        Calendar today = Calendar.getInstance();
        npYear = addWheel(wheels, MIN_YEAR, MAX_YEAR, today.get(Calendar.YEAR));
        npMonth = addWheel(wheels, 1, 12, today.get(Calendar.MONTH) + 1);
        // The day wheel starts limited to the current month's length.
        npDay = addWheel(wheels, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
        addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private NumberPicker addWheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        // Blocks the wheels' text field, so values change only by scrolling.
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onWheelChanged();
            }
        });
        // Zero width with weight 1 gives the three wheels equal widths.
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void onWheelChanged() {
        Calendar calendar = Calendar.getInstance();
        // clear resets the time fields, so the reported Date is midnight, local time.
        calendar.clear();
        // Calendar months are 0-based, hence the minus 1. Using day 1 keeps getActualMaximum tied
        // to this month.
        calendar.set(npYear.getValue(), npMonth.getValue() - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Example: day 31 with the month turned to April gives maxDay 30, so the day is set to 30
        // before the wheel's maximum shrinks to 30.
        if (npDay.getValue() > maxDay) {
            npDay.setValue(maxDay);
        }
        npDay.setMaxValue(maxDay);
        // The day now fits the month, so the Date does not roll over into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, npDay.getValue());
        if (listener != null) {
            listener.onDateSelected(this, npYear.getValue(), npMonth.getValue(), npDay.getValue(), calendar.getTime());
        }
    }

    /**
     * The listener is also given to the base class; this copy is what onWheelChanged calls.
     */
    @Override
    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        super.setOnDateSelectedListener(listener);
        this.listener = listener;
    }
}
