package com.app.ysf.widget.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ysf.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks for the 6-digit payment password. The sixth digit closes the popup and hands the password
 * to the callback. Built with an amount (a String) it shows that amount; built with a type (an
 * int, always 1 so far) it shows no amount.
 */
public class PayPwdPopupView extends CenterPopupView {
    private static final int PWD_LENGTH = 6;
    private final String amount;
    private final CallBack callBack;
    private EditText etPwd;

    public interface CallBack {
        void onCallBack(String payPwd);
    }

    public PayPwdPopupView(Context context, int type, CallBack callBack) {
        super(context);
        this.amount = null;
        this.callBack = callBack;
    }

    public PayPwdPopupView(Context context, String amount, CallBack callBack) {
        super(context);
        this.amount = amount;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvAmount = findViewById(R.id.tv_amount);
        etPwd = findViewById(R.id.et_pwd);
        if (TextUtils.isEmpty(amount)) {
            tvAmount.setVisibility(GONE);
        } else {
            tvAmount.setText("¥" + amount);
            tvAmount.setVisibility(VISIBLE);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PWD_LENGTH) {
                    String pwd = s.toString();
                    // Cleared so that a second show starts empty.
                    s.clear();
                    dismiss();
                    if (callBack != null) {
                        callBack.onCallBack(pwd);
                    }
                }
            }
        });
        etPwd.requestFocus();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_pay_pwd;
    }
}
