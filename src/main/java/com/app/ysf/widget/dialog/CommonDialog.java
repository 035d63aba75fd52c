package com.app.ysf.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.ysf.R;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Confirm/cancel dialog with an optional title. Like {@link CommonDialog2}, a button click only
 * calls the callback and never dismisses the dialog, so the callback must dismiss it.
 */
public class CommonDialog extends BaseDialog {
    private TextView tvTitle;
    private TextView mContent;

    private String mTitle;
    private String content;
    private OnCallBack callBack;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        View view = View.inflate(mContext, R.layout.dialog_norm, null);
        tvTitle = view.findViewById(R.id.mTitle);
        mContent = view.findViewById(R.id.mContent);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onConfirm();
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
        mContent.setText(content);
        mContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tvTitle.setText(mTitle);
        tvTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
    }

    public CommonDialog content(String strContent) {
        this.content = strContent;
        return this;
    }

    public CommonDialog title(String strTitle) {
        this.mTitle = strTitle;
        return this;
    }

    public void setOnCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }

    public interface OnCallBack {
        void onConfirm();

        void onCancel();
    }
}
