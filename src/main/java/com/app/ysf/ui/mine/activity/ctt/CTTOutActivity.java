/*
 * Lets the user transfer points out. It loads the current figures through the presenter, previews
 * the fee and total while an amount is typed, and sends the amount and trade password for
 * confirmation. bindView starts the first load with getDate(1), and getDateSuccess fills the
 * labels and stores the fee rate in outFee for the preview. A confirm tap is checked locally
 * before mPresenter.confirm runs. The presenter replies through confirmSuccess or confirmFail, and
 * both reload the figures and show a dialog.
 */
package com.app.ysf.ui.mine.activity.ctt;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.TtBean;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.ui.mine.contract.CTTOutContract;
import com.app.ysf.ui.mine.presenter.CTTOutPresenter;
import com.app.ysf.ui.web.WebActivity;
import com.app.ysf.util.StringUtil;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.widget.dialog.CommonDialog2;
import com.app.ysf.widget.edittext.ClearEditText;

import java.math.BigDecimal;

/**
 * function: 转出
 */
public class CTTOutActivity extends BaseActivity<CTTOutPresenter> implements CTTOutContract.View, View.OnClickListener {


    @BindView(R.id.tv_ctt_out_money1)
    TextView tvMoeny1;
    @BindView(R.id.tv_ctt_out_money2)
    TextView tvMoeny2;
    @BindView(R.id.tv_ctt_out_money3)
    TextView tvMoeny3;

    @BindView(R.id.tv_gs_out_money4)
    TextView tvMoeny4;
    @BindView(R.id.tv_gs_out_money5)
    TextView tvMoeny5;
    @BindView(R.id.tv_gs_out_money6)
    TextView tvMoeny6;

    @BindView(R.id.ed_ctt_out_moeny)
    ClearEditText edMoney;
    @BindView(R.id.ed_ctt_out_password)
    EditText edPassword;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ctt_out;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @Override
    protected void bindView() {
        setTitle("积分转出");
        setRightTextColor(R.color.color_EC873A);
        // The right title button opens the rules page in WebActivity, passing the URL and title as
        // extras.
        setBtnRight("规则说明", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", BaseUrl.ctt_info_url);
                bundle.putString("title", "规则说明");
                startActivity(WebActivity.class, bundle);
            }
        });
        mPresenter.getDate(1);

    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    /**
     * Fee rate in percent from the last load, held as a string. The preview reads it each time the
     * text changes, so a reload after a transfer also updates the rate used. It is assigned before
     * the preview listener is installed, so that listener never sees it unset.
     */
    private String outFee;

    @Override
    public void getDateSuccess(TtBean bean) {
        String gtsf_out = bean.getGtsf_out();
        String total_num = bean.getTotal_num();
        String gtsf_num = bean.getMy_gtsf();
        outFee = bean.getOut_fee();

        gtsf_out = StringUtil.isFullDef(gtsf_out, "0");
        total_num = StringUtil.isFullDef(total_num, "0");
        gtsf_num = StringUtil.isFullDef(gtsf_num, "0");
        outFee = StringUtil.isFullDef(outFee, "0");

        // gtsf_out and total_num sit side by side as "a/" and "b", for example "20/" next to
        // "100".
        tvMoeny1.setText(gtsf_out + "/");
        tvMoeny2.setText(total_num);
        tvMoeny3.setText(gtsf_num);
        // The fee label adds a percent sign, so "2" shows as "2%".
        tvMoeny4.setText(outFee + "%");

        edMoney.setWaitTime(1);
        // Installed on every successful load; the callback fills the fee and total labels from the
        // typed text.
        edMoney.setSearchWay(new ClearEditText.SearchWay<String>() {

            @Override
            public void matchItem(String searchText) {
                if (StringUtil.isNullOrEmpty(searchText)) {
                    // An empty field resets both preview labels to zero points.
                    tvMoeny5.setText("0" + "积分");
                    tvMoeny6.setText("0" + "积分");
                } else {
                    BigDecimal searchbig = new BigDecimal(searchText);
                    BigDecimal outFeeBig = new BigDecimal(outFee);
                    BigDecimal big100 = new BigDecimal("100");
                    // The fee is outFee percent of the entered amount, and the second line adds
                    // the amount back on. For 50 entered with a fee of "2": 50 × 2 / 100 = 1 is
                    // shown as the fee and 51 as the total. Dividing by 100 always ends exactly,
                    // so divide needs no rounding mode.
                    tvMoeny5.setText(searchbig.multiply(outFeeBig).divide(big100) + " 积分");
                    tvMoeny6.setText(searchbig.multiply(outFeeBig).divide(big100).add(searchbig) + " 积分");
                }


            }
        });


    }


    @Override
    public void confirmSuccess(String msg) {
        // Reloads the figures even though either dialog button then closes this screen.
        mPresenter.getDate(1);
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.content(msg);
        dialog.title("转出成功");
        // The left button text is empty, and both callbacks close the screen as well as the
        // dialog.
        dialog.leftContent("");
        dialog.rightContent("确认");
        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
            @Override
            public void onLeft() {
                finish();
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                finish();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void confirmFail(String msg) {
        // On failure no title is set, and both buttons only dismiss the dialog. The amount and
        // password stay in place for another try.
        mPresenter.getDate(1);
        CommonDialog2 dialog = new CommonDialog2(this);
        dialog.content(msg);
        dialog.leftContent("");
        dialog.rightContent("确认");
        dialog.setOnCallBack(new CommonDialog2.OnCallBack() {
            @Override
            public void onLeft() {
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @OnClick({R.id.tv_ctt_out_confirm, R.id.tv_ctt_out_cancel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ctt_out_cancel:
                finish();
                break;
            case R.id.tv_ctt_out_confirm:
                // Checks run in order: empty amount, an amount whose getInt value is 0, then empty
                // password. The first check that fails shows a toast and stops.
                String money = edMoney.getText().toString();
                String pwd = edPassword.getText().toString();

                if (StringUtil.isNullOrEmpty(money)) {
                    ToastUtil.showShort("请输入转出积分");
                    return;

                } else if (StringUtil.getInt(money)==0){
                    ToastUtil.showShort("转出数量不合法");
                    return;

                }else if (StringUtil.isNullOrEmpty(money)) {
                    ToastUtil.showShort("请输入转出积分");
                    return;

                }  else if (StringUtil.isNullOrEmpty(pwd)) {
                    ToastUtil.showShort("请输入交易密码");
                    return;
                }
                // Sends the typed amount string unchanged, with the password first and the same 1
                // that getDate receives.
                mPresenter.confirm(pwd, money, 1);

                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
