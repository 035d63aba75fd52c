/*
 * Screen for setting or resetting the payment password, titled by whether the cached user already
 * has one. bindView reads the shared UserComm.userInfo and shows its mobile number. That same
 * mobile goes to the presenter both to request an SMS code and to submit the new password. The
 * presenter answers through two callbacks. onSmsSuccess starts a 60-second resend countdown.
 * onSuccess marks the cached user as having a payment password, posts a refresh event and closes
 * the screen.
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
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.mine.contract.SetPayPwdContract;
import com.app.ysf.ui.mine.presenter.SetPayPwdPresenter;
import com.app.ysf.util.RxHelper;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;

/**
 * 设置支付密码
 */
public class SetPayPwdActivity extends BaseActivity<SetPayPwdPresenter> implements SetPayPwdContract.View {

    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.ed_pwd)
    EditText edPwd;
    @BindView(R.id.ed_again_pwd)
    EditText edAgainPwd;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Reference to UserComm.userInfo taken in bindView. It is dereferenced here and in the click
     * handler without a null check, so a cached user must exist before this screen opens.
     */
    UserInfo bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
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

        bean = UserComm.userInfo;
        if (bean.isIs_paypwd()) {
            setTitle("重置支付密码");
        } else {
            setTitle("设置支付密码");
        }
        tvMobile.setText(bean.getMobile());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccess() {
        // Updating the shared cached user means the next opening of this screen shows the reset
        // title instead of the set title.
        UserComm.userInfo.setIs_paypwd(true);
        RxBus.getDefault().post(new RefreshEvent(3, null));
        finish();
    }

    @Override
    public void onSmsSuccess() {
        // The button is disabled before the countdown so repeated taps cannot request another code
        // until onFinish re-enables it. The disposable is registered with the presenter rather
        // than kept here.
        tvSendSms.setEnabled(false);
        mPresenter.addDisposable(RxHelper.countdown(60L, new RxHelper.onCountdownOnClickListener() {

            @Override
            public void onCountdown(long time) {
                tvSendSms.setText(time + "s后重试");
            }

            @Override
            public void onFinish() {
                tvSendSms.setText("再次获取");
                tvSendSms.setEnabled(true);
            }
        }));
    }

    @OnClick({R.id.tv_send_sms, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_sms:
                // The code is sent to the cached mobile shown in tvMobile, not to any typed
                // number.
                mPresenter.sendSms(bean.getMobile());
                break;
            case R.id.tv_commit:
                String code = edCode.getText().toString();
                String pwd = edPwd.getText().toString();
                String againPwd = edAgainPwd.getText().toString();
                // Checks run in order and stop at the first failure: empty code, empty password,
                // password shorter than 6, empty confirmation, mismatch. A length of at least 6 is
                // the only format check applied before submitting.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort("请输入验证码");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showShort("请设置6位数字支付密码");
                } else if (pwd.length() < 6) {
                    ToastUtil.showShort("请设置6位数字支付密码");

                } else if (TextUtils.isEmpty(againPwd)) {
                    ToastUtil.showShort("请再次输入支付密码");

                } else if (!pwd.equals(againPwd)) {
                    ToastUtil.showShort("两次输入的密码不一致");
                } else {

                    // Both entries are passed on, even though they are known to be equal at this
                    // point.
                    mPresenter.setPayPwd(bean.getMobile(), code, pwd, againPwd);
                }
                break;
        }
    }
}
