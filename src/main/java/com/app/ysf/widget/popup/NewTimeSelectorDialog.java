/*
 * A full-layout popup for choosing a start and end date. Each row opens a DatePopupView through
 * XPopup, and the returned string is stored in starttime or endtime and shown in the row. Confirm
 * parses both, checks them against today and against each other, and only then reports them
 * through the CallBack set with setCallBack. Tapping the header dismisses.
 */
package com.app.ysf.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class NewTimeSelectorDialog extends BasePopupView {
    private Context context;
    private RelativeLayout rlstart, rlend;
    CallBack callBack;
    private Activity mActivity;
    private Button btn_confim;
    private TextView tvstarttime,tvendtime;
    private String starttime,endtime;
    SimpleDateFormat dateFormat ;
    Date dqDate;
    private int flag;
    private LinearLayout rl_header;
    protected ImmersionBar mImmersionBar;

    public NewTimeSelectorDialog(Context context, Activity activity) {
        super(context);
        this.context = context;
        this.mActivity = activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // context is cast to Activity, so the popup must be built with an Activity context or this
        // throws ClassCastException.
        mImmersionBar = ImmersionBar.with((Activity) context);
        mImmersionBar.keyboardEnable(true);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
        rl_header = findViewById(R.id.rl_header);
        tvendtime = findViewById(R.id.tv_endtime);
        tvstarttime = findViewById(R.id.tv_starttime);
        rlstart = findViewById(R.id.rl_starttime);
        rlend = findViewById(R.id.rl_endtime);
        btn_confim = findViewById(R.id.btn_commit);

        StatusBarUtils.setPaddingSmart(context,rl_header);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Today is captured once, when the popup is created, and all later checks compare against
        // that instant.
        dqDate = new Date(System.currentTimeMillis());
        rlstart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 0;
                showTimeSelector(0);
            }
        });
        rlend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 1;
                showTimeSelector(1);
            }
        });
        btn_confim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(starttime)){
                    ToastUtil.showShort("请选择开始时间");
                    return;
                }
                if(TextUtils.isEmpty(endtime)){
                    ToastUtil.showShort("请选择结束时间");
                    return;
                }
              try {
                  Date startDate = dateFormat.parse(starttime);
                  Date endDate = dateFormat.parse(endtime);
                  // Formatting and then re-parsing drops the time of day, so nowDate is midnight
                  // of the creation day and a start or end equal to today passes the checks below.
                  Date nowDate = dateFormat.parse(dateFormat.format(dqDate));
                  if(nowDate.getTime()<startDate.getTime())
                  {
                      ToastUtil.showShort("开始日期不能大于当前时间，请重新选择");
                      return;
                  }
                  if(nowDate.getTime()<endDate.getTime())
                  {
                      ToastUtil.showShort("结束日期不能大于当前时间，请重新选择");
                      return;
                  }
                  // Equal start and end pass, so a single-day range is allowed.
                  if(startDate.getTime()>endDate.getTime())
                  {
                      ToastUtil.showShort("开始日期不能大于结束日期，请重新选择");
                      return;
                  }
                  // There is no null check here, so setCallBack must be called before the user
                  // confirms.
                  callBack.clickback(starttime,endtime);
                  dismiss();
              } catch (ParseException e) {
                  e.printStackTrace();
              }
            }
        });
        // The header acts as a close button and discards any dates already picked.
        rl_header.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    // flag 0 picks the start date, 1 the end date
    private void showTimeSelector(int flag) {
        // The end date can be picked only after a start date exists; otherwise a toast is shown
        // and no picker opens.
        if(flag==1&& TextUtils.isEmpty(starttime)){
            ToastUtil.showShort("请先选择开始时间");
            return;
        }
        // The picker uses mActivity, not context, as its host.
        new XPopup.Builder(mActivity)
                .dismissOnTouchOutside(true)
                .moveUpToKeyboard(true)
                .asCustom(new DatePopupView(mActivity, new DatePopupView.CallBack() {
                    @Override
                    public void onCallBack(String time) {
                        // This reads the parameter captured for this call, not the field, so each
                        // picker writes to the row that opened it.
                        if(flag==0){
                            starttime = time;
                            tvstarttime.setText(starttime);
                        }else{
                            endtime =  time;
                            tvendtime.setText(endtime);
                        }
                    }
                })).show();
    }
    private String getTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(time);
    }

    public interface CallBack{
        void clickback(String startime,String endTime);
    }

    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }


    private void checkTime(String startTime, String endTime) {
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_time_selector;
    }

}
