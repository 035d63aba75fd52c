// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Year, month and day wheels (1900 to 2100) starting at today; the day wheel follows the chosen
 * month. Submit hands the date, with the current time of day, to the select listener.
 */
public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private final Calendar start = Calendar.getInstance();
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;

    public TimePickerView(PickerOptions options) {
        super(options);
        WheelView[] wheels = initDefaultLayout(3);
        year = wheels[0];
        month = wheels[1];
        day = wheels[2];
        WheelView.OnItemSelectedListener refillDays = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Calendar first = new GregorianCalendar(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1);
                day.setItems(labels(1, first.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
            }
        };
        for (WheelView wheel : wheels) {
            styleWheel(wheel);
        }
        year.setItems(labels(START_YEAR, END_YEAR, "年"));
        month.setItems(labels(1, 12, "月"));
        year.setOnItemSelectedListener(refillDays);
        month.setOnItemSelectedListener(refillDays);
        year.setCurrentItem(start.get(Calendar.YEAR) - START_YEAR);
        month.setCurrentItem(start.get(Calendar.MONTH));
        day.setCurrentItem(start.get(Calendar.DAY_OF_MONTH) - 1);
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            Calendar chosen = (Calendar) start.clone();
            chosen.set(START_YEAR + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1);
            options.timeSelectListener.onTimeSelect(chosen.getTime(), null);
        }
    }

    private static List<String> labels(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }
}
