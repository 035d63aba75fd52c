/*
 * Runs a top-up from choice to payment. bindView checks Alipay by default and asks the presenter
 * for the recharge options. onRecharge builds the amount grid, and its callback stores the chosen
 * amount in money and shows the GTT count. commit checks money against the minimum in least and
 * passes money and payType to the presenter. onPayInfo sends the returned data to the WeChat or
 * Alipay request, and only a successful payment reaches paid.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.RechargeBean;
import com.app.ysf.bean.RechargePayBean;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.ui.home.adapter.RechargeAdapter;
import com.app.ysf.ui.home.contract.RechargeContract;
import com.app.ysf.ui.home.presenter.RechargePresenter;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.pay.AliPayReq;
import com.app.ysf.util.pay.PayAPI;
import com.app.ysf.util.pay.WeChatPayReq;
import com.app.ysf.util.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 充值: pick an offered amount or type another (the "其他金额" row), see the GTT it buys, pick
 * Alipay or WeChat and pay.
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_gtt_num)
    TextView tvGttNum;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.ll_check_zfb)
    LinearLayout llCheckZfb;
    @BindView(R.id.cb_wechat_pay)
    CheckBox cbWechatPay;
    @BindView(R.id.ll_check_wx)
    LinearLayout llCheckWx;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Stays null until onRecharge builds it, and a new adapter replaces it each time options
     * arrive.
     */
    RechargeAdapter mAdapter;
    /** The chosen amount in yuan, empty until one is chosen. */
    private String money = "";
    /** "1" Alipay, "2" WeChat. */
    private String payType = "1";
    /**
     * The minimum top-up in yuan from recleast; null or empty skips the minimum check in commit.
     */
    private String least;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("充值");
        setRightTextColor(R.color.color_EC873A);
        setBtnRight("充值记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RechargeListActivity.class);
            }
        });
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Running choosePay here makes the check boxes match the default payType "1" before the
        // user touches them.
        choosePay("1");
        mPresenter.ddbRecharge();
    }

    @Override
    public void onRecharge(RechargeBean bean) {
        if (bean == null) {
            return;
        }
        least = bean.getRecleast();
        List<String> amounts = new ArrayList<>();
        // A null list of offered amounts still leaves the grid with the "其他金额" row, which is
        // always appended last.
        if (bean.getRectacit() != null) {
            amounts.addAll(bean.getRectacit());
        }
        amounts.add("其他金额");
        // An empty or missing gtt_rmb is replaced by "1" before the adapter receives it.
        String rate = TextUtils.isEmpty(bean.getGtt_rmb()) ? "1" : bean.getGtt_rmb();
        mAdapter = new RechargeAdapter(amounts, this, rate);
        // The callback gets the display text for the GTT count and the chosen amount string. That
        // string becomes money, which commit validates.
        mAdapter.setCallBack((count, chosen) -> {
            tvGttNum.setText(count);
            money = chosen;
        });
        mRecycler.setAdapter(mAdapter);
        // Until a row is picked, the count reads "0枚".
        tvGttNum.setText("0枚");
        if (bean.getRecremark() != null) {
            // Each remark goes on its own line.
            tvRemark.setText(TextUtils.join("\n", bean.getRecremark()));
        }
    }

    @OnClick({R.id.cb_alipay, R.id.ll_check_zfb, R.id.cb_wechat_pay, R.id.ll_check_wx, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_alipay:
            case R.id.ll_check_zfb:
                choosePay("1");
                break;
            case R.id.cb_wechat_pay:
            case R.id.ll_check_wx:
                choosePay("2");
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void choosePay(String type) {
        payType = type;
        // Clicking a CheckBox toggles it before onClick runs, so both boxes are set on every
        // click. Example: tapping an already checked cb_alipay unchecks it, and choosePay("1")
        // checks it again.
        cbAlipay.setChecked("1".equals(type));
        cbWechatPay.setChecked("2".equals(type));
    }

    private void commit() {
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showShort("请选择充值金额");
            return;
        }
        try {
            // Example: with least "10" and money "5", 5.0 < 10.0, so the toast reads "最少充值10元". A
            // non-numeric money or least, such as a typed "abc", throws and is caught below.
            if (!TextUtils.isEmpty(least) && Double.parseDouble(money) < Double.parseDouble(least)) {
                ToastUtil.showShort("最少充值" + least + "元");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtil.showShort("请输入正确的金额");
            return;
        }
        // The server's answer comes back through onPayInfo, which branches on the type it
        // receives.
        mPresenter.getRecharge(money, payType);
    }

    @Override
    public void onPayInfo(RechargePayBean info, String type) {
        if (info == null) {
            return;
        }
        // Type "2" builds a WeChat request from the server's signed fields. Any other type,
        // including "1", goes to Alipay with the signed order string.
        if ("2".equals(type)) {
            WeChatPayReq req = new WeChatPayReq.Builder()
                    .with(this)
                    .setAppId(info.getAppid())
                    .setPartnerId(info.getPartnerid())
                    .setPrepayId(info.getPrepayid())
                    .setNonceStr(info.getNoncestr())
                    .setTimeStamp(info.getTimestamp())
                    .setSign(info.getSign())
                    .setPackageValue(info.getPackageStr())
                    .create();
            req.setOnWeChatPayListener(new WeChatPayReq.OnWeChatPayListener() {
                @Override
                public void onPaySuccess(int code) {
                    // Only success reaches paid. Cancel and failure just toast, so the screen
                    // stays open for another try.
                    paid();
                }

                @Override
                public void onPayCancel(int code) {
                    ToastUtil.showShort("支付取消");
                }

                @Override
                public void onPayFailure(int code) {
                    ToastUtil.showShort("支付失败");
                }
            });
            PayAPI.getInstance().sendPayRequest(req);
        } else {
            AliPayReq req = new AliPayReq.Builder()
                    .with(this)
                    .setSignedAliPayOrderInfo(info.getAlipay())
                    .create();
            req.setOnAliPayListener(new AliPayReq.OnAliPayListener() {
                @Override
                public void onPaySuccess(String msg) {
                    // Same rule as the WeChat listener: only success closes the screen.
                    paid();
                }

                @Override
                public void onPayFailure(String msg) {
                    ToastUtil.showShort("支付失败");
                }

                @Override
                public void onPayCancel(String msg) {
                    ToastUtil.showShort("支付取消");
                }
            });
            PayAPI.getInstance().sendPayRequest(req);
        }
    }

    /** A finished payment: the account pages refresh (event 3) and this screen closes. */
    private void paid() {
        ToastUtil.showShort("充值成功");
        RxBus.getDefault().post(new RefreshEvent<>(3, null));
        // The refresh event is posted before finish, so listeners get it even though this screen
        // is closing.
        finish();
    }
}
