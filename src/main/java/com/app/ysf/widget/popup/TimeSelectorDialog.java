package com.app.ysf.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.statusBar.StatusBarUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Full-window start/end date picker, the same as {@link NewTimeSelectorDialog} but usable from any
 * activity: the status bar is styled through the activity argument, never a cast of the context.
 * Confirm checks both dates are set, not after today and in order, then reports them and closes.
 */
public class TimeSelectorDialog extends BasePopupView {
    private final Activity mActivity;
    private CallBack callBack;
    private TextView tvStartTime, tvEndTime;
    private String startTime, endTime;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public TimeSelectorDialog(Context context, Activity activity) {
        super(context);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImmersionBar immersionBar = ImmersionBar.with(mActivity);
        immersionBar.keyboardEnable(true);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
        View header = findViewById(R.id.rl_header);
        tvStartTime = findViewById(R.id.tv_starttime);
        tvEndTime = findViewById(R.id.tv_endtime);
        StatusBarUtils.setPaddingSmart(getContext(), header);
        // Tapping the header closes the dialog.
        header.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.rl_starttime).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSelector(true);
            }
        });
        findViewById(R.id.rl_endtime).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeSelector(false);
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.showShort("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showShort("请选择结束时间");
            return;
        }
        try {
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            // Parsed back from text so that today, whatever the hour, counts as not after today.
            Date nowDate = dateFormat.parse(dateFormat.format(new Date()));
            if (startDate.after(nowDate)) {
                ToastUtil.showShort("开始日期不能大于当前时间，请重新选择");
                return;
            }
            if (endDate.after(nowDate)) {
                ToastUtil.showShort("结束日期不能大于当前时间，请重新选择");
                return;
            }
            if (startDate.after(endDate)) {
                ToastUtil.showShort("开始日期不能大于结束日期，请重新选择");
                return;
            }
        } catch (ParseException e) {
            return;
        }
        if (callBack != null) {
            callBack.clickback(startTime, endTime);
        }
        dismiss();
    }

    private void showTimeSelector(final boolean start) {
        // The end date can be picked only after a start date exists.
        if (!start && TextUtils.isEmpty(startTime)) {
            ToastUtil.showShort("请先选择开始时间");
            return;
        }
        new XPopup.Builder(mActivity)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(true)
                .asCustom(new DatePopupView(mActivity, new DatePopupView.CallBack() {
                    @Override
                    public void onCallBack(String time) {
                        if (start) {
                            startTime = time;
                            tvStartTime.setText(time);
                        } else {
                            endTime = time;
                            tvEndTime.setText(time);
                        }
                    }
                })).show();
    }

    public interface CallBack {
        void clickback(String startTime, String endTime);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_time_selector;
    }
}
