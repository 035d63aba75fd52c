/*
 * Lets the user pay one order, chosen by the "ordersn" extra, with GTT balance, points (ctt),
 * Alipay or WeChat, either alone or as a balance-plus-third-party pair. bindView asks the
 * presenter for the order. onSuccess stores it in mBean, starts the payment countdown, and works
 * out from the amounts whether GTT and points can cover the total, saving the result in moreType
 * and moreType2. Checkbox listeners and row clicks read those flags to keep the choices
 * consistent. The submit button maps the checked boxes to a payType code and asks for the pay
 * password when balance is spent. The presenter answers in onPay, which hands off to Alipay or
 * WeChat or opens the result page, or in onPayError, which reloads the order.
 */
package com.app.ysf.ui.g_mall.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.OrderPay;
import com.app.ysf.bean.PayInfo;
import com.app.ysf.bean.PayResultInfo;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.RefreshEvent;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.g_mall.contract.PayContract;
import com.app.ysf.ui.g_mall.presenter.PayPresenter;
import com.app.ysf.ui.mine.activity.SetPayPwdActivity;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.util.pay.AliPayReq;
import com.app.ysf.util.pay.PayAPI;
import com.app.ysf.util.pay.WeChatPayReq;
import com.app.ysf.util.rxbus.RxBus;
import com.app.ysf.widget.popup.NoPayPwdPopupView;
import com.app.ysf.widget.popup.PayPwdPopupView;
import com.lxj.xpopup.XPopup;

