/*
 * Launcher screen: bindView wires the views, onClick routes the three buttons, and login validates
 * the trimmed form before handing phone and password to LoginPresenter. Both that path and the
 * stored-token path end in the presenter calling loginSuccess. loginSuccess chooses between the
 * real-name authentication screen and MainActivity from UserComm.userInfo. bindPasswordEyes is
 * static and package-visible so RegisterActivity reuses the same password toggle.
 */
package com.app.ysf.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.UserComm;
import com.app.ysf.http.ApiRetrofit;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.user.contract.LoginContract;
import com.app.ysf.ui.user.presenter.LoginPresenter;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.YoYoUtils;

/**
 * 登录页面, the launcher. A stored token restores the session at once; otherwise the user logs in
 * with phone and password, or goes on to register or reset the password.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    EditText etPhone;
    EditText etPassword;
    CheckBox ivEyes;
    Button btnLogin;
    TextView tvRegister;
    TextView tvForget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void createPresenter() {
        // Only attaches this screen as the presenter's view; mPresenter itself is not created
        // here.
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        hideTitle();
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        ivEyes = findViewById(R.id.iv_eyes);
        btnLogin = findViewById(R.id.btn_login);
        tvRegister = findViewById(R.id.tv_register);
        tvForget = findViewById(R.id.tv_forget);
        btnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        bindPasswordEyes(ivEyes, etPassword);

        String token = App.getInstance().getToken();
        // A null or empty token leaves the form for a manual login.
        if (!TextUtils.isEmpty(token)) {
            // The saved session is restored; loginSuccess follows once the user is loaded.
            mPresenter.getUserInfo(token);
        }
    }

    /** Shows or hides the password as the check box says, keeping the cursor at the end. */
    static void bindPasswordEyes(CheckBox eyes, EditText password) {
        eyes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            password.setTransformationMethod(isChecked
                    ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Changing the transformation method can move the caret, so it is put back after the
            // last character.
            password.setSelection(password.getText().length());
        });
    }

    @Override
    public void onClick(View view) {
        // Clicks on any other view fall through and do nothing.
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget:
                startActivity(ForgetActivity.class);
                break;
        }
    }

    /** Checks the form and logs in. */
    void login() {
        String phone = etPhone.getText().toString().trim();
        // The password is trimmed too, so leading and trailing spaces are never part of what is
        // sent.
        String password = etPassword.getText().toString().trim();
        // Checks run in order: empty phone, phone format, password length. The first failure
        // shakes that field, toasts and returns, so only one message shows at a time.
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
        // A trimmed password of 5 characters such as "12345" is rejected; 6 or more pass on.
        if (password.length() < 6) {
            YoYoUtils.shake(etPassword);
            ToastUtil.showShort("请输入6-20位的密码");
            return;
        }
        mPresenter.login(phone, password);
    }

    /**
     * A user without real-name authentication goes to AuthenticationActivity (which closes this
     * screen when done); anyone else enters MainActivity with a fresh client.
     */
    @Override
    public void loginSuccess() {
        UserInfo userInfo = UserComm.userInfo;
        // A null userInfo falls through to MainActivity; only an explicit false auth flag leads to
        // the authentication screen.
        if (userInfo != null && !userInfo.isIs_auth()) {
            Bundle bundle = new Bundle();
            bundle.putString("token", App.getInstance().getToken());
            startActivity(AuthenticationActivity.class, bundle);
            // Returning before finish() keeps this screen in the back stack.
            return;
        }
        // The static apiRetrofit reference is cleared after getInstance() and before MainActivity
        // starts; keep that order relative to startActivity.
        ApiRetrofit.getInstance();
        ApiRetrofit.apiRetrofit = null;
        startActivity(MainActivity.class);
        // Finishing removes the login screen, so Back from MainActivity does not return to it.
        finish();
    }

    /**
     * This screen calls only login and getUserInfo on the presenter, so the other
     * LoginContract.View callbacks are left empty.
     */
    @Override
    public void onSmsSuccess() {
    }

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
