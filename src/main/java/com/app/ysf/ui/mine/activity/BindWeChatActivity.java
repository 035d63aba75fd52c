/*
 * Shows whether the account is bound to WeChat and runs binding or unbinding from a single button.
 * The bound flag is read from the shared user info, and both the status text and the button label
 * follow it. Binding registers a receiver for the SDK's response broadcast before sending the
 * sign-in request, so the answer reaches onResp through handleIntent; unbinding goes through a
 * confirm dialog first. After either one succeeds, the shared flag is updated and event 3 is
 * posted on RxBus.
 */
package com.app.ysf.ui.mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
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
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 绑定微信: shows whether WeChat is bound; unbinding asks first (relievebind "2"). Binding asks
 * WeChat to sign the user in (SendAuth); its answer, a code and the openid, is bound to the account.
 */
public class BindWeChatActivity extends BaseActivity<BindWeChatPresenter> implements BindWeChatContract.View,
        View.OnClickListener, IWXAPIEventHandler {
    /** The app's id at WeChat. */
    static final String WX_APP_ID = "WX_APP_ID";
    TextView tvStatus;
    Button btnBind;
    private IWXAPI api;
    /**
     * Non-null only while a sign-in request is waiting for its answer; it also stops a second
     * request from being sent.
     */
    private BroadcastReceiver receiver;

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
    }

    private boolean isBound() {
        // Missing user info counts as unbound, so the button then offers to bind.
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
        // A second tap while a request is pending does nothing, which keeps a single receiver
        // registered.
        if (receiver != null) {
            return;
        }
        // The API handle is created and registered again on each bind attempt.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.handleIntent(intent, BindWeChatActivity.this);
            }
        };
        IntentFilter filter = new IntentFilter(IWXAPI.ACTION_RESP);
        // From API level 33, registerReceiver takes an export flag; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        SendAuth.Req req = new SendAuth.Req();
        // The state value comes back with WeChat's answer.
        req.scope = "snsapi_userinfo";
        req.state = "bind";
        api.sendReq(req);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /** WeChat's sign-in answer: the code and openid are bound to the account. */
    @Override
    public void onResp(BaseResp resp) {
        // An answer that arrives after the receiver is gone is ignored.
        if (receiver == null) {
            return;
        }
        // The receiver is removed before the result is checked, so a failed or cancelled sign-in
        // also lets the user tap bind again.
        unregisterReceiver(receiver);
        receiver = null;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            mPresenter.bindWx(((SendAuth.Resp) resp).code, resp.openId, "");
        } else {
            ToastUtil.showShort("微信授权失败");
        }
    }

    @Override
    protected void onDestroy() {
        // If the screen closes while a request is pending, the receiver is unregistered here so it
        // does not outlive the activity.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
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
        // Binding replaces this screen with the success page, while unbinding stays here and only
        // redraws the state.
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
