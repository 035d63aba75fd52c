/*
 * Displays the payment outcome for one order number. bindView shows a pending text and the number
 * from the extras at once, then PayResultPresenter queries the server, and onPayResult replaces
 * the result, amount and number. On an error the presenter only toasts, so the pending text stays.
 */
package com.app.ysf.ui.g_mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.ysf.App;
import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.bean.PayResultInfo;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.g_mall.contract.PayResultContract;
import com.app.ysf.ui.g_mall.presenter.PayResultPresenter;
import com.app.ysf.ui.mine.activity.order.OrderManagerActivity;

/**
 * 支付结果 of a mall order (extra "ordersn"): asks the server for the order's pay state and shows
 * it; 查看订单 opens the order list, 返回首页 goes back to MainActivity.
 */
public class PayResultActivity extends BaseActivity<PayResultPresenter> implements PayResultContract.View, View.OnClickListener {
    TextView tvResult;
    TextView tvAmount;
    TextView tvOrdersn;
    private String ordersn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        ordersn = extras.getString("ordersn");
    }

    @Override
    protected void createPresenter() {
        mPresenter.setView(this);
    }

    @Override
    protected void bindView() {
        setTitle("支付结果");
        tvResult = findViewById(R.id.tv_result);
        tvAmount = findViewById(R.id.tv_amount);
        tvOrdersn = findViewById(R.id.tv_ordersn);
        findViewById(R.id.tv_order).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        tvResult.setText("支付结果查询中");
        // A null ordersn shows an empty number rather than the text "null".
        tvOrdersn.setText("订单号：" + (ordersn == null ? "" : ordersn));
        mPresenter.payResult(ordersn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order:
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                startActivity(OrderManagerActivity.class, bundle);
                // Finished after the order list starts, so Back from that list does not return
                // here.
                finish();
                break;
            case R.id.tv_back:
                App.getInstance().finishOther(MainActivity.class);
                break;
        }
    }

    /** pay_status "1" is paid; anything else is shown as not paid yet. */
    @Override
    public void onPayResult(PayResultInfo info) {
        if (info == null) {
            return;
        }
        // Only the exact string "1" counts as paid; null or any other value shows 未支付.
        tvResult.setText("1".equals(info.getPay_status()) ? "支付成功" : "未支付");
        // The amount is blank when the server sends none; e.g. "50" shows as "50积分".
        tvAmount.setText(info.getOrder_amount() == null ? "" : info.getOrder_amount() + "积分");
        // The server's order number replaces the one from the extras only when present, so a
        // missing value keeps the earlier text.
        if (info.getOrdersn() != null) {
            tvOrdersn.setText("订单号：" + info.getOrdersn());
        }
    }
}
