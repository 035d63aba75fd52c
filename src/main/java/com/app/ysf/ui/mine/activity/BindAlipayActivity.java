/*
 * Binds or rebinds an Alipay account to the logged-in user through BindAlipayPresenter, after SMS
 * verification of the mobile number held in UserComm.userInfo. bindView shows that mobile number
 * and, if an account is already bound, fills in the account and real name. Tapping send-SMS asks
 * the presenter for a code; onSmsSuccess then disables that button during a countdown. Commit
 * checks the three inputs and either binds directly or, when an account is already bound, calls
 * relievebind first and binds in unBindSuccess. onSuccess posts a RefreshEvent and closes the
 * screen.
 */
package com.app.ysf.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.mine.contract.BindAlipayContract;
import com.app.ysf.ui.mine.presenter.BindAlipayPresenter;
import com.app.ysf.util.FilterUtils;
import com.app.ysf.util.RxHelper;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;

/**
 * 绑定支付宝
 */
public class BindAlipayActivity extends BaseActivity<BindAlipayPresenter> implements BindAlipayContract.View {

    /**
     * Hold the trimmed inputs from the last commit tap so that unBindSuccess can reuse them for
     * the bind call after the unbind request returns.
     */
    String code, alipay_account, real_name;

    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("绑定支付宝");

        tvMobile.setText(UserComm.userInfo.getMobile());
        FilterUtils.setFilter(etRealName);//过滤数字符号乱输入

        if(UserComm.userInfo.isIsbindalipay()){
            etAlipayAccount.setText(UserComm.userInfo.getZfb_account());
            etRealName.setText(UserComm.userInfo.getZfb_realname());
        }
    }

    /**
     * 验证码发送成功
     */
    @Override
    public void onSmsSuccess() {
        // The button stays disabled until onFinish re-enables it, so no new code can be requested
        // during the countdown.
        tvSendSms.setEnabled(false);
        // The subscription is handed to the presenter so it can be disposed from there; each tick
        // shows the passed value, for example 45 displays as "45s后重试".
        mPresenter.addDisposable(RxHelper.countdown(60, new RxHelper.onCountdownOnClickListener() {
            @Override
            public void onCountdown(long second) {
                tvSendSms.setText(second + "s后重试");
            }

            @Override
            public void onFinish() {
                tvSendSms.setText("再次获取");
                tvSendSms.setEnabled(true);
            }
        }));
    }

    @Override
    public void onSuccess() {
        // Subscribers on the default RxBus get the event before the screen closes; 3 and null are
        // passed as they stand.
        RxBus.getDefault().post(new RefreshEvent<>(3, null));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_commit, R.id.tv_send_sms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit://提交
                code = etCode.getText().toString().trim();
                alipay_account = etAlipayAccount.getText().toString().trim();
                real_name = etRealName.getText().toString().trim();

                // The checks run in the order code, account, name; the first empty one shows its
                // toast and stops, so a filled account with a blank code shows only the code
                // prompt.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(alipay_account)) {
                    ToastUtil.showShort("请输入支付宝账号");
                    return;
                }

                if (TextUtils.isEmpty(real_name)) {
                    ToastUtil.showShort("请输入您的真实姓名");
                    return;
                }

                //已绑定时先解绑再绑定
                if (UserComm.userInfo.isIsbindalipay()) {
                    // isIsbindalipay is read at tap time; in this branch the bind itself happens
                    // later, in unBindSuccess.
                    mPresenter.relievebind("1");
                } else {
                    // The mobile number sent is the displayed tvMobile text, which bindView took
                    // from the user info.
                    mPresenter.bindalipay(tvMobile.getText().toString().trim(), code, alipay_account, real_name);
                }

                break;

            case R.id.tv_send_sms://发送验证码
                // The code "6" and the displayed mobile number are passed to sendSms as they
                // stand; the countdown starts only in onSmsSuccess.
                mPresenter.sendSms("6", tvMobile.getText().toString().trim());
                break;
        }
    }

    @Override
    public void unBindSuccess() {
        // Uses the values captured at the commit tap, not the current field text, so edits made
        // while the unbind is in progress are not sent.
        mPresenter.bindalipay(tvMobile.getText().toString().trim(), code, alipay_account, real_name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

}
