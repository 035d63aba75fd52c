/*
 * Android screen that collects an individual merchant's onboarding form and passes it to the
 * presenter for submission: shop location, ID validity dates, cardholder and bank card, settlement
 * bank and its location, contact details and a service code. A non-empty "storeid" extra switches
 * it to edit mode, and the presenter's onStoreJoinDetail callback copies the stored record into
 * fields and state. The presenter runs the address pickers and reports back through
 * onChooseAddress and onChooseBankAddress. The bank name comes from ChooseBankNameActivity and the
 * service code from ScannerActivity, both through onActivityResult. Commit checks required values
 * in a fixed order and disables the button until onSuccess or onCommitFail re-enables it.
 */
package com.app.ysf.ui.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.app.ysf.ui.TakePhotosActivity;
import com.app.ysf.ui.home.contract.NewStroeJionContract;
import com.app.ysf.ui.home.presenter.NewStroeJionPresenter;
import com.app.ysf.util.FilterUtils;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.widget.popup.SelectOnePopupView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 个体商家入驻
 */
public class StoreJionGtActivity extends BaseActivity<NewStroeJionPresenter> implements NewStroeJionContract.View {


    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.iv_scan_code)
    ImageView ivScanCode;
    @BindView(R.id.et_id_card_start)
    TextView etIdCardStart;
    @BindView(R.id.et_id_card_end)
    TextView etIdCardEnd;
    @BindView(R.id.tv_gt_bank_address)
    TextView tvGtBankAddress;
    @BindView(R.id.tv_gt_bank_name)
    TextView tvGtBankName;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.et_gt_user_name)
    EditText etGtUserName;
    @BindView(R.id.et_gt_mobile)
    EditText etGtMobile;
    @BindView(R.id.et_gt_id_card)
    EditText etGtIdCard;
    @BindView(R.id.et_gt_bank_card_no)
    EditText etGtBankCardNo;
    @BindView(R.id.et_gt_contact_moblie)
    EditText etGtContactMoblie;
    @BindView(R.id.et_gr_email)
    EditText etGrEmail;
    @BindView(R.id.ll_gt)
    LinearLayout llGt;
    @BindView(R.id.et_gt_name)
    EditText etGtName;
    @BindView(R.id.et_service_code)
    EditText etServiceCode;
    @BindView(R.id.ll_gt_select_bank_address)
    LinearLayout llGtSelectBankAddress;
    @BindView(R.id.ll_gt_select_bank)
    LinearLayout llGtSelectBank;


    /**
     * Request code for the camera permission; onRequestPermissionsResult matches it and launches
     * the scanner once the permission is granted.
     */
    private final int REQUEST_PERMISION_CODE_CAMARE = 0; //相机权限
    /**
     * Request code for TakePhotosActivity; onActivityResult uploads the returned file when the
     * result arrives under this code.
     */
    private int REQUEST_IMG = 123; //相册
    File imgFile;

    private String startTime;
    private String endTime;


    private List<String> gtBankData = new ArrayList<>();
    /**
     * Picker positions of the last chosen shop address, passed back to chooseAddress so the picker
     * reopens on the previous selection.
     */
    int opt1, opt2, opt3;
    /**
     * Region codes of the shop address, set by onChooseAddress or by the stored record; provid is
     * required at commit, and city and district are sent along with it.
     */
    String city, district, provid;//选择地址


    /**
     * Bank location codes; gtBankProvince must be non-empty before commit proceeds.
     */
    private String gtBankProvince;//选择开户行省
    private String gtBankCity;//开户行省市

    /**
     * Head bank code sent on commit; set from ChooseBankNameActivity's result or from the stored
     * record's head bank code.
     */
    private String bankcode;
    /**
     * Branch code; it is reset to "" whenever the bank or the bank location changes, because a
     * branch chosen earlier belongs to the old pair.
     */
    private String gtBranchCode;//支行编号

