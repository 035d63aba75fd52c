/*
 * The message is stored at construction and written into the layout's text view in onCreate, which
 * XPopup runs when it builds the popup. The confirm button only dismisses.
 */
package com.app.ysf.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.ysf.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Tells the user why a withdrawal failed; its one button closes it.
 */
public class WithdrawFailPopupView extends CenterPopupView {
    private final String message;

    public WithdrawFailPopupView(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvMsg = findViewById(R.id.tv_msg);
        // A null message leaves the text view empty.
        tvMsg.setText(message);
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_withdraw_fail;
    }
}
