/*
 * The constructor only stores the values. onCreateView inflates the layout at 75% of the width and
 * keeps its views in fields. setUiBeforShow then fills those views from the stored values, so it
 * depends on onCreateView having run first. The confirm button only dismisses.
 */
package com.app.ysf.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ysf.R;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Result of a task action: an icon, a title chosen by the code ("0" is success, anything else a
 * failure) and the message. Its one button closes it.
 */
public class TaskTipDialog extends BaseDialog {
    private final String code;
    private final int iconRes;
    private final String msg;
    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvMsg;

    public TaskTipDialog(Context context, String code, int iconRes, String msg) {
        super(context);
        this.code = code;
        this.iconRes = iconRes;
        this.msg = msg;
    }

    @Override
    public View onCreateView() {
        widthScale(0.75f);
        View view = View.inflate(mContext, R.layout.dialog_task_tip, null);
        ivIcon = view.findViewById(R.id.iv_tip_icon);
        tvTitle = view.findViewById(R.id.tv_tip_title);
        tvMsg = view.findViewById(R.id.tv_tip_msg);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // 0 means no icon was given, and the layout's own image stays.
        if (iconRes != 0) {
            ivIcon.setImageResource(iconRes);
        }
        // Written as "0".equals(code), so a null code gives the failure title instead of throwing.
        tvTitle.setText("0".equals(code) ? "操作成功" : "操作失败");
        tvMsg.setText(msg);
    }
}
