package com.app.ysf.widget.popup;

import android.app.Activity;
import android.content.Context;

/**
 * The start/end date picker of the order and merchant lists: NewTimeSelectorDialog under the name
 * those screens use.
 */
public class TimeSelectorDialog extends NewTimeSelectorDialog {

    public TimeSelectorDialog(Context context, Activity activity) {
        super(context, activity);
    }
}
