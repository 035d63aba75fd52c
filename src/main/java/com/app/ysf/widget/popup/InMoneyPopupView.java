/*
 * A bottom sheet holding a NumberKeyboardView that types into an EditText owned by the caller, not
 * by this popup. Every text change is stored in moneyStr and forwarded to the CallBack at once.
 * Submit forwards the last value again, but only when it is non-empty, and then dismisses.
 */
package com.app.ysf.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.util.LogUtils;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.widget.numKeyboard.listener.OnKeyboardChangeListener;
import com.app.ysf.widget.numKeyboard.view.KeyboardHelper;
import com.app.ysf.widget.numKeyboard.view.NumberKeyboardView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class InMoneyPopupView extends BottomPopupView {
    Activity mActivity;
    Context mContext;
    NumberKeyboardView numberKeyboard;
    KeyboardHelper helper;
    CallBack callBack;
    EditText etMoney;
    TextView tv_submit;
    String moneyStr;

    public interface CallBack {
        void onCallBack(String money);
    }
    public InMoneyPopupView(Context context, Activity activity, EditText etMoney, CallBack callBack) {
        super(context);
        this.mActivity = activity;
        this.mContext = context;
        this.callBack = callBack;
        this.etMoney = etMoney;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        numberKeyboard = findViewById(R.id.numberKeyboard);
        tv_submit = findViewById(R.id.tv_submit);
        helper = new KeyboardHelper();
        // Both helper calls act on etMoney, which lives outside this popup, so mActivity must be
        // the activity that hosts that field.
        helper.banSystemKeyboard(mActivity, etMoney);
        helper.bind(etMoney, numberKeyboard, new OnKeyboardChangeListener() {
            @Override
            public void onTextChange(String str) {
                // moneyStr is the only copy of the typed text that submit checks, so it must be
                // updated before the callback fires.
                moneyStr = str;
                LogUtils.logd("输入的内容："+moneyStr);
                if(callBack!=null){
                    // The caller gets the amount live, on every key, so the submit callback below
                    // can repeat a value it has already seen.
                    callBack.onCallBack(moneyStr);
                }
            }
        });

        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is true when nothing has been typed yet (null) or the field was cleared
                // (""). A toast is shown and the sheet stays open.
                if(TextUtils.isEmpty(moneyStr)){
                    ToastUtil.showShort("请输入金额");
                    return;
                }
                dismiss();
                if(callBack!=null){
                    callBack.onCallBack(moneyStr);
                }
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // The height is capped at 80% of the window, for example 1600 px of 2000.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .8f);
    }

    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_in_money;
    }
}
