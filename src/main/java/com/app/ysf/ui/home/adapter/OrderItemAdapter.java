/*
 * Shows one collection order per item_order_item row. The order number gets a 订单号： prefix and the
 * amount gets a ¥ prefix.
 */
package com.app.ysf.ui.home.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.OrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Collection orders: number, amount, way of payment and time.
 */
public class OrderItemAdapter extends BaseQuickAdapter<OrderBean.OrderList, BaseViewHolder> {
    public OrderItemAdapter(List<OrderBean.OrderList> data) {
        super(R.layout.item_order_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderList item) {
        helper.setText(R.id.tv_ordersn, "订单号：" + item.getOrdersn());
        helper.setText(R.id.tv_amount, "¥" + item.getAmount());
        // The payment-method text is shown exactly as the bean carries it, with no mapping.
        helper.setText(R.id.tv_paytype, item.getPaytype());
        helper.setText(R.id.tv_time, item.getAddtime());
    }
}
