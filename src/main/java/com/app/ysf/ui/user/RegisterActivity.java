/*
 * Registration screen built on LoginPresenter and LoginContract.View, like the login screen. The
 * send-code link and the register button both go through register(type), which shares the phone
 * checks and then branches. A successful SMS request comes back as onSmsSuccess, which locks the
 * link behind a 60-second countdown. A successful registration comes back as loginSuccess. The
 * countdown's disposable goes to the presenter's addDisposable, alongside its network requests.
 */
package com.app.ysf.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.http.ApiRetrofit;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.user.contract.LoginContract;
import com.app.ysf.ui.user.presenter.LoginPresenter;
import com.app.ysf.util.RxHelper;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.YoYoUtils;

/**
 * 注册页面: phone, SMS code and password; a successful registration logs in and enters
 * MainActivity. Extras "mobile" and "password" prefill the form.
 */
public class RegisterActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    EditText etPhone;
    EditText etCode;
    TextView tvSendSms;
    EditText etPassword;
    CheckBox ivEyes;
    Button btnRegister;
    /**
     * Prefill values from the extras; bindView reads them once to fill the form.
     */
    private String mobile;
    private String password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mobile = extras.getString("mobile");
        password = extras.getString("password");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("注册");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvSendSms = findViewById(R.id.tv_send_sms);
        etPassword = findViewById(R.id.et_password);
        ivEyes = findViewById(R.id.iv_eyes);
        btnRegister = findViewById(R.id.btn_register);
        tvSendSms.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        // Same password toggle as the login screen.
        LoginActivity.bindPasswordEyes(ivEyes, etPassword);
        // A null or empty extra leaves the field as the layout has it.
        if (!TextUtils.isEmpty(mobile)) {
            etPhone.setText(mobile);
        }
        if (!TextUtils.isEmpty(password)) {
            etPassword.setText(password);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_sms:
                register(1);
                break;
            case R.id.btn_register:
                register(2);
                break;
        }
    }

    /** Type 1 checks the phone and sends the SMS code (scene "1"); type 2 checks all and registers. */
    void register(int type) {
        // All three fields are read and trimmed even for type 1, where only the phone is used.
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            YoYoUtils.shake(etPhone);
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (!StringUtil.isMobileNumber(phone)) {
            YoYoUtils.shake(etPhone);
            ToastUtil.showShort("请输入正确的手机号");
            return;
        }
        // Type 1 stops here with only the phone checked, so a code can be requested before the
        // code and password are filled in.
        if (type == 1) {
            mPresenter.sendSms("1", phone);
            return;
        }
        // Type 2 then needs a code and a trimmed password of at least 6 characters. For example,
        // an empty code shakes the code field and stops before the password is checked.
        if (TextUtils.isEmpty(code)) {
            YoYoUtils.shake(etCode);
            ToastUtil.showShort("请输入验证码");
            return;
        }
        if (pwd.length() < 6) {
            YoYoUtils.shake(etPassword);
            ToastUtil.showShort("请输入6-20位的密码");
            return;
        }
        mPresenter.register(phone, code, pwd);
    }

    @Override
    public void onSmsSuccess() {
        // Disabled first so a second tap cannot send another code while the countdown runs.
        tvSendSms.setEnabled(false);
        // 60 yields ticks 60, 59, …, 0, the first at once, so the link shows "60s后重试" immediately
        // and is re-enabled about 60 seconds later.
        mPresenter.addDisposable(RxHelper.countdown(60, new RxHelper.onCountdownOnClickListener() {
            @Override
            public void onCountdown(long second) {
                tvSendSms.setText(second + "s后重试");
            }

            @Override
            public void onFinish() {
                // The link is enabled again only here, after tick 0.
                tvSendSms.setText("再次获取");
                tvSendSms.setEnabled(true);
            }
        }));
    }

    /** As in ForgetActivity: the login screen closes, the client is renewed and Main opens. */
    @Override
    public void loginSuccess() {
        // When LoginActivity opens this screen it stays underneath, so it is closed here before
        // MainActivity starts.
        App.getInstance().finishActivity(LoginActivity.class);
        // Same client reset as in LoginActivity.loginSuccess, in the same order.
        ApiRetrofit.getInstance();
        ApiRetrofit.apiRetrofit = null;
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * Of the presenter's requests only sendSms and register are made here, so these callbacks do
     * nothing.
     */
    @Override
    public void onForgetSuccess() {
    }

    @Override
    public void onRegisterSuccess(UserInfo data) {
    }

    @Override
    public void onChooseAddress(int options1, int options2, int options3, String address, String rega, String regb, String regc) {
    }
}
