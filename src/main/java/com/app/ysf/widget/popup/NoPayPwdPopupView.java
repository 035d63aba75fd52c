/*
 * A centered two-button prompt in which both buttons notify the CallBack and then dismiss.
 */
package com.app.ysf.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.ysf.R;
import com.lxj.xpopup.core.CenterPopupView;

public class NoPayPwdPopupView extends CenterPopupView {
    TextView mCommit,mCancel,mTitle;

    CallBack callBack;
    public NoPayPwdPopupView(Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        mCommit = findViewById(R.id.tv_commit);
        mCancel = findViewById(R.id.tv_cancel);

        mCommit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is invoked before dismiss and without a null check, so a CallBack
                // must be supplied.
                callBack.onCommit();
                dismiss();
            }
        });
        mCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports through onCancel as well, so the caller learns of either choice.
                callBack.onCancel();
                dismiss();
            }
        });
    }

    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_no_pay_pwd;
    }

    public interface CallBack{
        void onCommit();
        void onCancel();
    }

}
