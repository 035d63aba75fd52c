/*
 * Collects a merchant's store details, the legal representative's identity and three photos,
 * checks them in a fixed order and hands them to the presenter for submission. Photo picking goes
 * through the shared type field: a click sets type, setImage asks for storage permission, photo
 * opens TakePhotosActivity, and onActivityResult stores the returned path in the file slot that
 * type names and shows it. The region comes back from the presenter through onChooseAddress, which
 * keeps both the picker indices and the province, city and district values sent on submit. On
 * success it posts a refresh event and closes.
 */
package com.app.ysf.ui.home.activity;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.ui.TakePhotosActivity;
import com.app.ysf.ui.home.contract.StroeJionContract;
import com.app.ysf.ui.home.presenter.StroeJionPresenter;
import com.app.ysf.util.FilterUtils;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StroeJionActivity extends BaseActivity<StroeJionPresenter> implements StroeJionContract.View {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_shenfen)
    EditText etShenfen;
    @BindView(R.id.iv_auth1)
    ImageView ivAuth1;
    @BindView(R.id.iv_auth2)
    ImageView ivAuth2;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    private List<LocalMedia> mSelected;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.riv_store_logo)
    RoundedImageView rivStoreLogo;
    @BindView(R.id.ll_store_logo)
    LinearLayout llStoreLogo;
    /**
     * Request code tying onActivityResult to the photo screen opened by photo(); results with any
     * other code are ignored here.
     */
    int REQUEST_IMG = 123;

    /**
     * Each file stays null until a picture is returned for that slot, and submit refuses to
     * proceed while any of the three is null.
     */
    File authFile1;
    File authFile2;
    File authFile3;

    /**
     * Stays 0 until the first photo click; a result arriving while it is 0 fills no slot.
     */
    int type = 0; // 1正面，2反面，3店面照

    /**
     * Applied to the legal-person name field. An insertion is accepted whole only if every
     * character is in the CJK range, so pasting "张a" is rejected entirely. Deletions still work,
     * because the empty source fails the match and the returned empty string equals what was being
     * inserted.
     */
    InputFilter typeFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String chinese = "[\u4e00-\u9fa5]+";//只能输入中文的正则表达式
            Pattern pattern = Pattern.compile(chinese);
            Matcher matcher = pattern.matcher(source.toString());
            if (!matcher.matches()) {
                return "";//返回空字符串，即不能输入
            }
            return null;
        }
    };

    /**
     * Indices of the last region picked, passed back into chooseAddress; all 0 until
     * onChooseAddress first runs.
     */
    int opt1;
    int opt2;
    int opt3;
    /**
     * Set only by onChooseAddress. Submit treats an empty provid as no region chosen and does not
     * check city or district separately.
     */
    String provid;
    String city;
    String district;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_shop;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void bindView() {
        setTitle("添加商家信息");

        // Rejects an insertion only when it is exactly one space; a paste such as "a b" contains a
        // space but does not equal " ", so it passes.
        InputFilter spaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };

        // Rejects the whole insertion if find() sees any character from the two surrogate-pair
        // ranges or the U+2600–U+27FF symbol block anywhere in it. The pattern is compiled once
        // per filter instance, not once per keystroke.
        InputFilter emojiFilter1 = new InputFilter() {
            Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };

        // setFilters replaces any filters set by the layout, so both checks must be in this array;
        // each filter runs in array order on the text returned by the one before it.
        etName.setFilters(new InputFilter[]{spaceFilter, emojiFilter1});

        FilterUtils.setFilter(etAddressDetail);

        etUsername.setFilters(new InputFilter[]{typeFilter});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through the matching binding
        // class; those fields are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void createPresenter() {
        // Gives the presenter this activity as its contract View, which is how onSuccess and
        // onChooseAddress can be reached.
        mPresenter.setView(this);
    }

    @OnClick({R.id.btn_commit, R.id.iv_auth1, R.id.iv_auth2, R.id.ll_select_address, R.id.ll_store_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                String name = etName.getText().toString().trim();
                String address = etAddressDetail.getText().toString().trim();
                String userName = etUsername.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String idCard = etShenfen.getText().toString().trim();
                // Checks run in this order and stop at the first failure with a toast. The
                // storefront photo is therefore demanded before any text field: with everything
                // empty, the user first sees the storefront prompt.
                if (authFile3 == null) {
                    ToastUtil.showShort("请上传店铺门头");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort("请输入商家的店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(provid)) {
                    ToastUtil.showShort("请选择省/市/区");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showShort("请输入商家的店铺详细地址");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    ToastUtil.showShort("请输入店铺法人姓名");
                    return;
                }
                // Unlike the other text fields, the phone is validated by
                // StringUtil.isMobileNumber rather than only for emptiness.
                if (!StringUtil.isMobileNumber(phone)) {
                    ToastUtil.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtil.showShort("请输入法人身份证号码");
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
                // Trimmed text is sent, while the region values are the ones stored by
                // onChooseAddress.
                mPresenter.stroeJion(name, provid, city, district, address, userName, phone, idCard,
                        authFile1, authFile2, authFile3);
                break;
            case R.id.iv_auth1:
                // type must be set before setImage, because the result arrives later and is routed
                // by whatever type holds at that point.
                type = 1;
                setImage();
                break;
            case R.id.iv_auth2:
                type = 2;
                setImage();
                break;
            case R.id.ll_select_address:
                // Passes the stored indices, which are all 0 before the first pick; the result
                // arrives through onChooseAddress.
                mPresenter.chooseAddress(this, opt1, opt2, opt3);
                break;
            case R.id.ll_store_logo:
                type = 3;
                setImage();
                break;
        }
    }

    private void setImage() {
        // The photo screen opens only if WRITE_EXTERNAL_STORAGE is granted. On denial a toast is
        // shown, and type keeps its new value until the next photo click.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            photo();
                        } else {
                            ToastUtil.show("请开启获取相册权限！", 1);
                        }
                    }
                });
    }

    private void photo() {
        Intent intent = new Intent(this, TakePhotosActivity.class);
        // TakePhotosActivity reads TakePhoto_type, and the chosen path comes back under the
        // TakePhotosActivity_image extra.
        intent.putExtra("TakePhoto_type", 2);
        startActivityForResult(intent, REQUEST_IMG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave all three slots unchanged.
        if (requestCode == REQUEST_IMG && resultCode == RESULT_OK) {
            String file_image = data.getStringExtra("TakePhotosActivity_image");
            // An empty or missing path leaves the current slot untouched, so a previously chosen
            // picture remains.
            if (!StringUtil.isNullOrEmpty(file_image)) {
                // A new pick for the same slot replaces the earlier file and preview; with type 0
                // no branch matches and the path is dropped.
                if (type == 1) {
                    authFile1 = new File(file_image);
                    Glide.with(this).load(authFile1).into(ivAuth1);
                } else if (type == 2) {
                    authFile2 = new File(file_image);
                    Glide.with(this).load(authFile2).into(ivAuth2);
                } else if (type == 3) {
                    authFile3 = new File(file_image);
                    Glide.with(this).load(authFile3).into(rivStoreLogo);
                }
            }
        }
    }

    @Override
    public void onSuccess() {
        // Posts a RefreshEvent with code 3 on the RxBus default instance before finishing, so
        // subscribers can refresh after this screen closes.
        RxBus.getDefault().post(new RefreshEvent(3, null));
        finish();
    }

    @Override
    public void onChooseAddress(int opt1, int opt2, int opt3, String optionStr, String provid, String city, String district) {
        this.opt1 = opt1;
        this.opt2 = opt2;
        this.opt3 = opt3;
        etAddress.setText(optionStr);

        this.provid = provid;
        this.city = city;
        this.district = district;
    }
}
