/*
 * Collects and submits an enterprise merchant's onboarding form: text fields, shop and licence
 * regions, head bank, branch and bank region, several validity dates and thirteen document image
 * slots. In edit mode the presenter loads the saved record and onStoreJoinDetail refills fields,
 * codes and images. An image goes from a slot tap (imgType) through a storage permission check and
 * TakePhotosActivity to presenter.upload, and onImgSuccess stores the returned bean in sbmitBean
 * under uploadImgType. Commit checks the inputs in a fixed order, disables the button and calls
 * the presenter; onSuccess or onCommitFail enables it again. Region codes, bank codes, date
 * strings and the mode flags index, qyIdCardType, qyCKRCardType, qyFace, qyType and certType are
 * shared between the pickers, the restore path and commit.
 */
package com.app.ysf.ui.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.BankBranchBean;
import com.app.ysf.bean.BankJsonBean;
import com.app.ysf.bean.MerchantClassBean;
import com.app.ysf.bean.StoreJoinDetailBean;
import com.app.ysf.bean.SubmitStroeBean;
import com.app.ysf.bean.YeePayImgBean;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.ui.TakePhotosActivity;
import com.app.ysf.ui.home.contract.NewStroeJionContract;
import com.app.ysf.ui.home.presenter.NewStroeJionPresenter;
import com.app.ysf.util.FilterUtils;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.widget.popup.DatePopupView2;
import com.app.ysf.widget.popup.SelectOnePopupView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 添加商家信息 - 企业
 */
