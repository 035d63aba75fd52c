/*
 * Changes the account's phone number in two steps on one screen. Both the send-code button and the
 * commit button first check that the new number is a valid mobile number and differs from the
 * current one, which is read once from the shared user info. Sending a code starts a 60-second
 * countdown that disables its button. Committing also needs a non-empty code and a password of at
 * least six characters, and then calls edit_phone with type 2 and the old and new numbers.
 */
package com.app.ysf.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.mine.contract.EditUserInfoContract;
import com.app.ysf.ui.mine.presenter.EditUserInfoPresenter;
import com.app.ysf.util.RxHelper;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.YoYoUtils;
import com.app.ysf.util.rxbus.RxBus;

/**
 * 更换手机号: the new phone gets an SMS code; code and login password confirm the change
 * (edit_phone type 2).
 */
public class ChangeAccountActivity extends BaseActivity<EditUserInfoPresenter> implements EditUserInfoContract.View, View.OnClickListener {
    TextView tvOldPhone;
    EditText etPhone;
    EditText etCode;
    TextView tvSendSms;
    EditText etPassword;
    /**
     * Stays empty when no user info or mobile is known, so any valid new number then passes the
     * sameness check.
     */
    private String oldPhone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_account;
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
        setTitle("更换手机号");
        tvOldPhone = findViewById(R.id.tv_old_phone);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvSendSms = findViewById(R.id.tv_send_sms);
        etPassword = findViewById(R.id.et_password);
        tvSendSms.setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
        if (UserComm.userInfo != null && UserComm.userInfo.getMobile() != null) {
            oldPhone = UserComm.userInfo.getMobile();
        }
        tvOldPhone.setText("当前手机号：" + oldPhone);
    }

    @Override
    public void onClick(View v) {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !StringUtil.isMobileNumber(phone)) {
            YoYoUtils.shake(etPhone);
            ToastUtil.showShort("请输入正确的手机号");
            return;
        }
        if (phone.equals(oldPhone)) {
            YoYoUtils.shake(etPhone);
            ToastUtil.showShort("新手机号不能与当前手机号相同");
            return;
        }
        // The phone checks above run for both buttons, so a code is only ever sent to a valid
        // number that differs from the current one.
        if (v.getId() == R.id.tv_send_sms) {
            mPresenter.sendSms(phone, "2");
            return;
        }
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            YoYoUtils.shake(etCode);
            ToastUtil.showShort("请输入验证码");
            return;
        }
        // Only a length under six is rejected here.
        if (password.length() < 6) {
            YoYoUtils.shake(etPassword);
            ToastUtil.showShort("请输入6-20位的登录密码");
            return;
        }
        mPresenter.edit_phone(2, oldPhone, phone, code, password);
    }

    @Override
    public void onSmsSuccess(String phone) {
        // The button stays disabled until the countdown finishes, which blocks repeated sends.
        tvSendSms.setEnabled(false);
        // The countdown joins the presenter's disposables, the same set its requests use.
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

    /** The user info is fetched again (event 3) and the screen closes. */
    @Override
    public void onSuccess() {
        RxBus.getDefault().post(new RefreshEvent<>(3, null));
        finish();
    }
}
