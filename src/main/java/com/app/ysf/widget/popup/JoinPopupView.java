/*
 * A centered confirm dialog whose text comes from the shared UserComm.userInfo. Commit notifies
 * the CallBack, and cancel just closes.
 */
package com.app.ysf.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.constants.UserComm;
import com.lxj.xpopup.core.CenterPopupView;

public class JoinPopupView extends CenterPopupView {
    Context mContext;
    CallBack callBack;
    TextView tv_cancel,tv_commit,tv_content;

    public JoinPopupView(Context context, CallBack callBack) {
        super(context);
        this.mContext = context;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = findViewById(R.id.tv_content);
        tv_commit = findViewById(R.id.tv_commit);
        tv_cancel = findViewById(R.id.tv_cancel);
        // This reads global user state, so UserComm.userInfo must be set before onCreate. When
        // resarea is empty, the layout's own text stays.
        if(!TextUtils.isEmpty(UserComm.userInfo.getResarea())){
            tv_content.setText(UserComm.userInfo.getResarea());
        }
        tv_commit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss sits inside the null check, so with no callback the commit button leaves
                // the dialog open.
                if(callBack!=null){
                    callBack.onCommit();
                    dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without telling the callback.
                dismiss();
            }
        });
    }

    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_join;
    }

    public interface CallBack{
        void onCommit();
    }
}
