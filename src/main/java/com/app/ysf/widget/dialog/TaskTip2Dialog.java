/*
 * Flyco BaseDialog subclass: onCreateView builds the layout at 80% of the width and wires both
 * buttons. The input view is kept in a field so that the confirm listener can read it on each tap.
 * A blank or whitespace-only entry shows a toast and leaves the dialog open. Only a non-blank
 * entry reaches the callback, and only after dismiss has been called.
 */
package com.app.ysf.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.ysf.R;
import com.app.ysf.util.ToastUtil;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Asks for the SMS verification code the caller has just had sent. Confirm with a non-empty code
 * closes the dialog and hands the code to the callback; cancel only closes it.
 */
public class TaskTip2Dialog extends BaseDialog {
    /**
     * May be null; confirm then only closes the dialog.
     */
    private final OnCallBack callBack;
    private EditText etCode;

    public TaskTip2Dialog(Context context, OnCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public View onCreateView() {
        widthScale(0.8f);
        View view = View.inflate(mContext, R.layout.dialog_task_tip2, null);
        etCode = view.findViewById(R.id.et_code);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so " 123 " is reported as "123" and spaces alone count as empty.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                // Dismiss is called before the callback, so the dialog is already closing when the
                // code is handed on.
                dismiss();
                if (callBack != null) {
                    callBack.onSuccess(code);
                }
            }
        });
        return view;
    }

    /**
     * Nothing to fill in before showing; the inflated layout is used as it is.
     */
    @Override
    public void setUiBeforShow() {
    }

    public interface OnCallBack {
        void onSuccess(String code);
    }
}