/**
 * @ Description: 支付订单
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.ll_gtt)
    LinearLayout llGtt;
    @BindView(R.id.cb_gtt)
    CheckBox cbGtt;
    @BindView(R.id.tv_gtt)
    TextView tvGtt;

    @BindView(R.id.ll_ctt)
    LinearLayout llCtt;
    @BindView(R.id.cb_ctt)
    CheckBox cbCtt;
    @BindView(R.id.tv_ctt)
    TextView tvCtt;

    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;

    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;

    @BindView(R.id.tv_pay_sumbit)
    TextView tvPaySumbit;

    /**
     * Order loaded by onSuccess; it is null until then, so submit does nothing before the first
     * load.
     */
    private OrderPay mBean;
    /**
     * Empty until onSuccess sets it: "1" when GTT covers part of the total, "2" when it covers all
     * of it, "3" when there is none. With "2", GTT and the third-party boxes exclude each other
     * instead of combining.
     */
    private String moreType = "";//常规格式组合支付方式
    /**
     * Takes the same three values for points, worked out from getCtt_rmb against the total.
     */
    private String moreType2 = "";//积分组合支付方式
    /**
     * Set on submit and read again by the pay password callback when the user confirms, so it
     * carries the code of the boxes checked at that time.
     */
    private String payType;//支付类型
    private String ordersn;

    /**
     * Kept in a field so a reload can replace the timer and onDestroy can stop it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Last text shown in the countdown, either "mm:ss" or "hh:mm:ss".
     */
    String downTime = "";

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The order number is reused for every presenter call and passed on to the result page.
        ordersn = extras.getString("ordersn");
    }

    @Override
    protected void bindView() {
        setTitle("支付订单");
        // Loads the order; the screen shows no amounts until onSuccess runs.
        mPresenter.orderPay(ordersn);

        // Each box listener re-asserts its own state and clears the boxes that may not be combined
        // with it. Calling setChecked with an unchanged value does not fire the listener again, so
        // the chain of clearing calls stops after one step.
        cbGtt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (!check) {
                    cbGtt.setChecked(false);
                } else {
                    cbGtt.setChecked(true);
                    cbCtt.setChecked(false);
                    // When GTT covers the whole total, GTT replaces third-party payment instead of
                    // combining with it.
                    if (moreType.equals("2")) {
                        cbAlipay.setChecked(false);
                        cbWechat.setChecked(false);
                    }
                }
            }
        });
        cbCtt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (!check) {
                    cbCtt.setChecked(false);
                } else {
                    // Points and GTT exclude each other; whichever was checked last wins.
                    cbGtt.setChecked(false);
                    cbCtt.setChecked(true);
                    // Points that cover the whole total likewise replace third-party payment.
                    if (moreType2.equals("2")) {
                        cbAlipay.setChecked(false);
                        cbWechat.setChecked(false);
                    }
                }
            }
        });
        cbAlipay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (!check) {
                    cbAlipay.setChecked(false);
                } else {
                    // Alipay and WeChat exclude each other. A balance that covers the total on its
                    // own is dropped in favour of the third-party method.
                    cbAlipay.setChecked(true);
                    cbWechat.setChecked(false);
                    if (moreType.equals("2")) {
                        cbGtt.setChecked(false);
                    }
                    if (moreType2.equals("2")) {
                        cbCtt.setChecked(false);
                    }
                }
            }
        });
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
                if (!check) {
                    cbWechat.setChecked(false);
                } else {
                    cbWechat.setChecked(true);
                    cbAlipay.setChecked(false);
                    if (moreType.equals("2")) {
                        cbGtt.setChecked(false);
                    }
                    if (moreType2.equals("2")) {
                        cbCtt.setChecked(false);
                    }
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A row tap toggles the matching box. Each setChecked here also runs the box listener above,
     * which applies the same clearing rules a second time.
     */
    @OnClick({R.id.ll_gtt, R.id.ll_ctt, R.id.ll_alipay, R.id.ll_wechat, R.id.tv_pay_sumbit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_gtt:
                if (cbGtt.isChecked()) {
                    cbGtt.setChecked(false);
                } else {
                    cbGtt.setChecked(true);
                    cbCtt.setChecked(false);
                    if (moreType.equals("2")) {
                        cbAlipay.setChecked(false);
                        cbWechat.setChecked(false);
                    }
                }
                break;
            case R.id.ll_ctt:
                if (cbCtt.isChecked()) {
                    cbCtt.setChecked(false);
                } else {
                    cbGtt.setChecked(false);
                    cbCtt.setChecked(true);
                    if (moreType2.equals("2")) {
                        cbAlipay.setChecked(false);
                        cbWechat.setChecked(false);
                    }
                }
                break;
            case R.id.ll_alipay:
                // For the third-party rows, the full-coverage balances are cleared first, even
                // when the tap unchecks the box.
                if (moreType.equals("2")) {
                    cbGtt.setChecked(false);
                }
                if (moreType2.equals("2")) {
                    cbCtt.setChecked(false);
                }
                if (cbAlipay.isChecked()) {
                    cbAlipay.setChecked(false);
                } else {
                    cbAlipay.setChecked(true);
                    cbWechat.setChecked(false);
                }
                break;
            case R.id.ll_wechat:
                if (moreType.equals("2")) {
                    cbGtt.setChecked(false);
                }
                if (moreType2.equals("2")) {
                    cbCtt.setChecked(false);
                }
                if (cbWechat.isChecked()) {
                    cbWechat.setChecked(false);
                } else {
                    cbAlipay.setChecked(false);
                    cbWechat.setChecked(true);
                }
                break;
            case R.id.tv_pay_sumbit://立即支付
                // Read now and used below to check whether the user has set a pay password.
                UserInfo mUserInfo = UserComm.userInfo;
                // The amounts come with the order; until it has loaded there is nothing to pay.
                if (mBean == null) {
                    return;
                }
                if (!cbGtt.isChecked() && !cbCtt.isChecked() && !cbAlipay.isChecked() && !cbWechat.isChecked()) {
                    ToastUtil.showShort("请选择支付方式");
                    return;
                }

                // Example: GTT with moreType "1" plus Alipay gives "6". GTT alone gives "8", which
                // is refused while moreType is "1" because the balance does not reach the total.
                if (cbGtt.isChecked() && cbAlipay.isChecked() && !cbWechat.isChecked()) {
                    payType = "6";//常规格式的组合 gtt+支付宝
                } else if (cbGtt.isChecked() && cbWechat.isChecked() && !cbAlipay.isChecked()) {
                    payType = "7";//常规格式的组合 gtt+微信
                } else if (cbWechat.isChecked() && !cbGtt.isChecked() && !cbAlipay.isChecked() && !cbCtt.isChecked()) {
                    payType = "5";//微信
                } else if (cbAlipay.isChecked() && !cbGtt.isChecked() && !cbWechat.isChecked() && !cbCtt.isChecked()) {
                    payType = "4";//支付宝
                } else if (cbGtt.isChecked() && !cbAlipay.isChecked() && !cbWechat.isChecked()) {
                    payType = "8";//gtt全部抵扣
                    if (moreType.equals("1")) {
                        ToastUtil.showShort("GTT不足请选择组合支付方式");
                        return;
                    }
                } else if (!cbGtt.isChecked() && !cbAlipay.isChecked() && !cbWechat.isChecked() && cbCtt.isChecked()) {
                    // Points alone are refused when they fall short of the total, as for GTT
                    // above.
                    if (moreType2.equals("1")) {
                        ToastUtil.showShort("积分不足请选择组合支付方式");
                        return;
                    }
                    payType = "11";//积分支付
                } else if (!cbGtt.isChecked() && cbAlipay.isChecked() && !cbWechat.isChecked() && cbCtt.isChecked()) {
                    payType = "12";//积分+支付宝
                } else if (!cbGtt.isChecked() && !cbAlipay.isChecked() && cbWechat.isChecked() && cbCtt.isChecked()) {
                    payType = "13";//积分+微信
                }

                // Every code that spends GTT or points needs the pay password. Codes 4 and 5 go to
                // the presenter at once with an empty password.
                if (payType.equals("6") || payType.equals("7") || payType.equals("8") || payType.equals("11") || payType.equals("12") || payType.equals("13")) {
                    // Without a pay password, the user is only offered the screen to set one, and
                    // nothing is sent.
                    if (!mUserInfo.isIs_paypwd()) {
                        new XPopup.Builder(mContext).moveUpToKeyboard(true)
                                .asCustom(new NoPayPwdPopupView(this, new NoPayPwdPopupView.CallBack() {
                                    @Override
                                    public void onCommit() {
                                        startActivity(SetPayPwdActivity.class);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }))
                                .show();
                        return;
                    }
                    // The popup shows the order total. Once the password is entered, it is sent
                    // together with the GTT balance and its RMB value.
                    new XPopup.Builder(mContext).moveUpToKeyboard(true)
                            .asCustom(new PayPwdPopupView(this, mBean.getTotal_amount(), new PayPwdPopupView.CallBack() {
                                @Override
                                public void onCallBack(String payPwd) {
                                    mPresenter.getPay(ordersn, payType, mBean.getGtt_balance(), mBean.getRmb(), payPwd);
                                }
                            }))
                            .show();
                } else {
                    mPresenter.getPay(ordersn, payType, mBean.getGtt_balance(), mBean.getRmb(), "");
                }
                break;
        }
    }

    @Override
    public void onSuccess(OrderPay response) {
        // A null reply leaves the previous order and countdown untouched.
        if (response == null) {
            return;
        }
        mBean = response;
        //支付总价格
        tvPrice.setText(response.getTotal_amount());
        //倒计时
        long mMillis = Long.valueOf(response.getSurplustime()) * 1000;
        showTime(mMillis);

        tvGtt.setText("GTT已释放" + mBean.getGtt_balance() + "，可抵扣约￥" + mBean.getRmb());
        tvCtt.setText(mBean.getCttdes());
        tvAlipay.setText(response.getDes());
        tvWechat.setText(response.getDes());
        // is_cttpay only decides whether the points row is visible; the points box state below
        // comes from the amounts.
        if (mBean.isIs_cttpay()) {
            llCtt.setVisibility(View.VISIBLE);
        } else {
            llCtt.setVisibility(View.GONE);
        }

        // Example: rmb "30" against total "100" gives moreType "1", and rmb "120" gives "2". An
        // empty or zero rmb disables the GTT row and gives "3".
        if (!TextUtils.isEmpty(response.getRmb()) && Float.valueOf(response.getRmb()) > 0) {
            llGtt.setEnabled(true);
            cbGtt.setEnabled(true);
            // GTT is preselected whenever there is any. The listener this fires runs before
            // moreType is reassigned below, so it sees the previous value.
            cbGtt.setChecked(true);
            if (Float.valueOf(response.getRmb()) >= Float.valueOf(response.getTotal_amount())) {
                moreType = "2";//全GTT抵扣
            } else {
                moreType = "1";//GTT不足需其它抵扣
            }
        } else {
            llGtt.setEnabled(false);
            cbGtt.setEnabled(false);
            moreType = "3";//无GTT
        }

        // Points are never preselected here; only the flag is set, and the row is disabled when
        // the points are worth nothing.
        if (!TextUtils.isEmpty(response.getCtt_rmb()) && Float.valueOf(response.getCtt_rmb()) > 0) {
            if (Float.valueOf(response.getCtt_rmb()) >= Float.valueOf(response.getTotal_amount())) {
                moreType2 = "2";//全积分抵扣
            } else {
                moreType2 = "1";//积分不足需其它抵扣
            }
        } else {
            llCtt.setEnabled(false);
            cbCtt.setEnabled(false);
            moreType2 = "3";//无积分
        }
    }

    @Override
    public void onPay(PayInfo info, String typeStr) {
        // 4, 6 and 12 open Alipay, and 5, 7 and 13 open WeChat for what the balance leaves. Every
        // other type is treated as settled in-app and goes straight to the result page.
        if (typeStr.equals("4") || typeStr.equals("6") || typeStr.equals("12")) {
            // Alipay needs only the signed order string, while WeChat takes the whole PayInfo.
            showZhiFuBao(info.getAlipay());
        } else if (typeStr.equals("5") || typeStr.equals("7") || typeStr.equals("13")) {
            showPayWeiXin(info);
        } else {//内部支付
            // The same RefreshEvent with 3 is posted on every success path before the result page
            // opens.
            RxBus.getDefault().post(new RefreshEvent<>(3, null));
            Bundle bundle = new Bundle();
            bundle.putString("ordersn", ordersn);
            startActivity(PayResultActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void onPayResult(PayResultInfo info) {

    }

    @Override
    public void onPayError() {
        // Reloading refreshes the amounts, flags and countdown after a failed attempt; showTime
        // cancels the running timer first.
        mPresenter.orderPay(ordersn);
    }

    /**
     * position 0 means no third-party method, 1 means Alipay and 2 means WeChat. Both third-party
     * boxes are cleared first. The submit button recomputes payType from the checked boxes.
     */
    public void changePay(int position) {
        // Only the GTT flag decides what is offered here; the points flag is not consulted.
        cbAlipay.setChecked(false);
        cbWechat.setChecked(false);
        // GTT short of the total: Alipay or WeChat is combined with it.
        if (moreType.equals("1")) {//GTT不足，有支付宝里可选
            switch (position) {
                case 0:

                    break;
                case 1:
                    cbAlipay.setChecked(true);
                    payType = "6";//组合支付
                    break;
                case 2:
                    cbWechat.setChecked(true);
                    payType = "7";//组合支付
                    break;
            }
        } else if (moreType.equals("2")) {
            // GTT covers the total: position 0 locks both third-party rows and their boxes so only
            // GTT remains; other positions change nothing.
            switch (position) {
                case 0://只有GTT
                    llAlipay.setEnabled(false);
                    cbAlipay.setEnabled(false);
                    llWechat.setEnabled(false);
                    cbWechat.setEnabled(false);
                    payType = "8";//全部GTT
                    break;
            }
        } else if (moreType.equals("3")) {//无GTT
            // No GTT: the chosen third-party method pays alone.
            switch (position) {
                case 0:

                    break;
                case 1:
                    cbAlipay.setChecked(true);
                    payType = "4";//支付宝
                    break;
                case 2:
                    cbWechat.setChecked(true);
                    payType = "5";//微信
                    break;
            }
        }
    }

    public void showZhiFuBao(String signedOrderInfo) {
        // The signed order string comes from the presenter's PayInfo.
        AliPayReq aliPayReq = new AliPayReq.Builder()
                .with(this)//activity
                .setSignedAliPayOrderInfo(signedOrderInfo)//签名的支付宝订单数据
                .create();
        aliPayReq.setOnAliPayListener(new AliPayReq.OnAliPayListener() {
            @Override
            public void onPaySuccess(String paySuccessMessage) {
                //支付宝支付成功
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RxBus.getDefault().post(new RefreshEvent<>(3, null));
                        Bundle bundle = new Bundle();
                        bundle.putString("ordersn", ordersn);
                        startActivity(PayResultActivity.class, bundle);
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onPayFailure(String payFailureMessage) {
                //支付宝支付失败
                ToastUtil.showShort("支付失败");
            }

            @Override
            public void onPayCancel(String payCancelMessage) {
                //支付宝支付取消
            }
        });
        PayAPI.getInstance().sendPayRequest(aliPayReq);
    }

    public void showPayWeiXin(PayInfo info) {
        // Every field of the WeChat request is taken from the presenter's PayInfo.
        WeChatPayReq weChatPayReq = new WeChatPayReq.Builder()
                .with(this)                     //activity
                .setAppId(info.getAppid())      //appId
                .setPartnerId(info.getPartnerid())  //商家id
                .setPrepayId(info.getPrepayid())    //预支付订单
                .setNonceStr(info.getNoncestr())    //随机字符串
                .setTimeStamp(info.getTimestamp())  //时间戳
                .setSign(info.getSign())            //签名
                .setPackageValue(info.getPackageStr())
                .create();
        weChatPayReq.setOnWeChatPayListener(new WeChatPayReq.OnWeChatPayListener() {
            @Override
            public void onPaySuccess(int code) {
                //微信支付成功
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RxBus.getDefault().post(new RefreshEvent<>(3, null));
                        Bundle bundle = new Bundle();
                        bundle.putString("ordersn", ordersn);
                        startActivity(PayResultActivity.class, bundle);
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onPayCancel(int code) {
                //微信支付取消
                ToastUtil.showShort("支付取消");
            }

            @Override
            public void onPayFailure(int code) {
                //微信支付失败
                ToastUtil.showShort("支付失败");
            }
        });
        PayAPI.getInstance().sendPayRequest(weChatPayReq);
    }

    private void showTime(long mMillis) {
        // A reload after a failed payment shows the time again; the old timer stops here.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // A remaining time of zero puts the button straight into the timed-out state without
        // starting a timer.
        if (mMillis == 0) {
            tvPaySumbit.setEnabled(false);
            tvPaySumbit.setText("支付超时");
            tvPaySumbit.setBackgroundResource(R.drawable.shape_yellow_two_btn_radius_25);
            tvTime.setText("支付剩余时间 00:00");
            return;
        }
        // Ticks once per second over the whole remaining time.
        mCountDownTimer = new CountDownTimer(mMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Days are folded into hours. Example: 90000000 ms is 1 day plus 3600000 ms, so
                // hours = 25 and the text reads 25:00:00. 125000 ms has no hours and reads 02:05.
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                long temp = millisUntilFinished % (24 * 60 * 60 * 1000);
                long hour = temp / (60 * 60 * 1000);
                temp =  temp % (60 * 60 * 1000);
                long minute = temp / (60 * 1000);
                temp = temp % (60 * 1000);
                long second = temp / 1000;
                long hours = day * 24 + hour;

                if (hours > 0) {
                    downTime = setTimeStr(hours) + ":" + setTimeStr(minute) + ":" + setTimeStr(second);
                } else {
                    downTime = setTimeStr(minute) + ":" + setTimeStr(second);
                }

                // Skips the update if the view is no longer bound when a tick arrives.
                if (tvTime != null) {
                    tvTime.setText("支付剩余时间 " + downTime);
                }
            }

            @Override
            public void onFinish() {
                // Expiry disables submit the same way a zero remaining time does.
                downTime = "00:00";
                tvTime.setText("支付剩余时间 " + downTime);
                tvPaySumbit.setEnabled(false);
                tvPaySumbit.setText("支付超时");
                tvPaySumbit.setBackgroundResource(R.drawable.shape_yellow_two_btn_radius_25);
            }
        };
        mCountDownTimer.start();
    }

    public String setTimeStr(long time) {
        // Pads single digits: 5 gives "05", while 12 stays "12".
        if (time < 10) {
            return "0" + time;
        } else {
            return "" + time;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep updating this screen's views after it is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
