/*
 * Renders NewOrderListBean.OrderListDTO rows into the same item_order_item layout, with the same
 * labels, that OrderItemAdapter uses, so both order lists look alike.
 */
package com.app.ysf.ui.home.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.NewOrderListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Orders of the newer order list: number, amount, way of payment and time.
 */
public class OutSideOrderItemAdapter extends BaseQuickAdapter<NewOrderListBean.OrderListDTO, BaseViewHolder> {
    public OutSideOrderItemAdapter(List<NewOrderListBean.OrderListDTO> data) {
        // The layout is shared with OrderItemAdapter, so the ids tv_ordersn, tv_amount, tv_paytype
        // and tv_time have to suit both adapters.
        super(R.layout.item_order_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderListBean.OrderListDTO item) {
        helper.setText(R.id.tv_ordersn, "订单号：" + item.getOrdersn());
        helper.setText(R.id.tv_amount, "¥" + item.getAmount());
        helper.setText(R.id.tv_paytype, item.getPaytype());
        helper.setText(R.id.tv_time, item.getAddtime());
    }
}