//银行列表
    private String bankName;
    /**
     * Only showPickerView writes bankName and bankCode, from the same index in the two parallel
     * bank lists.
     */
    private String bankCode;
    int imgType;
    /**
     * Positions in the bank-location picker, passed back so it reopens where it was.
     */
    private int grBankOpt1, grBankOpt2;
    /**
     * Holds image data taken from the stored record in edit mode.
     */
    private SubmitStroeBean sbmitBean;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Defaults to "" so a missing extra means add mode; bindView relies on this value being
        // set before it runs.
        storeid = bundle.getString("storeid", "");
    }

    private String storeid;
    private String act;

    private String class_one;
    private String class_two;

    /**
     * Parallel to optionsBankIdItems: the name at index i belongs to the code at index i.
     */
    private List<String> optionsBankItems = new ArrayList<>();//银行列表
    private List<String> optionsBankIdItems = new ArrayList<>();//银行列表

    /**
     * Request number from the stored record, or "0" when the record has none.
     */
    private String requestno;

    @Override
    protected void bindView() {
        sbmitBean = new SubmitStroeBean();


        // An empty storeid means a new entry; otherwise the title changes and the stored record is
        // fetched, with the literal "2" passed alongside the id.
        if (TextUtils.isEmpty(storeid)) {
            act = "add";
            this.setTitle("添加商家信息 - 个体");
        } else {
            act = "edit";
            this.setTitle("编辑商家信息 - 个体");
            mPresenter.storeJoinDetail(storeid, "2");
        }


        FilterUtils.setFilter(etShopName);
        FilterUtils.setFilter(etAddressDetail);
        FilterUtils.setFilter(etGtUserName);
        // Keeps the bank card hint in step with the holder's name; a name X gives the hint
        // "请输入X的银行卡号".
        etGtUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etGtBankCardNo.setHint("请输入" + etGtUserName.getText().toString() + "的银行卡号");
            }
        });

        // Copies the bank mobile into the contact mobile after every edit, overwriting what was
        // typed there; the contact field can still be edited until the bank mobile changes again.
        etGtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etGtContactMoblie.setText(etGtMobile.getText().toString());
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request code is handled. Since exactly one permission is requested,
        // checking the first result is enough; a denial does nothing.
        switch (requestCode) {
            case REQUEST_PERMISION_CODE_CAMARE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goScanner();
                }
                break;
        }
    }

    @Override
    protected void createPresenter() {
        // Only attaches this view; mPresenter must already exist when this runs.
        mPresenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the inflated layout.
        ButterKnife.bind(this);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_add_shop_gt;
    }

    @OnClick({R.id.et_id_card_start, R.id.et_id_card_end, R.id.btn_commit, R.id.ll_select_address, R.id.iv_scan_code, R.id.ll_gt_select_bank_address, R.id.ll_gt_select_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.iv_scan_code:
                // With the camera already granted the scanner opens at once; otherwise the result
                // arrives in onRequestPermissionsResult under the same code.
                if (ContextCompat.checkSelfPermission(StoreJionGtActivity.this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    goScanner();
                } else {
                    ActivityCompat.requestPermissions(StoreJionGtActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISION_CODE_CAMARE);
                }
                break;


            case R.id.et_id_card_start:

                // Each date is kept twice: startTime holds the yyyyMMdd form that is submitted,
                // while the field shows yyyy-MM-dd.
                TimePickerView pvTimes = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        startTime = getDate(date);
                        etIdCardStart.setText(getTime(date));


                    }
                }).build();
                pvTimes.show();


                break;
            case R.id.et_id_card_end:
                // Same two-format scheme for the end date, stored in endTime.
                TimePickerView pvTimes1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = getDate(date);
                        etIdCardEnd.setText(getTime(date));


                    }
                }).build();
                pvTimes1.show();
                break;
            case R.id.btn_commit:
                // Trimming makes whitespace-only input count as empty in the checks below.
                String shopName = etShopName.getText().toString().trim();
                String detailAddress = etAddressDetail.getText().toString().trim();

                String userName = etGtUserName.getText().toString().trim();
                String mobile = etGtMobile.getText().toString().trim();
                String idCard = etGtIdCard.getText().toString().trim();
                String bankcardNo = etGtBankCardNo.getText().toString().trim();
                // These two calls discard their results and change no state.
                etGtMobile.getText().toString().trim();
                etGtMobile.getText().toString().trim();

                String contactmobile = etGtContactMoblie.getText().toString().trim();
                String contactemail = etGrEmail.getText().toString().trim();
                String businessName = etGtName.getText().toString().trim();
                String serviceCode = etServiceCode.getText().toString().trim();

                // Checks run in a fixed order, and the first missing value shows its toast and
                // stops. shopName, businessName and serviceCode are sent without a check, so they
                // may be empty.
                if (TextUtils.isEmpty(provid)) {
                    ToastUtil.showShort("请选择店铺所在省/市/区");
                    return;
                }
                if (TextUtils.isEmpty(detailAddress)) {
                    ToastUtil.showShort("请选择店铺详细地址");
                    return;
                }
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtil.showShort("请输入持证人起始 日期");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtil.showShort("请输入证件截止日期");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    ToastUtil.showShort("请输入联系人姓名");
                    return;
                }

                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShort("请输入银行绑定手机号码");
                    return;
                }


                if (TextUtils.isEmpty(idCard)) {
                    ToastUtil.showShort("请输入持卡人证件号码");
                    return;
                }

                if (TextUtils.isEmpty(bankcardNo)) {
                    ToastUtil.showShort("请输入银行卡号");
                    return;
                }

                // Only the bank province is tested here; the bank city is sent as it stands.
                if (TextUtils.isEmpty(gtBankProvince)) {
                    ToastUtil.showShort("请选择开户行所在省/市");
                    return;
                }
                if (TextUtils.isEmpty(bankcode)) {
                    ToastUtil.showShort("请选择银行名称");
                    return;
                }
                if (TextUtils.isEmpty(contactmobile)) {
                    ToastUtil.showShort("请输入联系人手机号码");
                    return;
                }
                if (TextUtils.isEmpty(contactemail)) {
                    ToastUtil.showShort("请输入邮箱");
                    return;
                }


                // Disabled before the request so repeated taps cannot send duplicates; onSuccess
                // and onCommitFail turn it back on.
                btnCommit.setEnabled(false);
                mPresenter.individualReginFoaddNew(shopName, gtBankProvince, gtBankCity, bankcode, idCard,
                        startTime, endTime,mobile, businessName, bankcardNo,userName, provid, city, district,
                        detailAddress, contactmobile, contactemail, serviceCode);


                break;
            case R.id.ll_select_address:
                // Passes the previous positions so the presenter's picker opens on the last
                // choice.
                mPresenter.chooseAddress(this, opt1, opt2, opt3);
                break;


            case R.id.ll_gt_select_bank_address:
                mPresenter.chooseBankAddress(this, grBankOpt1, grBankOpt2);
                break;
            case R.id.ll_gt_select_bank:
                // The bank list screen answers with result code 111, handled under request 1234 in
                // onActivityResult.
                startActivityForResult(ChooseBankNameActivity.class, 1234);
                break;

        }
    }


    /**
     * Scanning from a picture is enabled and type 3 is passed; the scanner's result code 222 under
     * request 1122 carries a "serviceCode" extra.
     */
    private void goScanner() {
        Intent intent = new Intent(this, ScannerActivity.class);
        intent.putExtra("is_enable_scan_from_pic", true);
        intent.putExtra("type", 3);
        startActivityForResult(intent, 1122);
    }

    /**
     * 初始化银行列表
     */

    private void initJsonData() {

        // Two lists of 14 entries each, filled in matching order so that each name shares its
        // index with its code.
        List<String> options1Items = new ArrayList<>();
        List<String> options2Items = new ArrayList<>();

        options1Items.add("中国银行");
        options1Items.add("中国农业银行");
        options1Items.add("中国工商银行");
        options1Items.add("中国建设银行");
        options1Items.add("交通银行");
        options1Items.add("中国邮政储蓄银行");
        options1Items.add("华夏银行");
        options1Items.add("招商银行");
        options1Items.add("上海浦东发展银行");
        options1Items.add("浙商银行");
        options1Items.add("广发银行");
        options1Items.add("天津银行");
        options1Items.add("济宁银行");
        options1Items.add("中国民生银行");

        options2Items.add("01040000");
        options2Items.add("01030000");
        options2Items.add("01020000");
        options2Items.add("01050000");
        options2Items.add("03010000");
        options2Items.add("04030000");
        options2Items.add("03040000");
        options2Items.add("03080000");
        options2Items.add("03100000");
        options2Items.add("03160000");
        options2Items.add("03060000");
        options2Items.add("03130012");
        options2Items.add("31346100");
        options2Items.add("03050000");

        // Replaces both fields together so the parallel indexes stay aligned.
        optionsBankItems = options1Items;
        optionsBankIdItems = options2Items;


    }

    /**
     * 选择银行
     */
    private void showPickerView() {// 弹出选择器
        // options1 indexes both lists; with empty lists both values become "" and the picker has
        // nothing to show.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                bankName = optionsBankItems.size() > 0 ? optionsBankItems.get(options1) : "";
                bankCode = optionsBankIdItems.size() > 0 ? optionsBankIdItems.get(options1) : "";

                tvGtBankName.setText(bankName);


            }
        })
                .setTitleText("选择银行")
                .isRestoreItem(false)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(15)
                .isDialog(false)
                .build();
        // Only the name list is shown; the selected index is what recovers the matching code.
        pvOptions.setPicker(optionsBankItems);
        pvOptions.show();
    }


    private void setImage() {


        // Asks for storage access through PermissionX; the photo screen opens only when every
        // requested permission is granted, and otherwise a toast explains what is needed.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {

                        photo();
                    } else {
                        ToastUtil.show("请开启获取相册权限！", 1);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The path comes back in the "TakePhotosActivity_image" extra; a null or empty path
        // uploads nothing.
        if (requestCode == REQUEST_IMG) {

            if (resultCode == Activity.RESULT_OK) {
                String filePath = data.getStringExtra("TakePhotosActivity_image");
                if (!StringUtil.isNullOrEmpty(filePath)) {
                    imgFile = new File(filePath);
                    mPresenter.upload(imgFile);
                }
            }
        } else if (requestCode == 1234) {
            // A non-null bank sets the name and head code and clears the branch. A null bank only
            // clears the label, so bankcode keeps its previous value.
            if (resultCode == 111) {
                BankJsonBean.Data bankBean = (BankJsonBean.Data) data.getSerializableExtra("bankBean");
                if (bankBean != null) {
                    tvGtBankName.setText(bankBean.getBankname());
                    bankcode = bankBean.getBankcode();
                    gtBranchCode = "";
                } else {
                    tvGtBankName.setText("");
                }


            }
        } else if (requestCode == 1122) {
            // Fills the service code field from the scanner's result.
            if (resultCode == 222) {
                String serviceCode = data.getStringExtra("serviceCode");
                etServiceCode.setText(serviceCode);

            }
        }
    }

    private void photo() {
        Intent intentPhoto = new Intent(this, TakePhotosActivity.class);
        // Passes type 2 to the photo screen; the result returns under REQUEST_IMG.
        intentPhoto.putExtra("TakePhoto_type", 2);
        startActivityForResult(intentPhoto, REQUEST_IMG);
    }


    private String getTime(Date date) {//显示用日期格式
        // Builds a new formatter on every call, using the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    private String getDate(Date date) {//提交用日期格式
        // Same approach, but with the compact pattern that is submitted.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }


    @Override
    public void onImgSuccess(YeePayImgBean content) {

    }

    @Override
    public void onSuccess(String content) {
        // Re-enables the button, opens the success screen with the returned content, and then
        // finishes this screen so Back does not return to the submitted form.
        btnCommit.setEnabled(true);

        Bundle bundle = new Bundle();
        bundle.putString("title", "个体 - 商家入驻");
        bundle.putString("content", content);
        startActivity(SuccessActivity.class, bundle);
        finish();
    }

    @Override
    public void onCommitFail() {
        btnCommit.setEnabled(true);
    }
    /**
     * **********************************************************************************************
     * ***************************************** View回调 *********************************************
     * **********************************************************************************************
     */

    /**
     * 选择地址
     *
     * @param opt1
     * @param opt2
     * @param opt3
     * @param addressAllName
     * @param provCode
     * @param city
     * @param area
     */
    @Override
    public void onChooseAddress(int opt1, int opt2, int opt3, String addressAllName, String provCode, String city, String area) {
        // Positions are kept so the picker can reopen here; the codes are what the commit sends.
        this.opt1 = opt1;
        this.opt2 = opt2;
        this.opt3 = opt3;
        etAddress.setText(addressAllName);
        this.provid = provCode;
        this.city = city;
        this.district = area;
    }

    @Override
    public void onYyzzChooseAddress(int opt1, int opt2, int opt3, String provCodeAll, String provCode, String city, String area) {

    }


    /**
     * 选择开户行所在地
     *
     * @param grBankOpt1
     * @param grBankOpt2
     * @param addressAllName
     * @param provCode
     * @param city
     */
    @Override
    public void onChooseBankAddress(int grBankOpt1, int grBankOpt2, String addressAllName, String provCode, String city) {
        // Changing the bank location clears the branch, matching the rule applied when the bank
        // changes.
        this.grBankOpt1 = grBankOpt1;
        this.grBankOpt2 = grBankOpt2;
        tvGtBankAddress.setText(addressAllName);
        this.gtBankProvince = provCode;
        this.gtBankCity = city;
        gtBranchCode = "";
    }

//选择支行

    private int position = 0;

    @Override
    public void onBankBranchSuccess(List<BankBranchBean> data) {

        // Names are rebuilt in the order of data, so an index into gtBankData is also an index
        // into data.
        gtBankData.clear();
        for (BankBranchBean dataBean : data) {
            gtBankData.add(dataBean.getBranchname());
        }
        new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .asCustom(new SelectOnePopupView(this, gtBankData, new SelectOnePopupView.CallBack() {
                    @Override
                    public void onCallBack(String content) {
                        // indexOf returns the first occurrence, so duplicate names resolve to the
                        // first match. If nothing matches, position keeps its earlier value,
                        // possibly one set by the other popup.
                        for (String s : gtBankData) {
                            if (s.equals(content)) {
                                position = gtBankData.indexOf(s);
                            }
                        }
                        gtBranchCode = data.get(position).getBranchcode();

                    }
                }))
                .show();
    }

    @Override
    public void onChildBankBranchSuccess(List<BankBranchBean> data) {
    }


    @Override
    public void onStoreJoinDetail(StoreJoinDetailBean content) {
        // Each value is copied only when non-empty, so blank fields in the record leave the
        // current state untouched.
        if (content == null) {
            return;
        }
        if (!TextUtils.isEmpty(content.getRequestno())) {
            requestno = content.getRequestno();
        }else{
            requestno = "0";
        }
        if (!TextUtils.isEmpty(content.getBusiness_place_a())) {
            sbmitBean.setMt(new YeePayImgBean(content.getBusiness_place_a(), content.getBusiness_place()));
        }

        if (!TextUtils.isEmpty(content.getProvince())) {
            provid = content.getProvince();
            // The label is built from the three display names and is set only when a province code
            // exists.
            etAddress.setText(content.getProvince_cn() + "/" + content.getCity_cn() + "/" + content.getDistrict_cn());

        }
        if (!TextUtils.isEmpty(content.getCity())) {
            city = content.getCity();
        }
        if (!TextUtils.isEmpty(content.getDistrict())) {
            district = content.getDistrict();
        }


        if (!TextUtils.isEmpty(content.getAddress())) {
            etAddressDetail.setText(content.getAddress());

        }
        if (!TextUtils.isEmpty(content.getRealname())) {
            // The hint is set explicitly here, although the name watcher also updates it when the
            // text changes.
            etGtUserName.setText(content.getRealname());
            etGtBankCardNo.setHint("请输入" + etGtUserName.getText().toString() + "的银行卡号");
        }
        if (!TextUtils.isEmpty(content.getMobile())) {
            // Setting the mobile fires its watcher, which copies the value into the contact
            // mobile; the stored contact mobile further down then overrides that copy when
            // present.
            etGtMobile.setText(content.getMobile());
        }
        if (!TextUtils.isEmpty(content.getIdcard())) {
            etGtIdCard.setText(content.getIdcard());
        }
        if (!TextUtils.isEmpty(content.getCardno())) {
            etGtBankCardNo.setText(content.getCardno());
        }
        if (!TextUtils.isEmpty(content.getBankprovince())) {
            gtBankProvince = content.getBankprovince();
        }
        if (!TextUtils.isEmpty(content.getBankcity())) {
            gtBankCity = content.getBankcity();
        }
        // The province name shows alone first and is replaced by "province/city" when a city name
        // exists.
        if (!TextUtils.isEmpty(content.getBankprovince_cn())) {
            tvGtBankAddress.setText(content.getBankprovince_cn());
        }

        if (!TextUtils.isEmpty(content.getBankcity_cn())) {
            tvGtBankAddress.setText(content.getBankprovince_cn() + "/" + content.getBankcity_cn());
        }


        // The record's head bank code fills bankcode, while its bank code fills the branch code.
        if (!TextUtils.isEmpty(content.getHeadbankcode())) {
            bankcode = content.getHeadbankcode();
        }
        if (!TextUtils.isEmpty(content.getBankcode())) {
            gtBranchCode = content.getBankcode();
        }
        if (!TextUtils.isEmpty(content.getContactmobile())) {
            etGtContactMoblie.setText(content.getContactmobile());
        }
        if (!TextUtils.isEmpty(content.getContactemail())) {
            etGrEmail.setText(content.getContactemail());
        }
    }
    //商户所属大小类
    List<String> merClassData = new ArrayList<>();

    @Override
    public void onMerchantClass(List<MerchantClassBean> data, int type) {
        // Rebuilt in the order of data, so positions in merClassData line up with data.
        merClassData.clear();
        for (MerchantClassBean dataBean : data) {
            merClassData.add(dataBean.getTitle());
        }
        new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .asCustom(new SelectOnePopupView(this, merClassData, new SelectOnePopupView.CallBack() {
                    @Override
                    public void onCallBack(String content) {
                        for (String s : merClassData) {
                            if (s.equals(content)) {
                                position = merClassData.indexOf(s);
                            }
                        }

                        // Type 1 sets the major class and clears the minor one, because a minor
                        // class depends on its major; type 2 sets only the minor class, and other
                        // types change nothing.
                        if (type == 1) {
                            class_one = data.get(position).getCodes();
                            class_two = "";

                        } else if (type == 2) {
                            class_two = data.get(position).getCodes();
                        }

                    }
                }))
                .show();
    }
}
