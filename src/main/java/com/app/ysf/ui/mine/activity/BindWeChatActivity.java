package com.app.ysf.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.home.activity.SuccessActivity;
import com.app.ysf.ui.mine.contract.BindWeChatContract;
import com.app.ysf.ui.mine.presenter.BindWeChatPresenter;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.widget.dialog.CommonDialog;

/**
 * 绑定微信: shows whether WeChat is bound; unbinding asks first (relievebind "2"). Binding opens
 * WeChat for authorization; its answer comes back to this screen as an intent with the extras
 * "openid" and "unionid" (onNewIntent), which are then bound to the account.
 */
public class BindWeChatActivity extends BaseActivity<BindWeChatPresenter> implements BindWeChatContract.View, View.OnClickListener {
    static final String WECHAT_PACKAGE = "com.tencent.mm";
    TextView tvStatus;
    Button btnBind;
    private Intent authResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_we_chat;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("绑定微信");
        tvStatus = findViewById(R.id.tv_status);
        btnBind = findViewById(R.id.btn_bind);
        btnBind.setOnClickListener(this);
        showState();
        bindAuthResult(getIntent());
    }

    private boolean isBound() {
        return UserComm.userInfo != null && UserComm.userInfo.isIsbindwechat();
    }

    private void showState() {
        tvStatus.setText(isBound() ? "已绑定微信" : "未绑定微信");
        btnBind.setText(isBound() ? "解除绑定" : "绑定微信");
    }

    @Override
    public void onClick(View v) {
        if (isBound()) {
            CommonDialog dialog = new CommonDialog(this);
            dialog.content("确定解除微信绑定吗？");
            dialog.setOnCallBack(new CommonDialog.OnCallBack() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    mPresenter.relievebind("2");
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return;
        }
        Intent wechat = getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (wechat == null) {
            ToastUtil.showShort("请先安装微信");
            return;
        }
        startActivity(wechat);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        bindAuthResult(intent);
    }

    /** Binds the WeChat account an authorization answer names, once. */
    private void bindAuthResult(Intent intent) {
        if (intent == null || intent == authResult) {
            return;
        }
        String openid = intent.getStringExtra("openid");
        if (TextUtils.isEmpty(openid)) {
            return;
        }
        authResult = intent;
        String unionid = intent.getStringExtra("unionid");
        mPresenter.bindWx("app", openid, unionid == null ? "" : unionid);
    }

    @Override
    public void onSuccess() {
        if (UserComm.userInfo != null) {
            UserComm.userInfo.setIsbindwechat(true);
        }
        RxBus.getDefault().post(new RefreshEvent<>(3, null));
        Bundle bundle = new Bundle();
        bundle.putString("title", "绑定微信");
        bundle.putString("content", "绑定成功");
        startActivity(SuccessActivity.class, bundle);
        finish();
    }

    @Override
    public void unBindSuccess() {
        if (UserComm.userInfo != null) {
            UserComm.userInfo.setIsbindwechat(false);
        }
        ToastUtil.showShort("已解除绑定");
        RxBus.getDefault().post(new RefreshEvent<>(3, null));
        showState();
    }
}
