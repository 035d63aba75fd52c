/*
 * Shows the outcome of a scanned payment. getBundleExtras keeps the mode and the result bean, and
 * bindView uses payType to choose between the collect and pay wording. It then fills the result,
 * amount and order number from the bean. The order-link view is hidden on every path, and the back
 * button hands control to App.finishOther with MainActivity.
 */
package com.app.ysf.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.PayResultBean;
import com.app.ysf.ui.MainActivity;

/**
 * 收款结果 of a scanned payment, as the pay-result socket reported it. Extras: String "payType"
 * ("2" is collecting money) and Serializable "payResultBean".
 */
public class PayResultActivity extends BaseActivity implements View.OnClickListener {
    private String payType;
    private PayResultBean payResultBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        payType = extras.getString("payType", "");
        payResultBean = (PayResultBean) extras.getSerializable("payResultBean");
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void bindView() {
        // Any payType other than "2", including a missing extra that becomes "", gets the 支付
        // wording.
        boolean collect = "2".equals(payType);
        setTitle(collect ? "收款结果" : "支付结果");
        TextView tvResult = findViewById(R.id.tv_result);
        TextView tvAmount = findViewById(R.id.tv_amount);
        TextView tvOrdersn = findViewById(R.id.tv_ordersn);
        findViewById(R.id.tv_order).setVisibility(View.GONE);
        findViewById(R.id.tv_back).setOnClickListener(this);
        // Without a result bean, only the failure line is written; the amount and order-number
        // views keep whatever the layout gives them.
        if (payResultBean == null) {
            tvResult.setText(collect ? "收款失败" : "支付失败");
            return;
        }
        // state "1" is a completed payment.
        boolean ok = "1".equals(payResultBean.getState());
        tvResult.setText(collect ? (ok ? "收款成功" : "收款失败") : (ok ? "支付成功" : "支付失败"));
        // The null checks matter because string concatenation would otherwise show "¥null" or
        // "订单号：null".
        tvAmount.setText(payResultBean.getAmount() == null ? "" : "¥" + payResultBean.getAmount());
        tvOrdersn.setText(payResultBean.getOrdersn() == null ? "" : "订单号：" + payResultBean.getOrdersn());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            App.getInstance().finishOther(MainActivity.class);
        }
    }
}
