/*
 * Binds recharge history rows, showing the type text, the amount, the recharge time, and either a
 * refund button or a refund time. isIs_refund decides whether the refund button can appear.
 * isRefunded switches the row to the gray refunded look and shows its refund time. Otherwise
 * typeid "3" makes the amount green and any other type makes it red. Taps on tv_refund reach the
 * host through the adapter's child click listener.
 */
package com.app.ysf.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.bean.RechargeList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RechargeListAdapter extends BaseQuickAdapter<RechargeList, BaseViewHolder> {
    public RechargeListAdapter(List<RechargeList> data) {
        super(R.layout.item_recharge_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeList item) {
        helper.setText(R.id.tv_type,item.getContent());
        helper.setText(R.id.tv_price,item.getGtt_money());
        helper.setText(R.id.tv_time,"充值时间："+item.getCtime());
        // Registered on every row, but it only receives taps while tv_refund is visible, which
        // happens only when isIs_refund is true and isRefunded is false.
        helper.addOnClickListener(R.id.tv_refund);
        helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_E41A1A));

        TextView tvRefund = helper.getView(R.id.tv_refund);
        TextView tvRefundTime = helper.getView(R.id.tv_refund_time);

        // Every path sets the visibility of both refund views, because row holders are reused and
        // would otherwise keep the previous item's state.
        if (item.isIs_refund()) {
            if (item.isRefunded()) {
                tvRefundTime.setVisibility(View.VISIBLE);
                tvRefund.setVisibility(View.GONE);
                tvRefundTime.setText("退款时间：" + item.getRefund_time());
                helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_666666));
            } else {
                // typeid must not be null here, since equals is called on it.
                if (item.getTypeid().equals("3")) {
                    helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_5AB205));
                } else {
                    helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_E41A1A));
                }
                tvRefundTime.setVisibility(View.GONE);
                tvRefund.setVisibility(View.VISIBLE);
            }
        } else {
            tvRefund.setVisibility(View.GONE);
            if (item.isRefunded()) {
                helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_666666));
                tvRefundTime.setText("退款时间：" + item.getRefund_time());
                tvRefundTime.setVisibility(View.VISIBLE);
            } else {
                if (item.getTypeid().equals("3")) {
                    helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_5AB205));
                } else {
                    helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_E41A1A));
                }
                tvRefundTime.setVisibility(View.GONE);
            }
        }
    }
}
