/*
 * Screen for changing the login password: three text fields are checked locally on the confirm
 * tap, and only input that passes every check is handed to the shared edit-user-info presenter.
 * The presenter reports back through onSuccess, which posts a refresh event on the RxBus and
 * closes the screen. The SMS callback from the same view contract is left empty here.
 */
package com.app.ysf.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.ui.mine.contract.EditUserInfoContract;
import com.app.ysf.ui.mine.presenter.EditUserInfoPresenter;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.YoYoUtils;
import com.app.ysf.util.rxbus.RxBus;

/**
 * 设置登录密码
 *
 */

public class ChangePwdActivity extends BaseActivity<EditUserInfoPresenter> implements EditUserInfoContract.View {
    @BindView(R.id.btn_confim)
    Button btnConfim;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_again_new_pwd)
    EditText etAgainNewPwd;

    @Override
    protected void bindView() {
        setTitle("修改密码");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * Attaches this screen as the presenter's view so that its onSuccess callback lands here.
     */
    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base onCreate; the click handler and the field
        // reads below rely on these being set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_confim)
    public void onViewClicked() {

        // Values are trimmed first, so surrounding spaces neither count toward the length rule nor
        // reach the request.
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String againNewPwd = etAgainNewPwd.getText().toString().trim();

        // Checks run in field order and stop at the first failure, shaking that field and showing
        // one toast; e.g. an old password of "abc12" (5 chars) fails the length check and the new
        // fields are never examined.
        if (TextUtils.isEmpty(oldPwd)) {
            YoYoUtils.shake(etOldPwd);
            ToastUtil.showShort("请输入旧密码");
            return;
        }
        if (oldPwd.length() < 6) {
            YoYoUtils.shake(etOldPwd);
            ToastUtil.showShort("旧密码长度不能小于6位");
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            YoYoUtils.shake(etNewPwd);
            ToastUtil.showShort("请输入新密码");
            return;
        }
        if (newPwd.length() < 6) {
            YoYoUtils.shake(etNewPwd);
            ToastUtil.showShort("新密码长度不能小于6位");
            return;
        }

        if (TextUtils.isEmpty(againNewPwd)) {
            YoYoUtils.shake(etAgainNewPwd);
            ToastUtil.showShort("请再次输入新密码");
            return;
        }
        if (againNewPwd.length() < 6) {
            YoYoUtils.shake(etAgainNewPwd);
            ToastUtil.showShort("新密码长度不能小于6位");
            return;
        }

        // Exact, case-sensitive match on the trimmed strings.
        if (!newPwd.equals(againNewPwd)) {
            YoYoUtils.shake(etAgainNewPwd);
            ToastUtil.showShort("两次输入的新密码不一致");
            return;
        }
        mPresenter.edit_pwd(1, oldPwd, newPwd, againNewPwd);
    }

    @Override
    public void onSuccess() {
        RxBus.getDefault().post(new RefreshEvent<>(3, null));
        finish();
    }

    @Override
    public void onSmsSuccess(String phoneCode) {
    }
}
