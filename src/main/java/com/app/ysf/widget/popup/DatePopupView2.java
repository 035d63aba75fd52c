/*
 * A bottom sheet that works like DatePopupView, with one extra button, tv_long_time. The callback
 * therefore carries a boolean. Submit sends the picked day with false, and the extra button sends
 * an empty string with true.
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

public class DatePopupView2 extends BottomPopupView {
    TextView tv_submit;
    LinearLayout ll_close;
    DayDatePickerView day_Time;
    CallBack callBack;
    String timeStr;
    TextView tv_long_time;

    public interface CallBack{
        void onCallBack(String time,boolean longTime);
    }
    public DatePopupView2(Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_long_time = findViewById(R.id.tv_long_time);
        tv_submit = findViewById(R.id.tv_submit);
        ll_close = findViewById(R.id.ll_close);
        day_Time = findViewById(R.id.day_Time);
        // Both classes inflate popupview_select_date, and tv_long_time is made visible only here.
        tv_long_time.setVisibility(View.VISIBLE);
        // A zero-padded today is the result if the user submits without touching the picker.
        timeStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

        day_Time.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(BaseDatePickerView view, int year, int month, int day, Date date) {
                LogUtils.logd("选择了："+year+"-"+month+"-"+day);
                // The result is built from the raw integers with no padding, so it can differ in
                // form from the seed value.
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
                dismiss();
                if(callBack!=null){
                    // false marks a concrete date in timeStr.
                    callBack.onCallBack(timeStr,false);
                }
            }
        });
        tv_long_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(callBack!=null){
                    // The time is "" whenever longTime is true, so receivers must test the flag
                    // before parsing the string.
                    callBack.onCallBack("",true);
                }
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // The sheet height is at most 80% of the window, for example 1600 px of 2000.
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
