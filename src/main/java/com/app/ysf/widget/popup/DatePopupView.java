/*
 * A bottom sheet for picking one day with DayDatePickerView. The picker listener keeps the latest
 * choice in timeStr. The submit button closes the sheet and passes that string to the CallBack,
 * while the close area only dismisses.
 */
package com.app.ysf.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.util.LogUtils;
import com.app.ysf.widget.DayDatePickerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zyyoona7.picker.base.BaseDatePickerView;
import com.zyyoona7.picker.listener.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DatePopupView extends BottomPopupView {
    TextView tv_submit;
    LinearLayout ll_close;
    DayDatePickerView day_Time;
    CallBack callBack;
    String timeStr;

    public interface CallBack{
        void onCallBack(String time);
    }
    public DatePopupView(Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_submit = findViewById(R.id.tv_submit);
        ll_close = findViewById(R.id.ll_close);
        day_Time = findViewById(R.id.day_Time);

        // Seeds timeStr with today, zero-padded, so submitting without moving the picker still
        // returns a date.
        timeStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

        day_Time.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView view, int year, int month, int day, Date date) {
                LogUtils.logd("选择了："+year+"-"+month+"-"+day);
                // The parts are joined exactly as the picker reports them, with no padding, so
                // month 3 and day 5 give "...-3-5", unlike the padded seed value.
                timeStr =  year+"-"+month+"-"+day;
            }
        });
        ll_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before the callback runs, so the callback may open
                // another popup.
                dismiss();
                if(callBack!=null){
                    callBack.onCallBack(timeStr);
                }
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 80% of the window height; a 2000 px window allows 1600 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }

    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_select_date;
    }
}
