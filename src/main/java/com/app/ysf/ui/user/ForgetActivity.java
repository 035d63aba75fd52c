/*
 * Password reset screen. Both the send-code link and the commit button go through forgetPwd, which
 * checks the phone number first. Type 1 then requests an SMS code with scene "3". Type 2 also
 * checks the code and password before it calls the presenter's forgetPwd. onSmsSuccess disables
 * the send link and runs a 60-second countdown registered with the presenter. The eye checkbox
 * switches the password between shown and hidden. loginSuccess closes LoginActivity, resets
 * ApiRetrofit and opens MainActivity, while the register, forget and address callbacks are empty.
 */
package com.app.ysf.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * 忘记密码页面
 */
public class ForgetActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_eyes)
    CheckBox ivEyes;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity after super.onCreate has run.
        ButterKnife.bind(this);
        hideTitle();
    }

    @Override
    protected void bindView() {
        //设置密码事件监听
        ivEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //显示密码
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏密码
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation moves the cursor, so it is put back at the end. This
                // is skipped when the field is empty.
                if (!TextUtils.isEmpty(etPassword.getText())) {
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_send_sms, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_sms:
                forgetPwd(1);
                break;
            case R.id.btn_commit:
                forgetPwd(2);
                break;
        }
    }

    /**
     * type 1 only needs a valid phone number, while any other value also needs the code and a
     * password. For example, a valid phone with an empty code passes at type 1 but stops at the
     * code check at type 2.
     */
    public void forgetPwd(int type) {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            YoYoUtils.shake(etPhone);
            ToastUtil.showShort("请输入手机号");
            return;
        }
        // An entry that is not empty but fails StringUtil.isMobileNumber gets its own message and
        // never reaches the presenter.
        if (!StringUtil.isMobileNumber(phone)) {
            YoYoUtils.shake(etPhone);
            ToastUtil.showShort("请输入正确的手机号");
            return;
        }
        if (type == 1) {
            mPresenter.sendSms("3", phone);
        } else {
            if (TextUtils.isEmpty(code)) {
                YoYoUtils.shake(etCode);
                ToastUtil.showShort("请输入验证码");
                return;
            }

            // An empty password and one that is too short show the same message.
            if (TextUtils.isEmpty(password)) {
                YoYoUtils.shake(etPassword);
                ToastUtil.showShort("请输入6-20位的密码");
                return;
            }

            // A 5-character password such as "12345" stops here, while 6 characters pass.
            if (password.length() < 6) {
                YoYoUtils.shake(etPassword);
                ToastUtil.showShort("请输入6-20位的密码");
                return;
            }

            mPresenter.forgetPwd(phone, code, password);
        }

    }


    @Override
    public void onRegisterSuccess(UserInfo userInfo) {

    }

    @Override
    public void onSmsSuccess() {
        //按钮数字倒计时
        tvSendSms.setEnabled(false);
        // The countdown is added through the presenter's addDisposable, the same way the network
        // calls are, and each tick shows the remaining seconds.
        mPresenter.addDisposable(RxHelper.countdown(60, new RxHelper.onCountdownOnClickListener() {
            @Override
            public void onCountdown(long time) {
                tvSendSms.setText(time + "s后重试");
            }

            @Override
            public void onFinish() {
                // When the countdown ends the link is enabled again and its label changes so the
                // user can ask for a new code.
                tvSendSms.setText("再次获取");
                tvSendSms.setEnabled(true);
            }
        }));
    }

    @Override
    public void onForgetSuccess() {

    }

    @Override
    public void loginSuccess() {
        // The login screen is closed and ApiRetrofit.apiRetrofit is cleared before MainActivity
        // starts and this screen finishes.
        App.getInstance().finishActivity(LoginActivity.class);
        ApiRetrofit.getInstance();
        ApiRetrofit.apiRetrofit = null;

        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onChooseAddress(int opt1,int opt2,int opt3,String address, String provId, String city_code, String district_code) {

    }
}
