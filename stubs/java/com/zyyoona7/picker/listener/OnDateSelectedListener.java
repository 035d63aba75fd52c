// Stand-in for WheelPicker 1.x by zyyoona7 (com.zyyoona7.picker), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.zyyoona7.picker.listener;

import com.zyyoona7.picker.base.BaseDatePickerView;

import java.util.Date;

/** Told the chosen date whenever a wheel of a date picker changes; month is 1 to 12. */
public interface OnDateSelectedListener {
    void onDateSelected(BaseDatePickerView datePickerView, int year, int month, int day, Date date);
}