public class StoreJionQyActivity extends BaseActivity<NewStroeJionPresenter> implements NewStroeJionContract.View {

    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_shop_jc_name)
    EditText etShopJcName;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.et_address_yyzz_detail)
    EditText etAddressYyzzDetail;
    @BindView(R.id.et_qy_yyzz_name)
    EditText etQyYyzzName;
    @BindView(R.id.et_qy_yyzz_no)
    EditText etQyYyzzNo;
    @BindView(R.id.et_qy_swdj_no)
    EditText etQySwdjNo;
    @BindView(R.id.et_qy_zzjgdm_no)
    EditText etQyZzjgdmNo;
    @BindView(R.id.et_qy_user_name)
    EditText etQyUserName;
    @BindView(R.id.et_qy_mobile)
    EditText etQyMobile;
    @BindView(R.id.et_qy_id_card)
    EditText etQyIdCard;
    @BindView(R.id.et_qy_bank_card_no)
    EditText etQyBankCardNo;
    @BindView(R.id.et_qy_contacts)
    EditText etQyContacts;
    @BindView(R.id.et_qy_email)
    EditText etQyEmail;
    @BindView(R.id.et_qy_service_code)
    EditText etQyServiceCode;
    @BindView(R.id.tv_qy_bank_name)
    TextView tvQyBankName;
    @BindView(R.id.et_qy_service_phone)
    EditText etQyServicePhone;
    @BindView(R.id.tv_qy_child_bank_name)
    TextView tvQyChildBankName;
    @BindView(R.id.tv_qy_bank_address)
    TextView tvQyBankAddress;
    /**
     * Shows the organisation-code validity picked in the DatePopupView2 popup, or the long-term
     * label when the long-term option is chosen.
     */
    @BindView(R.id.tv_qy_zzjgyxq)
    TextView tvQyZzjgyxq;
    @BindView(R.id.tv_cert_no)
    EditText tvCertNo;
    @BindView(R.id.et_mp_phone)
    EditText etMpPhone;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_qy_auth1)
    ImageView ivQyAuth1;
    @BindView(R.id.iv_qy_auth2)
    ImageView ivQyAuth2;
    @BindView(R.id.iv_qy_auth3)
    ImageView ivQyAuth3;
    @BindView(R.id.iv_qy_auth4)
    ImageView ivQyAuth4;
    @BindView(R.id.iv_qy_auth5)
    ImageView ivQyAuth5;
    @BindView(R.id.iv_qy_auth6)
    ImageView ivQyAuth6;
    @BindView(R.id.iv_qy_auth7)
    ImageView ivQyAuth7;
    @BindView(R.id.iv_qy_auth8)
    ImageView ivQyAuth8;
    @BindView(R.id.iv_qy_auth9)
    ImageView ivQyAuth9;
    @BindView(R.id.cb_qy_shy)
    CheckBox cbQyShy;
    @BindView(R.id.cb_qy_fshy)
    CheckBox cbQyFshy;
    @BindView(R.id.ll_fszhy)
    LinearLayout llFszhy;
    @BindView(R.id.qy_dg)
    CheckBox qyDg;
    @BindView(R.id.qy_dsfr)
    CheckBox qyDsfr;
    @BindView(R.id.qy_dsffr)
    CheckBox qyDsffr;
    @BindView(R.id.qy_st)
    CheckBox qySt;
    @BindView(R.id.qy_xn)
    CheckBox qyXn;
    @BindView(R.id.ll_id_card_end)
    LinearLayout llIdCardEnd;
    @BindView(R.id.qy_id_card_cqyx)
    CheckBox qyIdCardCqyx;
    @BindView(R.id.qy_id_card_fcqyx)
    CheckBox qyIdCardFcqyx;
    @BindView(R.id.qy_cert_vilidity_type_long)
    CheckBox qyCertVilidityTypeLong;
    @BindView(R.id.qy_cert_vilidity_type_short)
    CheckBox qyCertVilidityTypeShort;
    @BindView(R.id.ll_cert_end_date)
    LinearLayout llCertEndDate;
    @BindView(R.id.et_qy_yyzz_start)
    TextView etQyYyzzStart;
    @BindView(R.id.et_qy_yyzz_end)
    TextView etQyYyzzEnd;
    @BindView(R.id.ll_select_yyzz_address)
    LinearLayout llSelectYyzzAddress;
    @BindView(R.id.et_id_card_start)
    TextView etIdCardStart;
    @BindView(R.id.et_id_card_end)
    TextView etIdCardEnd;
    @BindView(R.id.et_cert_begin_date)
    TextView etCertBeginDate;
    @BindView(R.id.et_cert_end_date)
    TextView etCertEndDate;
    /**
     * Label above image slot 5; chooseAddType rewrites it to name whichever certificate kind the
     * slot currently holds.
     */
    @BindView(R.id.tv_tyshxydmz_zzjgdmz_auth_type)
    TextView tvTyshxydmzZzjgdmzAuthType;
    @BindView(R.id.ll_duisi)
    LinearLayout llDuisi;
    @BindView(R.id.ll_duigong)
    LinearLayout llDuigong;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.et_address_yyzz_area)
    TextView etAddressYyzzArea;
    @BindView(R.id.iv_qy_auth10)
    ImageView ivQyAuth10;
    @BindView(R.id.iv_qy_auth11)
    ImageView ivQyAuth11;
    @BindView(R.id.iv_qy_auth12)
    ImageView ivQyAuth12;
    @BindView(R.id.iv_qy_auth13)
    ImageView ivQyAuth13;
    @BindView(R.id.ll_fszhy_auth)
    LinearLayout llFszhyAuth;
    @BindView(R.id.ll_qy)
    LinearLayout llQy;
    @BindView(R.id.ll_qy_select_bank)
    LinearLayout llQySelectBank;
    @BindView(R.id.ll_qy_select_bank_address)
    LinearLayout llQySelectBankAddress;
    @BindView(R.id.ll_qy_select_child_bank)
    LinearLayout llQySelectChildBank;
    @BindView(R.id.ll_qy_select_zzjgyxq)
    LinearLayout llQySelectZzjgyxq;
    @BindView(R.id.iv_qy_scan_code)
    ImageView ivQyScanCode;
    /**
     * Row holding the licence end-date picker; hidden while index is 1 because commit then sends a
     * fixed end date.
     */
    @BindView(R.id.ll_select_yyzz_end)
    LinearLayout llSelectYyzzEnd;
    /**
     * Holds one upload bean per image slot, and commit checks and sends its getOriginal values.
     * bindView creates it before calling chooseAddType, which reads it.
     */
    private SubmitStroeBean sbmitBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_shop_qy;
    }

    /**
     * Reads the store id and defaults to an empty string, which bindView takes as add mode.
     */
    @Override
    protected void getBundleExtras(Bundle bundle) {
        storeid = bundle.getString("storeid", "");
    }

    /**
     * Picks add or edit mode from storeid. Add mode starts with certificate kind 1. Edit mode asks
     * the presenter for the saved record, which arrives later in onStoreJoinDetail and overwrites
     * these defaults.
     */
    @Override
    protected void bindView() {
        sbmitBean = new SubmitStroeBean();
        if (TextUtils.isEmpty(storeid)) {
            act = "add";
            this.setTitle("添加商家信息 - 企业");
            // Defaulting to kind 1 matches the defaults index 1 and cbQyShy checked, so the
            // licence end-date row and slot 5 agree from the start.
            chooseAddType(1);
        } else {
            act = "edit";
            this.setTitle("编辑商家信息 - 企业");
            // Only the request is sent here; fields, codes and images are filled when the
            // presenter calls onStoreJoinDetail.
            mPresenter.storeJoinDetail(storeid, "3");
        }
        // Input filters from FilterUtils go on the free-text name, address, contact and
        // service-phone fields; the number, ID, bank and email fields get none.
        FilterUtils.setFilter(etShopName);
        FilterUtils.setFilter(etAddressDetail);
        FilterUtils.setFilter(etAddressYyzzDetail);
        FilterUtils.setFilter(etQyYyzzName);
        FilterUtils.setFilter(etQyUserName);
        FilterUtils.setFilter(etQyContacts);
        FilterUtils.setFilter(etQyServicePhone);
        // All three watcher callbacks are empty, so editing the mobile number has no side effect
        // here.
        etQyMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only the camera request code is handled. A grant opens the scanner right away; a denial or
     * an empty result array does nothing, so the user must tap the scan icon again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISION_CODE_CAMARE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goScanner();
                }
            }
            break;
        }
    }

    /**
     * Sets the certificate kind for slot 5. With 1, the first box is checked, llFszhy is hidden
     * and slot 5 shows the credit-code certificate image; with any other value, the second box is
     * checked, the row is shown and slot 5 shows the organisation-code image. Example: with 2 and
     * no organisation-code upload yet, slot 5 shows the add placeholder and certType becomes 2.
     */
    public void chooseAddType(int addType) {
        // Both boxes are cleared before one is set, so exactly one stays checked whatever state
        // the tap left them in.
        cbQyShy.setChecked(false);
        cbQyFshy.setChecked(false);
        if (addType == 1) {
            cbQyShy.setChecked(true);
        } else {
            cbQyFshy.setChecked(true);
        }
        if (addType == 1) {
            llFszhy.setVisibility(View.GONE);
            tvTyshxydmzZzjgdmzAuthType.setText("统一社会信用代码证(选填)");
            // Stored image paths are relative, so they are loaded with BaseUrl.baseUrl prepended;
            // an empty path falls back to the placeholder drawable.
            if (!TextUtils.isEmpty(sbmitBean.getQy_tyshxydmz().getOriginal())) {
                Glide.with(mContext).load(BaseUrl.baseUrl + sbmitBean.getQy_tyshxydmz().getOriginal()).into(ivQyAuth5);
            } else {
                Glide.with(mContext).load(R.drawable.ic_add_auth).into(ivQyAuth5);
            }
        } else {
            llFszhy.setVisibility(View.VISIBLE);
            tvTyshxydmzZzjgdmzAuthType.setText("组织机构代码证（选填）");
            if (!TextUtils.isEmpty(sbmitBean.getQy_zzjgdmz().getOriginal())) {
                Glide.with(mContext).load(BaseUrl.baseUrl + sbmitBean.getQy_zzjgdmz().getOriginal()).into(ivQyAuth5);
            } else {
                Glide.with(mContext).load(R.drawable.ic_add_auth).into(ivQyAuth5);
            }
        }
        // certType decides which sbmitBean field a slot-6 upload fills in onImgSuccess and which
        // image path commit sends for that slot.
        certType = addType;
    }

    /**
     * Region codes for the shop address, set by onChooseAddress or by the restored record. Commit
     * requires provid only; city and district are passed as they are.
     */
    String city;
    String district;
    String provid;
    /**
     * Region codes for the licence address, set by onYyzzChooseAddress. Commit requires providYyzz
     * only.
     */
    String cityYyzz;
    String districtYyzz;
    String providYyzz;

    /**
     * Attaches this activity as the presenter's view, so the presenter's callbacks such as
     * onSuccess and onImgSuccess reach it.
     */
    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the view fields stay null until
        // this runs.
        ButterKnife.bind(this);
    }

    /**
     * Picker positions from the last shop-region choice, passed back into chooseAddress on the
     * next tap; a restored record does not set them, so they stay 0 in edit mode.
     */
    int opt1;
    int opt2;
    int opt3;
    /**
     * Picker positions from the last licence-region choice, passed back into yyzzChooseAddress.
     */
    int optYyzz1;
    int optYyzz2;
    int optYyzz3;
    /**
     * Request code of the photo picker; onActivityResult matches it together with RESULT_OK.
     */
    int REQUEST_IMG = 123;
    private String act;
    private String storeid;
    /**
     * Request code for the runtime camera permission; onRequestPermissionsResult matches it.
     */
    private final int REQUEST_PERMISION_CODE_CAMARE = 0;

    /**
     * One handler for every clickable view; it branches on the view id. Pickers and popups report
     * back through presenter callbacks, onActivityResult or their own listeners, never through a
     * return value.
     */
    @OnClick({R.id.btn_commit, R.id.et_id_card_start, R.id.ll_select_address,
            R.id.iv_qy_auth1, R.id.iv_qy_auth2, R.id.iv_qy_auth3, R.id.iv_qy_auth4, R.id.iv_qy_auth5, R.id.iv_qy_auth6, R.id.iv_qy_auth7,
            R.id.iv_qy_auth8, R.id.iv_qy_auth9, R.id.iv_qy_auth10, R.id.iv_qy_auth11, R.id.iv_qy_auth12, R.id.iv_qy_auth13, R.id.cb_qy_shy,
            R.id.cb_qy_fshy, R.id.qy_dg, R.id.qy_dsfr, R.id.qy_dsffr, R.id.qy_id_card_cqyx, R.id.qy_id_card_fcqyx, R.id.qy_st,
            R.id.qy_xn, R.id.ll_qy_select_bank, R.id.ll_qy_select_bank_address, R.id.ll_qy_select_child_bank, R.id.qy_cert_vilidity_type_long, R.id.qy_cert_vilidity_type_short,
            R.id.ll_select_yyzz_address, R.id.et_qy_yyzz_start, R.id.et_qy_yyzz_end, R.id.ll_qy_select_zzjgyxq, R.id.et_id_card_end,
            R.id.et_cert_end_date, R.id.et_cert_begin_date, R.id.iv_qy_scan_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_address:
                // The current positions are passed in, and the choice comes back through
                // onChooseAddress.
                mPresenter.chooseAddress(this, opt1, opt2, opt3);
                break;
            case R.id.ll_select_yyzz_address:
                mPresenter.yyzzChooseAddress(this, optYyzz1, optYyzz2, optYyzz3);
                break;
            case R.id.iv_qy_scan_code:
                // With the camera already granted the scanner opens at once; otherwise the system
                // prompt is shown and onRequestPermissionsResult opens it on a grant.
                if (ContextCompat.checkSelfPermission(StoreJionQyActivity.this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    goScanner();
                } else {
                    ActivityCompat.requestPermissions(StoreJionQyActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISION_CODE_CAMARE);
                }
                break;
            case R.id.et_qy_yyzz_start:
                // Every date picker in this handler stores the day as eight digits (year, month,
                // day, no separators) for submission, and shows it with dashes in the field.
                TimePickerView startTime = new TimePickerBuilder(StoreJionQyActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        yyzzStartTime = getDate(date);
                        etQyYyzzStart.setText(getTime(date));
                    }
                }).build();
                startTime.show();
                break;
            case R.id.et_qy_yyzz_end:
                TimePickerView endTime = new TimePickerBuilder(StoreJionQyActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        yyzzEndTime = getDate(date);
                        etQyYyzzEnd.setText(getTime(date));
                    }
                }).build();
                endTime.show();
                break;
            // The values are read and trimmed only at submit time, so edits made right up to the
            // tap are included.
            case R.id.btn_commit:
                //企业基本信息
                String yyName = etShopName.getText().toString().trim();
                String yyJcName = etShopJcName.getText().toString().trim();
                String recAddressDetail = etAddressDetail.getText().toString().trim();
                String addressDetail = etAddressYyzzDetail.getText().toString().trim();
                String qyYyzzName = etQyYyzzName.getText().toString().trim();
                String qyYyzzNo = etQyYyzzNo.getText().toString().trim();
                String qyYyzzState = etQySwdjNo.getText().toString().trim();
                String qyYyzzStateNo = etQyZzjgdmNo.getText().toString().trim();
                String qyUserName = etQyUserName.getText().toString().trim();
                String qyMoblie = etQyMobile.getText().toString().trim();
                String qyIdCard = etQyIdCard.getText().toString().trim();
                String qyBankNo = etQyBankCardNo.getText().toString().trim();
                String qyContacts = etQyContacts.getText().toString().trim();
                String extLoginMn = etQyEmail.getText().toString().trim();
                String contactways = etQyServicePhone.getText().toString().trim();
                String qyBankName = tvQyChildBankName.getText().toString().trim();
                String serviceCode = etQyServiceCode.getText().toString().trim();
                String certNo = tvCertNo.getText().toString().trim();
                String phoneNo = etMpPhone.getText().toString().trim();

                // Checks run in order and the first failure shows its toast and returns, so one
                // tap shows one message and nothing is sent. The region checks test the stored
                // codes, not the displayed text.
                if (TextUtils.isEmpty(yyName)) {
                    ToastUtil.showShort("请输入商户名称");
                    return;
                }
                if (TextUtils.isEmpty(yyJcName)) {
                    ToastUtil.showShort("请输入商户简称");
                    return;
                }
                if (TextUtils.isEmpty(provid)) {
                    ToastUtil.showShort("请选择店铺所在省/市/区");
                    return;
                }
                if (TextUtils.isEmpty(providYyzz)) {
                    ToastUtil.showShort("请选择营业执照所在省/市/区");
                    return;
                }
                if (TextUtils.isEmpty(recAddressDetail)) {
                    ToastUtil.showShort("请选择店铺详细地址");
                    return;
                }
                if (TextUtils.isEmpty(addressDetail)) {
                    ToastUtil.showShort("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(qyYyzzName)) {
                    ToastUtil.showShort("请输入营业执照名称");
                    return;
                }
                if (TextUtils.isEmpty(qyYyzzNo)) {
                    ToastUtil.showShort("请输入营业执照号");
                    return;
                }
                if (TextUtils.isEmpty(qyUserName)) {
                    ToastUtil.showShort("请输入法人真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(qyMoblie)) {
                    ToastUtil.showShort("请输入法人手机号码");
                    return;
                }
                if (TextUtils.isEmpty(qyIdCard)) {
                    ToastUtil.showShort("请输入法人身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(cardStartTime)) {
                    ToastUtil.showShort("请选择身份证起始时间");
                    return;
                }
                // For each long-term choice the matching end-date field is overwritten with the
                // fixed far-off date before sending; with the other choice, the date picked
                // earlier is sent instead.
                if (qyIdCardType == 1) {
                    cardEndTime = "29991231";
                }
                if (qyCKRCardType == 1) {
                    cardEndDate = "29991231";
                }
                if (index == 1) {
                    yyzzEndTime = "29991231";
                }
                if (TextUtils.isEmpty(qyBankNo)) {
                    ToastUtil.showShort("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(qyBankProvince)) {
                    ToastUtil.showShort("请选择开户行所在省/市");
                    return;
                }
                if (TextUtils.isEmpty(contactways)) {
                    ToastUtil.showShort("请输入客服电话");
                    return;
                }
                if (TextUtils.isEmpty(qyContacts)) {
                    ToastUtil.showShort("请输入联系人姓名");
                    return;
                }
                // Seven image slots are required: both ID sides, the licence and the four
                // settlement images. Slots 5 to 10 may stay empty, and their empty paths are sent
                // as they are.
                if (sbmitBean.getQy_id_zm().getOriginal().equals("")) {
                    ToastUtil.showShort("请上传法人身份证正面");
                    return;
                }
                if (sbmitBean.getQy_id_fm().getOriginal().equals("")) {
                    ToastUtil.showShort("请上传法人身份证背面");
                    return;
                }
                if (sbmitBean.getQy_yyzz().getOriginal().equals("")) {
                    ToastUtil.showShort("请上传营业执照照片");
                    return;
                }

                if (sbmitBean.getQy_3gy_jyfp().getOriginal().equals("")) {
                    ToastUtil.showShort("请上传结算卡正面");
                    return;
                }
                if (sbmitBean.getQy_3gy_jskbm().getOriginal().equals("")) {
                    ToastUtil.showShort("请上传结算卡背面");
                    return;
                }
                if (sbmitBean.getQy_jsrsfzzm().getOriginal().equals("")) {
                    ToastUtil.showShort("请上传结算人身份证正面");
                    return;
                }
                if (sbmitBean.getQy_jsrsfzbm().getOriginal().equals("")) {
                    ToastUtil.showShort("请上传结算人身份证背面");
                    return;
                }
                // The button stays disabled until the presenter calls onSuccess or onCommitFail,
                // so repeated taps cannot send a second request while one is pending.
                btnCommit.setEnabled(false);
                // Arguments are positional and must match the presenter signature exactly. yyName
                // is passed twice. The branch sent is branch_code, not qyBranchCode. The image
                // paths go last, each as getOriginal() of its slot; slot 6 sends the certificate
                // of the kind certType names.
                mPresenter.enterpriseReginFoaddNew(yyName, yyJcName, qyYyzzNo, index, yyzzStartTime, yyzzEndTime, providYyzz,
                        cityYyzz, districtYyzz, addressDetail, qyUserName, qyIdCard, qyIdCardType, cardStartTime, cardEndTime,
                        provid, city, district, recAddressDetail, qyContacts, qyMoblie, extLoginMn, qyType, yyName,
                        "5734", contactways, qyFace, qyYyzzName, qyBankNo, qyBankProvince, qyBankCity, bankcode, qyBankName,
                        branch_code, serviceCode, certNo, qyCKRCardType, cardBeginDate, cardEndDate, phoneNo,
                        sbmitBean.getQy_yyzz().getOriginal(),
                        sbmitBean.getQy_swdjz().getOriginal(),
                        certType == 1 ? sbmitBean.getQy_tyshxydmz().getOriginal() : sbmitBean.getQy_zzjgdmz().getOriginal(),
                        sbmitBean.getQy_yhkhxkz().getOriginal(),
                        sbmitBean.getQy_id_zm().getOriginal(),
                        sbmitBean.getQy_id_fm().getOriginal(),
                        sbmitBean.getQy_scyyzz_sfz().getOriginal(),
                        sbmitBean.getQy_syt().getOriginal(),
                        sbmitBean.getQy_jycs().getOriginal(),
                        sbmitBean.getQy_jsrsfzzm().getOriginal(),
                        sbmitBean.getQy_jsrsfzbm().getOriginal(),
                        sbmitBean.getQy_3gy_jyfp().getOriginal(),
                        sbmitBean.getQy_3gy_jskbm().getOriginal()
                );
                break;
            case R.id.et_cert_begin_date:
                TimePickerView startDateTime = new TimePickerBuilder(StoreJionQyActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        cardBeginDate = getDate(date);
                        etCertBeginDate.setText(getTime(date));
                    }
                }).build();
                startDateTime.show();
                break;
            case R.id.et_cert_end_date:
                TimePickerView endDateTime = new TimePickerBuilder(StoreJionQyActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        cardEndDate = getDate(date);
                        etCertEndDate.setText(getTime(date));
                    }
                }).build();
                endDateTime.show();
                break;
            case R.id.et_id_card_start:
                TimePickerView startTimeStart = new TimePickerBuilder(StoreJionQyActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        cardStartTime = getDate(date);
                        etIdCardStart.setText(getTime(date));
                    }
                }).build();
                startTimeStart.show();
                break;
            case R.id.et_id_card_end:
                TimePickerView endTimeEnd = new TimePickerBuilder(StoreJionQyActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        cardEndTime = getDate(date);
                        etIdCardEnd.setText(getTime(date));
                    }
                }).build();
                endTimeEnd.show();
                break;
            // Each image view sets a slot code one higher than its view number (ivQyAuth1 gives 2,
            // up to ivQyAuth13 giving 14). Example: ivQyAuth10 sets 11, and onImgSuccess case 11
            // shows the file in ivQyAuth10 and stores it as the settlement-card front.
            case R.id.iv_qy_auth1:
                imgType = 2;
                setImage();
                break;
            case R.id.iv_qy_auth2:
                imgType = 3;
                setImage();
                break;
            case R.id.iv_qy_auth3:
                imgType = 4;
                setImage();
                break;
            case R.id.iv_qy_auth4:
                imgType = 5;
                setImage();
                break;
            // Whether this upload becomes the credit-code or the organisation-code image is
            // decided by certType when the upload result arrives.
            case R.id.iv_qy_auth5:
                imgType = 6;
                setImage();
                break;
            case R.id.iv_qy_auth6:
                imgType = 7;
                setImage();
                break;
            case R.id.iv_qy_auth7:
                imgType = 8;
                setImage();
                break;
            case R.id.iv_qy_auth8:
                imgType = 9;
                setImage();
                break;
            case R.id.iv_qy_auth9:
                imgType = 10;
                setImage();
                break;
            case R.id.iv_qy_auth10:
                imgType = 11;
                setImage();
                break;
            case R.id.iv_qy_auth11:
                imgType = 12;
                setImage();
                break;
            case R.id.iv_qy_auth12:
                imgType = 13;
                setImage();
                break;
            case R.id.iv_qy_auth13:
                imgType = 14;
                setImage();
                break;
            // index 1 hides the licence end-date row and makes commit send the fixed end date.
            // index 0 shows the row and sends the picked date. Each also sets the certificate kind
            // through chooseAddType.
            case R.id.cb_qy_shy:
                index = 1;
                // Clearing both boxes before checking the tapped one keeps it checked even when it
                // was already checked and the tap toggled it off.
                cbQyShy.setChecked(false);
                cbQyFshy.setChecked(false);
                cbQyShy.setChecked(true);
                llSelectYyzzEnd.setVisibility(View.GONE);
                chooseAddType(1);
                break;
            case R.id.cb_qy_fshy:
                index = 0;
                cbQyShy.setChecked(false);
                cbQyFshy.setChecked(false);
                cbQyFshy.setChecked(true);
                llSelectYyzzEnd.setVisibility(View.VISIBLE);
                chooseAddType(2);
                break;
            // qyFace is sent as an argument. 0 shows llDuigong and hides llDuisi, 1 does the
            // reverse, and 2 only changes the boxes and leaves both rows as they were.
            case R.id.qy_dg:
                qyFace = 0;
                qyDg.setChecked(false);
                qyDsfr.setChecked(false);
                qyDsffr.setChecked(false);
                qyDg.setChecked(true);
                llDuigong.setVisibility(View.VISIBLE);
                llDuisi.setVisibility(View.GONE);
                break;
            case R.id.qy_dsfr:
                qyFace = 1;
                qyDg.setChecked(false);
                qyDsfr.setChecked(false);
                qyDsffr.setChecked(false);
                qyDsfr.setChecked(true);
                llDuigong.setVisibility(View.GONE);
                llDuisi.setVisibility(View.VISIBLE);
                break;
            case R.id.qy_dsffr:
                qyFace = 2;
                qyDg.setChecked(false);
                qyDsfr.setChecked(false);
                qyDsffr.setChecked(false);
                qyDsffr.setChecked(true);
                break;
            // qyType (1 or 2) is sent as an argument; the default 1 matches qySt.
            case R.id.qy_st:
                qyType = 1;
                qySt.setChecked(false);
                qyXn.setChecked(false);
                qySt.setChecked(true);
                break;
            case R.id.qy_xn:
                qyType = 2;
                qySt.setChecked(false);
                qyXn.setChecked(false);
                qyXn.setChecked(true);
                break;
            // qyIdCardType 1 (long-term) hides the ID end-date row and commit sends the fixed end
            // date; qyIdCardType 0 shows it.
            case R.id.qy_id_card_cqyx:
                llIdCardEnd.setVisibility(View.GONE);
                qyIdCardType = 1;
                qyIdCardCqyx.setChecked(false);
                qyIdCardFcqyx.setChecked(false);
                qyIdCardCqyx.setChecked(true);
                break;
            case R.id.qy_id_card_fcqyx:
                llIdCardEnd.setVisibility(View.VISIBLE);
                qyIdCardType = 0;
                qyIdCardCqyx.setChecked(false);
                qyIdCardFcqyx.setChecked(false);
                qyIdCardFcqyx.setChecked(true);
                break;

            // Opens the head-bank list; onActivityResult handles request 1234 only with result
            // code 111.
            case R.id.ll_qy_select_bank:
                startActivityForResult(ChooseBankNameActivity.class, 1234);
                break;

            case R.id.ll_qy_select_bank_address:
                // The last bank-region positions are passed in, and the choice comes back through
                // onChooseBankAddress.
                mPresenter.chooseBankAddress(this, qyBankOpt1, qyBankOpt2);
                break;
            case R.id.ll_qy_select_child_bank:
                // A branch list needs both the bank region and a head bank; each missing one shows
                // a toast and returns from the handler without opening the screen.
                if (TextUtils.isEmpty(qyBankProvince)) {
                    ToastUtil.showShort("请选择银行卡所在省市");
                    return;
                }
                if (TextUtils.isEmpty(bankcode)) {
                    ToastUtil.showShort("选择开户银行名称");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("bankcode", bankcode);
                // The head bank code is passed on so the branch screen can list its branches; the
                // pick returns on request 12345 with result code 333.
                startActivityForResult(ChooseChildBankNameActivity.class, bundle, 12345);
                break;
            case R.id.ll_qy_select_zzjgyxq:
                // The popup callback stores the expiry text and the long-term flag, and the field
                // shows the long-term label instead of a date when that flag is set.
                XPopup.Builder builder = new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(true)
                        .moveUpToKeyboard(true);
                builder.asCustom(new DatePopupView2(mContext, new DatePopupView2.CallBack() {
                    @Override
                    public void onCallBack(String time, boolean longTime) {
                        orgCodeExpiry = time;
                        isOrgCodeLong = longTime;
                        if (longTime) {
                            tvQyZzjgyxq.setText("长期有效");
                        } else {
                            tvQyZzjgyxq.setText(time);
                        }
                    }
                })).show();
                break;
            // Sets the validity type of the second identity certificate: 1 hides its end-date row
            // and commit sends the fixed end date, while 0 shows the row.
            case R.id.qy_cert_vilidity_type_long:
                llCertEndDate.setVisibility(View.GONE);
                qyCKRCardType = 1;
                qyCertVilidityTypeLong.setChecked(true);
                qyCertVilidityTypeShort.setChecked(false);
                break;
            case R.id.qy_cert_vilidity_type_short:
                llCertEndDate.setVisibility(View.VISIBLE);
                qyCKRCardType = 0;
                qyCertVilidityTypeLong.setChecked(false);
                qyCertVilidityTypeShort.setChecked(true);
                break;

        }
    }

    /**
     * Opens the scanner for request 1122; onActivityResult takes result code 222 and copies the
     * scanned serviceCode into the service-code field.
     */
    private void goScanner() {
        Intent intent = new Intent(StoreJionQyActivity.this, ScannerActivity.class);
        intent.putExtra("is_enable_scan_from_pic", true);
        intent.putExtra("type", 3);
        startActivityForResult(intent, 1122);
    }

    /**
     * Display form with dashes. A new formatter is made on each call and uses the default locale.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Submission form of eight digits with no separators, stored in the date fields that commit
     * sends.
     */
    private String getDate(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    /**
     * Asks for external storage access through PermissionX before opening the photo screen.
     * imgType must already hold the slot code, because the result is tied to the slot later. A
     * denial only shows a toast.
     */
    private void setImage() {
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            photo();
                        } else {
                            ToastUtil.show("请开启获取相册权限！", Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    private List<LocalMedia> mSelected;

    /**
     * Starts the photo screen with type 2; the chosen file path comes back in the
     * TakePhotosActivity_image extra under REQUEST_IMG.
     */
    private void photo() {
        Intent intent = new Intent(StoreJionQyActivity.this, TakePhotosActivity.class);
        intent.putExtra("TakePhoto_type", 2);
        startActivityForResult(intent, REQUEST_IMG);
    }

    /**
     * The file most recently sent for upload; onImgSuccess shows this local file rather than
     * downloading the server copy.
     */
    File imgFile;

    /**
     * Dispatches on the request and result code pair. The photo result needs RESULT_OK; the bank,
     * branch and scan screens are matched on their own result codes 111, 333 and 222, and any
     * other pair is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMG) {
            if (resultCode == RESULT_OK) {
                String image = data.getStringExtra("TakePhotosActivity_image");
                // An empty or missing path starts no upload, and the slot keeps its previous
                // image.
                if (!StringUtil.isNullOrEmpty(image)) {
                    imgFile = new File(image);
                    uploadImgType = imgType;
                    mPresenter.upload(imgFile);
                }
            }
        } else if (requestCode == 1234 && resultCode == 111) {
            //1234 第一个开户银行选择
            BankJsonBean.Data bankBean = (BankJsonBean.Data) data.getSerializableExtra("bankBean");
            // Choosing a head bank clears the branch text and branch_code, which commit sends, so
            // no branch of the previous bank is sent.
            if (bankBean != null) {
                tvQyBankName.setText(bankBean.getBankname());
                bankcode = bankBean.getBankcode();
                tvQyChildBankName.setText("");
                branch_code = "";
            } else {
                tvQyBankName.setText("");
            }
        } else if (requestCode == 12345 && resultCode == 333) {
            //开户银行支行选择
            BankBranchBean branchBean = (BankBranchBean) data.getSerializableExtra("branchBean");
            // The branch code set here is the one commit sends; a null bean only clears the
            // displayed name and keeps any earlier code.
            if (branchBean != null) {
                tvQyChildBankName.setText(branchBean.getBranch_name());
                branch_code = branchBean.getBranch_code();
                Log.i("所有的支行号码", branch_code);
            } else {
                tvQyChildBankName.setText("");
            }
        } else if (requestCode == 1122 && resultCode == 222) {
            String serviceCode = data.getStringExtra("serviceCode");
            etQyServiceCode.setText(serviceCode);
        }
    }

    /**
     * Opens the result screen with the server's content text and closes this form, so Back does
     * not return to the form that was just submitted.
     */
    @Override
    public void onSuccess(String content) {
        btnCommit.setEnabled(true);
        Bundle bundle = new Bundle();
        bundle.putString("title", "企业 - 商家入驻");
        bundle.putString("content", content);
        startActivity(SuccessActivity.class, bundle);
        finish();
    }

    /**
     * Only enables the button again; every field and uploaded image stays as it was, so the user
     * can retry at once.
     */
    @Override
    public void onCommitFail() {
        btnCommit.setEnabled(true);
    }

    /**
     * Slot code of the last tapped image view; it is overwritten on every tap.
     */
    private int imgType;
    /**
     * Slot code copied when an upload starts, read by onImgSuccess.
     */
    private int uploadImgType;
    private int qyFace;
    /**
     * Defaults match the add-mode check state: long-term licence (index 1), long-term ID
     * (qyIdCardType 1) and long-term second certificate (qyCKRCardType 1).
     */
    private int qyType = 1;
    private int qyIdCardType = 1;//身份证有效类型
    private int index = 1;

    private int qyCKRCardType = 1;//储户人身份证有效类型
    private String qyBankProvince;
    private String qyBankCity;
    private int qyBankOpt1;
    private int qyBankOpt2;
    /**
     * Starts empty, so the branch picker refuses to open until a head bank is chosen or restored.
     */
    private String bankcode = "";
    /**
     * Set only by the branch popup in onBankBranchSuccess.
     */
    private String qyBranchCode;
    private String branch_code = ""; // 选择的支行号码
    /**
     * cardStartTime must be picked before commit; cardEndTime matters only when qyIdCardType is 0.
     */
    private String cardStartTime;
    private String cardEndTime;

    private String cardEndDate;
    private String cardBeginDate = "";
    private String yyzzStartTime;
    private String yyzzEndTime;

    @Override
    public void onImgSuccess(YeePayImgBean bean) {
        // uploadImgType and imgFile are set when the upload starts, so the result goes to the slot
        // the photo was picked for, even if the user tapped a different image in between.
        switch (uploadImgType) {
            // Each case shows the local file in its view and stores the returned bean, whose
            // getOriginal is what commit checks and sends. A slot code outside 2 to 14 changes
            // nothing.
            case 2:
                Glide.with(this).load(imgFile).into(ivQyAuth1);
                sbmitBean.setQy_id_zm(bean);
                break;
            case 3:
                Glide.with(this).load(imgFile).into(ivQyAuth2);
                sbmitBean.setQy_id_fm(bean);
                break;
            case 4:
                Glide.with(this).load(imgFile).into(ivQyAuth3);
                sbmitBean.setQy_yyzz(bean);
                break;
            case 5:
                Glide.with(this).load(imgFile).into(ivQyAuth4);
                sbmitBean.setQy_swdjz(bean);
                break;
            case 6:
                Glide.with(this).load(imgFile).into(ivQyAuth5);
                if (certType == 1) { //统一社会信用代码
                    sbmitBean.setQy_tyshxydmz(bean);
                } else { //组织机构
                    sbmitBean.setQy_zzjgdmz(bean);
                }
                break;
            case 7:
                Glide.with(this).load(imgFile).into(ivQyAuth6);
                sbmitBean.setQy_yhkhxkz(bean);
                break;
            case 8:
                Glide.with(this).load(imgFile).into(ivQyAuth7);
                sbmitBean.setQy_scyyzz_sfz(bean);
                break;
            case 9:
                Glide.with(this).load(imgFile).into(ivQyAuth8);
                sbmitBean.setQy_syt(bean);
                break;
            case 10:
                Glide.with(this).load(imgFile).into(ivQyAuth9);
                sbmitBean.setQy_jycs(bean);
                break;
            case 11:
                Glide.with(this).load(imgFile).into(ivQyAuth10);
                sbmitBean.setQy_3gy_jyfp(bean);
                break;
            case 12:
                Glide.with(this).load(imgFile).into(ivQyAuth11);
                sbmitBean.setQy_jsrsfzzm(bean);
                break;
            case 13:
                Glide.with(this).load(imgFile).into(ivQyAuth12);
                sbmitBean.setQy_jsrsfzbm(bean);
                break;
            case 14:
                Glide.with(this).load(imgFile).into(ivQyAuth13);
                sbmitBean.setQy_3gy_jskbm(bean);
                break;
        }
    }


    /**
     * Keeps the picker positions for reopening, shows the area text and stores the three region
     * codes that commit sends for the shop address.
     */
    @Override
    public void onChooseAddress(int opt1, int opt2, int opt3, String area, String provid, String city, String district) {
        this.opt1 = opt1;
        this.opt2 = opt2;
        this.opt3 = opt3;
        etAddress.setText(area);
        this.provid = provid;
        this.city = city;
        this.district = district;
    }

    /**
     * The licence-address counterpart of onChooseAddress; it fills only the Yyzz-suffixed fields,
     * so the two addresses stay independent.
     */
    @Override
    public void onYyzzChooseAddress(int optYyzz1, int optYyzz2, int optYyzz3, String area, String provid, String city, String district) {
        this.optYyzz1 = optYyzz1;
        this.optYyzz2 = optYyzz2;
        this.optYyzz3 = optYyzz3;
        etAddressYyzzArea.setText(area);
        this.providYyzz = provid;
        this.cityYyzz = city;
        this.districtYyzz = district;
    }

    @Override
    public void onChooseBankAddress(int opt1, int opt2, String area, String provid, String city) {
        this.qyBankOpt1 = opt1;
        this.qyBankOpt2 = opt2;
        tvQyBankAddress.setText(area);
        this.qyBankProvince = provid;
        this.qyBankCity = city;
        // A new bank area clears the chosen branch name and branch_code, since a branch is picked
        // after its area.
        tvQyChildBankName.setText("");
        branch_code = "";
    }

    /**
     * Branch names in the same order as the list passed to onBankBranchSuccess, so an index found
     * here also indexes that list.
     */
    private List<String> qyBankData = new ArrayList<>();
    private String requestno;
    /**
     * Stays 0 until chooseAddType runs. Only 1 selects the credit-code certificate; any other
     * value selects the organisation-code one.
     */
    private int certType;

    @Override
    public void onBankBranchSuccess(List<BankBranchBean> data) {
        qyBankData.clear();
        for (BankBranchBean bean : data) {
            qyBankData.add(bean.getBranchname());
        }
        XPopup.Builder builder = new XPopup.Builder(StoreJionQyActivity.this)
                .moveUpToKeyboard(true);
        builder.asCustom(new SelectOnePopupView(StoreJionQyActivity.this, qyBankData, new SelectOnePopupView.CallBack() {
            @Override
            public void onCallBack(String item) {
                for (String str : qyBankData) {
                    if (str.equals(item)) {
                        position = qyBankData.indexOf(str);
                    }
                }
                qyBranchCode = data.get(position).getBranchcode();
                tvQyChildBankName.setText(item);
            }
        })).show();
    }

    /**
     * Fills the form from a saved record. A null record does nothing, and each value is copied
     * only when it is non-empty, so missing values leave the add-mode defaults. Restored images
     * are shown from their server paths and stored as YeePayImgBean objects built from the
     * record's two values, so commit's checks see them. The ID start date and the settlement
     * images are not restored, so commit asks for them again.
     */
    @Override
    public void onStoreJoinDetail(StoreJoinDetailBean bean) {
        if (bean == null) return;

        // An empty request number is stored as "0".
        if (!TextUtils.isEmpty(bean.getRequestno())) {
            requestno = bean.getRequestno();
        } else {
            requestno = "0";
        }
        if (!TextUtils.isEmpty(bean.getMerchant_name())) {
            etShopName.setText(bean.getMerchant_name());
        }
        if (!TextUtils.isEmpty(bean.getProvince())) {
            // The area text joins the three region names with "/", for example province P, city C
            // and district D give P/C/D.
            provid = bean.getProvince();
            etAddress.setText(bean.getProvince_cn() + "/" + bean.getCity_cn() + "/" + bean.getDistrict_cn());
        }
        if (!TextUtils.isEmpty(bean.getCity())) {
            city = bean.getCity();
        }
        if (!TextUtils.isEmpty(bean.getDistrict())) {
            district = bean.getDistrict();
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            etAddressDetail.setText(bean.getAddress());
        }
        // The licence image is restored for every certificate kind, since commit requires it.
        if (!TextUtils.isEmpty(bean.getCorp_code_a())) {
            Glide.with(mContext).load(BaseUrl.baseUrl + bean.getCorp_code_a()).into(ivQyAuth3);
            sbmitBean.setQy_yyzz(new YeePayImgBean(bean.getCorp_code_a(), bean.getCorp_code()));
        }
        // The certificate bean is set before chooseAddType, because chooseAddType reloads slot 5
        // from that bean. A certtype other than 1 or 2 falls back to kind 1 with no certificate
        // image.
        if (bean.getCerttype() == 1) {//社会统一信用代码
            if (!TextUtils.isEmpty(bean.getUni_credit_code_a())) {
                Glide.with(mContext).load(BaseUrl.baseUrl + bean.getUni_credit_code_a()).into(ivQyAuth5);
                sbmitBean.setQy_tyshxydmz(new YeePayImgBean(bean.getUni_credit_code_a(), bean.getUni_credit_code()));
            }
            chooseAddType(bean.getCerttype());
        } else if (bean.getCerttype() == 2) {//组织机构代码证
            if (!TextUtils.isEmpty(bean.getOrg_code_a())) {
                Glide.with(mContext).load(BaseUrl.baseUrl + bean.getOrg_code_a()).into(ivQyAuth5);
                sbmitBean.setQy_zzjgdmz(new YeePayImgBean(bean.getOrg_code_a(), bean.getOrg_code()));
            }
            // The tax image and numbers are restored only for certtype 2.
            if (!TextUtils.isEmpty(bean.getTax_code_a())) {
                Glide.with(mContext).load(BaseUrl.baseUrl + bean.getTax_code_a()).into(ivQyAuth4);
                sbmitBean.setQy_swdjz(new YeePayImgBean(bean.getTax_code_a(), bean.getTax_code()));
            }
            if (!TextUtils.isEmpty(bean.getTaxregistcert())) {
                etQySwdjNo.setText(bean.getTaxregistcert());
            }
            if (!TextUtils.isEmpty(bean.getOrgcode())) {
                etQyZzjgdmNo.setText(bean.getOrgcode());
            }
            // Only "0" with a non-empty expiry and "1" change the validity state; any other flag
            // value leaves the field at its default.
            if (bean.getIsorgcodelong().equals("0")) {
                if (!TextUtils.isEmpty(bean.getOrgcodeexpiry())) {
                    orgCodeExpiry = bean.getOrgcodeexpiry();
                    isOrgCodeLong = false;
                    tvQyZzjgyxq.setText(bean.getOrgcodeexpiry());
                }
            } else if (bean.getIsorgcodelong().equals("1")) {
                orgCodeExpiry = "";
                isOrgCodeLong = true;
                tvQyZzjgyxq.setText("长期有效");
            }
            chooseAddType(bean.getCerttype());
        } else {
            chooseAddType(1);
        }
        if (!TextUtils.isEmpty(bean.getMerFullName())) {
            etQyYyzzName.setText(bean.getMerFullName());
        }
        if (!TextUtils.isEmpty(bean.getMerCertNo())) {
            etQyYyzzNo.setText(bean.getMerCertNo());
        }
        if (!TextUtils.isEmpty(bean.getRealname())) {
            etQyUserName.setText(bean.getRealname());
        }
        if (!TextUtils.isEmpty(bean.getMobile())) {
            etQyMobile.setText(bean.getMobile());
        }
        if (!TextUtils.isEmpty(bean.getIdcard())) {
            etQyIdCard.setText(bean.getIdcard());
        }
        if (!TextUtils.isEmpty(bean.getCardno())) {
            etQyBankCardNo.setText(bean.getCardno());
        }
        // The bank-region text is first set to the province alone, then replaced with
        // province/city when a city name is present.
        if (!TextUtils.isEmpty(bean.getBankprovince_cn())) {
            tvQyBankAddress.setText(bean.getBankprovince_cn());
        }
        if (!TextUtils.isEmpty(bean.getBankcity_cn())) {
            tvQyBankAddress.setText(bean.getBankprovince_cn() + "/" + bean.getBankcity_cn());
        }
        if (!TextUtils.isEmpty(bean.getBankprovince())) {
            qyBankProvince = bean.getBankprovince();
        }
        if (!TextUtils.isEmpty(bean.getBankcity())) {
            qyBankCity = bean.getBankcity();
        }
        // The head bank code and the branch code are both restored, so an edited record can be
        // submitted with its saved branch without picking it again.
        if (!TextUtils.isEmpty(bean.getHeadbankcode())) {
            bankcode = bean.getHeadbankcode();
        }
        if (!TextUtils.isEmpty(bean.getBankcode())) {
            branch_code = bean.getBankcode();
        }
        if (!TextUtils.isEmpty(bean.getContactname())) {
            etQyContacts.setText(bean.getContactname());
        }
        if (!TextUtils.isEmpty(bean.getContactemail())) {
            etQyEmail.setText(bean.getContactemail());
        }
        // The ID front, ID back, bank licence, handheld ID, cashier scene and business site images
        // are restored into slots 1, 2, 6, 7, 8 and 9.
        if (!TextUtils.isEmpty(bean.getIdcard_a())) {
            Glide.with(mContext).load(BaseUrl.baseUrl + bean.getIdcard_a()).into(ivQyAuth1);
            sbmitBean.setQy_id_zm(new YeePayImgBean(bean.getIdcard_a(), bean.getIdcard_front()));
        }
        if (!TextUtils.isEmpty(bean.getIdcard_b())) {
            Glide.with(mContext).load(BaseUrl.baseUrl + bean.getIdcard_b()).into(ivQyAuth2);
            sbmitBean.setQy_id_fm(new YeePayImgBean(bean.getIdcard_b(), bean.getIdcard_back()));
        }
        if (!TextUtils.isEmpty(bean.getOp_bank_code_a())) {
            Glide.with(mContext).load(BaseUrl.baseUrl + bean.getOp_bank_code_a()).into(ivQyAuth6);
            sbmitBean.setQy_yhkhxkz(new YeePayImgBean(bean.getOp_bank_code_a(), bean.getOp_bank_code()));
        }
        if (!TextUtils.isEmpty(bean.getHand_idcard_a())) {
            Glide.with(mContext).load(BaseUrl.baseUrl + bean.getHand_idcard_a()).into(ivQyAuth7);
            sbmitBean.setQy_scyyzz_sfz(new YeePayImgBean(bean.getHand_idcard_a(), bean.getHand_idcard()));
        }
        if (!TextUtils.isEmpty(bean.getCashier_scene_a())) {
            Glide.with(mContext).load(BaseUrl.baseUrl + bean.getCashier_scene_a()).into(ivQyAuth8);
            sbmitBean.setQy_syt(new YeePayImgBean(bean.getCashier_scene_a(), bean.getCashier_scene()));
        }
        if (!TextUtils.isEmpty(bean.getBusiness_site_a())) {
            Glide.with(mContext).load(BaseUrl.baseUrl + bean.getBusiness_site_a()).into(ivQyAuth9);
            sbmitBean.setQy_jycs(new YeePayImgBean(bean.getBusiness_site_a(), bean.getBusiness_site()));
        }

    }

    /**
     * Category codes set by onMerchantClass; choosing a first-level category clears class_two.
     */
    private String class_one;
    private String class_two;

    /**
     * Category titles in the same order as the list passed to onMerchantClass.
     */
    List<String> merClassData = new ArrayList<>();

    @Override
    public void onMerchantClass(List<MerchantClassBean> data, int type) {
        merClassData.clear();
        for (MerchantClassBean bean : data) {
            merClassData.add(bean.getTitle());
        }
        XPopup.Builder builder = new XPopup.Builder(StoreJionQyActivity.this)
                .moveUpToKeyboard(true);
        builder.asCustom(new SelectOnePopupView(StoreJionQyActivity.this, merClassData, new SelectOnePopupView.CallBack() {
            @Override
            public void onCallBack(String item) {
                for (String str : merClassData) {
                    if (str.equals(item)) {
                        position = merClassData.indexOf(str);
                    }
                }
                if (type == 1) {
                    class_one = data.get(position).getCodes();
                    class_two = "";
                } else if (type == 2) {
                    class_two = data.get(position).getCodes();
                }
            }
        })).show();
    }

    /**
     * The body is empty, so this callback changes nothing here; branch_code is set only in
     * onActivityResult and onStoreJoinDetail.
     */
    @Override
    public void onChildBankBranchSuccess(List<BankBranchBean> list) {
    }

    /**
     * Validity of the organisation code, set by the validity popup or by a restored record with
     * certtype 2.
     */
    private String orgCodeExpiry;
    private boolean isOrgCodeLong = false;
    /**
     * Index shared by both selection popups; each pick overwrites it before using it.
     */
    int position = 0;  //选择

}
