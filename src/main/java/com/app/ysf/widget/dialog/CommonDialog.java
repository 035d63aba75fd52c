package com.app.ysf.widget.dialog;

import android.content.Context;

/**
 * The two-button CommonDialog2 (取消 / 确定) with a confirm/cancel callback. Like CommonDialog2, a
 * click only calls the callback, which must dismiss the dialog.
 */
public class CommonDialog extends CommonDialog2 {

    public CommonDialog(Context context) {
        super(context);
    }

    public void setOnCallBack(OnCallBack callBack) {
        super.setOnCallBack(new CommonDialog2.OnCallBack() {
            @Override
            public void onLeft() {
                callBack.onCancel();
            }

            @Override
            public void onRight() {
                callBack.onConfirm();
            }
        });
    }

    public interface OnCallBack {
        void onConfirm();

        void onCancel();
    }
}
