/*
 * A two-button dialog built on the FlycoDialog BaseDialog, with a single content line. The setters
 * store strings and return this for chaining. onCreateView inflates the layout and wires the
 * buttons; setUiBeforShow then writes the stored strings into the cached views, so values must be
 * set before the dialog is shown. Taps go to the OnCallBack set through setOnCallBack and are
 * ignored without one.
 */
package com.app.ysf.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.ysf.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class CommonDialog3 extends BaseDialog {
    private TextView tvMoney;
    private TextView tvLeft;
    private TextView tvRight;
    private String content;
    private String leftContent="取消";
    private String rightContent="确定";
    public CommonDialog3(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        View view = View.inflate(mContext, R.layout.dialog_norm3, null);
        tvLeft = view.findViewById(R.id.tv_comm3_left);
        tvRight = view.findViewById(R.id.tv_comm3_right);
        tvMoney = view.findViewById(R.id.tv_mess3_money);
        // The handlers only forward the tap and never dismiss the dialog.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onLeft();
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onRight();
                }
            }
        });

        return view;
    }

    @Override
    public void setUiBeforShow() {
        // A null or empty content hides the line with GONE, leaving only the buttons.
        if (!TextUtils.isEmpty(content)) {
            tvMoney.setText(content);
            tvMoney.setVisibility(View.VISIBLE);
        } else {
            tvMoney.setVisibility(View.GONE);
        }
        // Unlike CommonDialog2, there is no single-button mode: a null or empty label leaves its
        // button visible with no text.
        tvLeft.setText(leftContent);
        tvRight.setText(rightContent);
    }

    public CommonDialog3 content(String strContent) {
        this.content = strContent;
        return this;
    }

    public CommonDialog3 leftContent(String left) {
        this.leftContent = left;
        return this;
    }
    public CommonDialog3 rightContent(String right) {
        this.rightContent = right;
        return this;
    }

    public CommonDialog3 setCancelableFlag(boolean flag) {
        this.setCancelable(flag);
        return this;
    }

    public CommonDialog3 setCanceledOnTouchOutsideFlag(boolean flag) {
        this.setCanceledOnTouchOutside(flag);
        return this;
    }

    public interface OnCallBack {
        void onLeft();

        void onRight();
    }

    /**
     * This field is read on each tap, so a callback set after the dialog is shown still takes
     * effect.
     */
    OnCallBack callBack;

    public void setOnCallBack(OnCallBack callBack) {
        this.callBack = callBack;
    }
}
