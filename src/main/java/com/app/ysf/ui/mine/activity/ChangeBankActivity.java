/*
 * Lets the user replace the bank card on their account. It prefills the current card number from
 * UserComm.userInfo and shows either the corporate-account or the personal-account section, based
 * on the stored merchant and card types. It then collects the region, head bank, branch and ID
 * certificate details. The region comes back from the presenter through onChooseBankAddress, while
 * the head bank and branch come back from picker activities through onActivityResult. Choosing a
 * new region or head bank clears the branch, and a branch can only be picked once both are set. On
 * commit the card number is checked and every field goes to the presenter's cardInfoEdit;
 * onSuccess then broadcasts a refresh and opens the success screen.
 */
package com.app.ysf.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.BankBranchBean;
import com.app.ysf.bean.BankJsonBean;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.home.activity.ChooseBankNameActivity;
import com.app.ysf.ui.home.activity.ChooseChildBankNameActivity;
import com.app.ysf.ui.home.activity.SuccessActivity;
import com.app.ysf.ui.mine.contract.ChangeBankContract;
import com.app.ysf.ui.mine.presenter.ChangeBankPresenter;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.rxbus.RxBus;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 修改银行卡
 */
public class ChangeBankActivity extends BaseActivity<ChangeBankPresenter> implements ChangeBankContract.View {


    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.qy_dg)
    CheckBox qyDg;
    @BindView(R.id.qy_dsfr)
    CheckBox qyDsfr;
    @BindView(R.id.qy_dsffr)
    CheckBox qyDsffr;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_qy_bank_address)
    TextView tvQyBankAddress;
    @BindView(R.id.ll_qy_select_bank_address)
    LinearLayout llQySelectBankAddress;
    @BindView(R.id.tv_qy_bank_name)
    TextView tvQyBankName;
    @BindView(R.id.ll_qy_select_bank)
    LinearLayout llQySelectBank;
    @BindView(R.id.tv_qy_child_bank_name)
    TextView tvQyChildBankName;
    @BindView(R.id.ll_qy_select_child_bank)
    LinearLayout llQySelectChildBank;
    @BindView(R.id.ll_duigong)
    LinearLayout llDuigong;
    @BindView(R.id.tv_cert_no)
    EditText tvCertNo;
    @BindView(R.id.qy_cert_vilidity_type_long)
    CheckBox qyCertVilidityTypeLong;
    @BindView(R.id.qy_cert_vilidity_type_short)
    CheckBox qyCertVilidityTypeShort;
    @BindView(R.id.et_cert_begin_date)
    TextView etCertBeginDate;
    @BindView(R.id.et_cert_end_date)
    TextView etCertEndDate;
    @BindView(R.id.ll_cert_end_date)
    LinearLayout llCertEndDate;
    @BindView(R.id.et_mp_phone)
    EditText etMpPhone;
    @BindView(R.id.ll_duisi)
    LinearLayout llDuisi;
    @BindView(R.id.et_qy_yyzz_name)
    EditText etQyYyzzName;

    /**
     * Picker indexes last reported by onChooseBankAddress, passed back into chooseBankAddress the
     * next time the region picker opens; both start at 0.
     */
    private int qyBankOpt1;
    private int qyBankOpt2;
    /**
     * Filled only by onChooseBankAddress; an empty province blocks branch selection, and both are
     * sent as-is on submit, empty if no region was ever chosen.
     */
    private String qyBankProvince = "";
    private String qyBankCity = "";

    /**
     * Starts at long-term (1), which makes the submit step blank cardEndDate; only the two
     * validity checkboxes change it.
     */
    private int qyCKRCardType = 1;//法人银行卡类型 0--》短期有效 1--》长期有效
    /**
     * Snapshot of UserComm.userInfo taken in bindView, used to prefill the form and to reject
     * resubmitting the card already on file.
     */
    private UserInfo bean;

    /**
     * Both dates are held in compact yyyyMMdd form for the request, while the date TextViews show
     * yyyy-MM-dd; each stays empty until its picker returns a date.
     */
    private String cardBeginDate = "";
    private String cardEndDate = "";
    /**
     * 0 shows the corporate section llDuigong and 1 the personal section llDuisi; it starts from
     * user info, is changed by the qy_dg and qy_dsfr clicks, and is sent on submit.
     */
    private int card_type;//法人类型

    /**
     * Required before the branch picker opens, where it is passed as the "bankcode" extra; only a
     * head-bank result replaces it.
     */
    private String bankcode = "";//选择的总行的bankcode
    /**
     * Set by a branch result and cleared by a new region or head bank; sent as-is on submit, so it
     * stays empty until a branch is picked.
     */
    private String branch_code = "";

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_bank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and routes each listed click id to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void bindView() {
        setTitle("修改银行卡");
        // Reads the shared user info directly, so a null UserComm.userInfo would fail on the next
        // line.
        bean = UserComm.userInfo;
        if (!TextUtils.isEmpty(bean.getCardno())) {
            etBankNo.setText(bean.getCardno());
            // Moves the cursor after the prefilled number so typing continues at the end.
            etBankNo.setSelection(etBankNo.getText().length());
        }

        if (!TextUtils.isEmpty(bean.getMerchant_person())) {
            etBankNo.setHint("输入" + bean.getMerchant_person() + "的银行卡号码");
        }
        card_type = bean.getCard_type();
        // A merchant type of 1 hides both sections; otherwise card_type chooses one, and a
        // card_type other than 0 or 1 leaves both at their layout visibility.
        if (bean.getMerchant_types() == 1) {//不是对公

            llDuisi.setVisibility(View.GONE);
            llDuigong.setVisibility(View.GONE);
        } else {
            if (card_type == 0) {//对公
                llDuigong.setVisibility(View.VISIBLE);
                llDuisi.setVisibility(View.GONE);
            } else if (card_type == 1) {
                llDuigong.setVisibility(View.GONE);
                llDuisi.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }


    @OnClick({R.id.qy_dg, R.id.qy_dsfr, R.id.ll_qy_select_bank_address, R.id.ll_qy_select_child_bank, R.id.qy_cert_vilidity_type_long, R.id.qy_cert_vilidity_type_short, R.id.et_cert_begin_date, R.id.et_cert_end_date, R.id.tv_commit, R.id.ll_qy_select_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.qy_dg:
                // A CheckBox toggles itself before this runs, so clearing all three and then
                // checking qy_dg keeps exactly one type checked, even when the tap would have
                // unchecked it.
                card_type = 0;
                qyDg.setChecked(false);
                qyDsfr.setChecked(false);
                qyDsffr.setChecked(false);
                qyDg.setChecked(true);
                llDuigong.setVisibility(View.VISIBLE);
                llDuisi.setVisibility(View.GONE);
                break;
            case R.id.qy_dsfr:
                card_type = 1;
                qyDg.setChecked(false);
                qyDsfr.setChecked(false);
                qyDsffr.setChecked(false);
                qyDsfr.setChecked(true);

                llDuigong.setVisibility(View.GONE);
                llDuisi.setVisibility(View.VISIBLE);

                break;

            case R.id.ll_qy_select_bank_address:

                // The presenter shows the region picker and reports the choice back through
                // onChooseBankAddress.
                mPresenter.chooseBankAddress(this, qyBankOpt1, qyBankOpt2);
                break;
            case R.id.ll_qy_select_bank:
                // Request code 1234 is matched in onActivityResult together with result code 111.
                startActivityForResult(ChooseBankNameActivity.class, 1234);

                break;
            case R.id.ll_qy_select_child_bank://选择支行
                // The region is checked before the head bank, so with neither chosen the user sees
                // the region prompt first.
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
                // Request code 12345 is matched in onActivityResult together with result code 333.
                startActivityForResult(ChooseChildBankNameActivity.class, bundle, 12345);
                break;
            case R.id.qy_cert_vilidity_type_long:
                // Setting both boxes explicitly keeps one validity type checked even when the
                // tapped box had toggled itself off; long-term hides the end-date row.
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

            case R.id.et_cert_begin_date:
                TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Stores the compact form for the request and shows the dashed form on
                        // screen.
                        cardBeginDate = getDate(date);
                        etCertBeginDate.setText(getTime(date));
                    }
                });
                pvTime.build().show();
                break;
            case R.id.et_cert_end_date:
                TimePickerBuilder endDate = new TimePickerBuilder(this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        cardEndDate = getDate(date);
                        etCertEndDate.setText(getTime(date));
                    }
                });
                endDate.build().show();
                break;
            case R.id.tv_commit:
                String bankNo = etBankNo.getText().toString().trim();
                if (TextUtils.isEmpty(bankNo)) {
                    ToastUtil.showShort("请输入收款人账户号");
                    return;
                }

                // Counts trimmed characters only, with no digit check: "123456789" (9 characters)
                // is rejected, and any 10 characters pass.
                if (bankNo.length() < 10) {
                    ToastUtil.showShort("银行卡号不得低于10位数");
                    return;
                }

                // An exact match with the card on file is refused, so the request always carries a
                // different number.
                if (bankNo.equals(bean.getCardno())) {
                    ToastUtil.showShort("相同卡号不可修改");
                    return;
                }

                // The bank name sent is the branch label, which is blank after a region or
                // head-bank change until a new branch is picked.
                String bankName = tvQyChildBankName.getText().toString().trim();
                String certNo = tvCertNo.getText().toString().trim();
                String certPhone = etMpPhone.getText().toString().trim();
                //法人银行卡的有效类型 0:短期 1:长期
                if (qyCKRCardType == 1) {//长期有效
                    // Blanks any end date chosen earlier under short-term, so a long-term
                    // certificate is sent without one.
                    cardEndDate = "";
                }

                // Arguments are passed positionally and must follow the presenter's parameter
                // order; unpicked fields go as empty strings.
                mPresenter.cardInfoEdit(card_type, bankNo, qyBankProvince, qyBankCity, bankcode, bankName, branch_code, certNo, qyCKRCardType, cardBeginDate, cardEndDate, certPhone);
                break;
        }
    }


    /**
     * Display format used for the date TextViews; a new formatter is built on each call.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Compact format stored in cardBeginDate and cardEndDate for the request.
     */
    private String getDate(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    @Override
    public void onSuccess(String message) {
        // Posts RefreshEvent(3, null) on the default RxBus, opens SuccessActivity with the title
        // and the server message, then finishes so Back does not return to the form.
        RxBus.getDefault().post(new RefreshEvent<>(3, null));
        Bundle b = new Bundle();
        b.putString("title", "修改银行卡");
        b.putString("content", message);
        startActivity(SuccessActivity.class, b);
        finish();
    }

    @Override
    public void onChooseBankAddress(int opt1, int opt2, String address, String qyBankProvince, String qyBankCity) {
        // Keeps the picker indexes for reopening, and clears the branch label and code because a
        // branch chosen under the previous region no longer applies.
        this.qyBankOpt1 = opt1;
        this.qyBankOpt2 = opt2;
        tvQyBankAddress.setText(address);
        this.qyBankProvince = qyBankProvince;
        this.qyBankCity = qyBankCity;
        tvQyChildBankName.setText("");
        branch_code = "";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is used only when both request and result codes match; any other pair,
        // including a cancelled picker, is ignored.
        if (requestCode == 1234 && resultCode == 111) {
            BankJsonBean.Data bankBean = (BankJsonBean.Data) data.getSerializableExtra("bankBean");
            if (bankBean != null) {
                tvQyBankName.setText(bankBean.getBankname());
                bankcode = bankBean.getBankcode();
                tvQyChildBankName.setText("");
                branch_code = "";
            } else {
                // A missing bankBean only blanks the label; bankcode and branch_code keep their
                // previous values.
                tvQyBankName.setText("");
            }
        } else if (requestCode == 12345 && resultCode == 333) {
            BankBranchBean branchBean = (BankBranchBean) data.getSerializableExtra("branchBean");
            if (branchBean != null) {
                tvQyChildBankName.setText(branchBean.getBranch_name());
                // This is the only place branch_code gets a non-empty value.
                branch_code = branchBean.getBranch_code();
                Log.i("所有的支行号码", branch_code);
            } else {
                tvQyChildBankName.setText("");
            }
        }
    }

}
