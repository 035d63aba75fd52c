/*
 * A confirmation dialog built on the FlycoDialog BaseDialog, with a title, a message and either
 * two buttons or one. The builder-style setters only store strings and return this. onCreateView
 * inflates the layout, caches the views and wires the clicks; setUiBeforShow then copies the
 * stored strings into those views. The setters must therefore be called before the dialog is
 * shown. Taps are forwarded to the OnCallBack set through setOnCallBack.
 */
package com.app.ysf.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.util.StringUtil;
import com.flyco.dialog.widget.base.BaseDialog;

public class CommonDialog2 extends BaseDialog {
    private TextView tvTitle;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvCancel;
    private TextView mContent;

    private String mTitle;
    private String content;
    private String leftContent="取消";
    private String rightContent="确定";
    public CommonDialog2(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        View view = View.inflate(mContext, R.layout.dialog_norm2, null);
        tvLeft = view.findViewById(R.id.tv_left);
        tvTitle = view.findViewById(R.id.mTitle);
        tvRight = view.findViewById(R.id.tv_right);
        tvCancel = view.findViewById(R.id.tv_cancel);
        mContent = view.findViewById(R.id.mContent);
        // The handlers only forward the tap and never dismiss, so the callback must close the
        // dialog if that is wanted. With no callback set, a tap does nothing.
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
        // The single button shows rightContent, so its tap is reported as onRight, not onLeft.
        tvCancel.setOnClickListener(new View.OnClickListener() {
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
        // A null or empty string hides the view with GONE, so a dialog without a title or message
        // closes up that space.
        if (!TextUtils.isEmpty(content)) {
            mContent.setText(content);
            mContent.setVisibility(View.VISIBLE);
        } else {
            mContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // A null or empty left label switches to single-button mode. Both paired buttons are
        // hidden, and tvCancel shows the right label with its own background and white text. For
        // example, leftContent("") with the default right label gives one button that reports
        // onRight. The two lines below still set text on the hidden buttons.
        if(StringUtil.isNullOrEmpty(leftContent)){
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(rightContent);
            tvCancel.setBackgroundResource(R.drawable.shape_ea87_btn_radiu_18);
            tvCancel.setTextColor(mContent.getResources().getColor(R.color.white));

        }
        tvLeft.setText(leftContent);
        tvRight.setText(rightContent);
    }

    public CommonDialog2 content(String strContent) {
        this.content = strContent;
        return this;
    }
    public CommonDialog2 title(String strTitle) {
        this.mTitle = strTitle;
        return this;
    }
    public CommonDialog2 leftContent(String left) {
        this.leftContent = left;
        return this;
    }
    public CommonDialog2 rightContent(String right) {
        this.rightContent = right;
        return this;
    }

    public CommonDialog2 setCancelableFlag(boolean flag) {
        this.setCancelable(flag);
        return this;
    }

    public CommonDialog2 setCanceledOnTouchOutsideFlag(boolean flag) {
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
