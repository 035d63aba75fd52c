/*
 * Real-name verification screen. The user enters a name limited to Chinese characters and an ID
 * number, takes two ID photos through TakePhotosActivity, and picks a province, city and district
 * through the presenter. Commit checks each input in turn and calls LoginPresenter.realauth with
 * the token that came in the extras. The type field tells onActivityResult which photo slot the
 * returned image fills, and opt1 to opt3 keep the last picker position so the picker can reopen
 * there. loginSuccess saves the token, closes LoginActivity, resets ApiRetrofit and opens
 * MainActivity, while the other LoginContract.View callbacks do nothing.
 */
package com.app.ysf.ui.user;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.http.ApiRetrofit;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.TakePhotosActivity;
import com.app.ysf.ui.user.contract.LoginContract;
import com.app.ysf.ui.user.presenter.LoginPresenter;
import com.app.ysf.util.SpUtils;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.YoYoUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 实名认证页面
 */
public class AuthenticationActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.iv_auth1)
    ImageView ivAuth1;
    @BindView(R.id.iv_auth2)
    ImageView ivAuth2;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_auth_address)
    TextView tvAddress;
    /**
     * Read from the launch extras, then passed to realauth and saved in SpUtils once the login
     * succeeds.
     */
    String token;
    /**
     * Request code that lets onActivityResult match results coming back from TakePhotosActivity.
     */
    int REQUEST_IMG = 123;
    /**
     * 0 until an image is tapped, 1 for the front slot and 2 for the back slot. onActivityResult
     * treats any value other than 1 as the back slot.
     */
    int type = 0;

    private List<LocalMedia> mSelected;
    /**
     * Both stay null until a photo comes back, and commit refuses to submit while either one is
     * null.
     */
    File authFile1, authFile2;
    //省、市、区
    private String provid, city, district;
    //省市区结果集
    private int opt1, opt2, opt3;

    @Override
    protected void getBundleExtras(Bundle extras) {
        token = extras.getString("token");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void bindView() {
        setTitle("实名认证");

        // The filter below lets only Chinese characters into the name field.
        etName.setFilters(new InputFilter[]{typeFilter});
    }


    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    // 只允许输入中文字符
    InputFilter typeFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Each inserted chunk must consist entirely of characters in the range 4E00 to 9FA5.
            // Returning "" drops the whole chunk and returning null keeps it. For example, pasting
            // "张a" inserts nothing, while typing "张" is accepted. On a deletion the source is
            // empty and "" is returned, which still deletes.
            Pattern p = Pattern.compile("[\u4e00-\u9fa5]+");
            Matcher m = p.matcher(source.toString());
            if (!m.matches()) {
                return "";
            }
            return null;
        }
    };

    @OnClick({R.id.btn_commit, R.id.iv_auth1, R.id.iv_auth2, R.id.tv_auth_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_auth1:
                // The slot is recorded before the picker opens, because the result comes back
                // later through onActivityResult.
                type = 1;
                setImage();
                break;
            case R.id.iv_auth2:
                type = 2;
                setImage();
                break;
            case R.id.tv_auth_address:
                // The previous selection is passed in so the picker opens on it. It is all zeros
                // before the first choice.
                mPresenter.chooseAddress(this, opt1, opt2, opt3);
                break;
            case R.id.btn_commit:
                String name = etName.getText().toString().trim();
                String id = etId.getText().toString().trim();
                String address = tvAddress.getText().toString().trim();

                // Checks run in this order: name, ID, front photo, back photo, region. The first
                // failure shows a toast and stops. Only the name and ID checks also shake their
                // field.
                if (TextUtils.isEmpty(name)) {
                    YoYoUtils.shake(etName);
                    ToastUtil.showLong("请输入用户名");
                    return;
                }

                if (TextUtils.isEmpty(id)) {
                    YoYoUtils.shake(etId);
                    ToastUtil.showLong("请输入身份证号");
                    return;
                }

                if (authFile1 == null) {
                    ToastUtil.showShort("请上传身份证正面照");
                    return;
                }

                if (authFile2 == null) {
                    ToastUtil.showShort("请上传身份证反面照");
                    return;
                }

                // Only provid is checked, because onChooseAddress sets the city and district at
                // the same time as provid.
                if (TextUtils.isEmpty(provid)) {
                    ToastUtil.showShort("请选择省/市/区");
                    return;
                }

                mPresenter.realauth(token, name, id, authFile1, authFile2, provid, city, district);
                break;
            default:
                break;
        }
    }


    private void setImage() {
        // The photo screen opens only when storage permission is granted. Otherwise the user sees
        // a toast and nothing changes.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            photo();
                        } else {
                            ToastUtil.show("请开启获取相册权限！", Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    private void photo() {
        Intent intent = new Intent(this, TakePhotosActivity.class);
        intent.putExtra("TakePhoto_type", 2);
        startActivityForResult(intent, REQUEST_IMG);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the current photo in place.
        if (requestCode == REQUEST_IMG && resultCode == RESULT_OK) {
            String path = data.getStringExtra("TakePhotosActivity_image");
            // An empty path is ignored, so the earlier file and preview are kept.
            if (!StringUtil.isNullOrEmpty(path)) {
                if (type == 1) {
                    authFile1 = new File(path);
                    Glide.with(this).load(authFile1).into(ivAuth1);
                } else {
                    authFile2 = new File(path);
                    Glide.with(this).load(authFile2).into(ivAuth2);
                }
            }
        }

    }


    @Override
    public void onRegisterSuccess(UserInfo userInfo) {

    }

    @Override
    public void onSmsSuccess() {

    }

    @Override
    public void loginSuccess() {
        // The token is saved under the "token" key before the ApiRetrofit static field is cleared
        // and MainActivity starts.
        App.getInstance().finishActivity(LoginActivity.class);
        SpUtils.setParam("token", token);
        ApiRetrofit.getInstance();
        ApiRetrofit.apiRetrofit = null;

        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onChooseAddress(int opt1,int opt2,int opt3,String address, String provId, String city_code, String district_code) {
        // Picker positions are kept so the picker can reopen at them. The address text is only for
        // display, and the codes below are what realauth sends.
        this.opt1=opt1;
        this.opt2=opt2;
        this.opt3=opt3;

        tvAddress.setText(address);

        this.provid = provId;
        this.city = city_code;
        this.district = district_code;
    }


    @Override
    public void onForgetSuccess() {

    }
}
