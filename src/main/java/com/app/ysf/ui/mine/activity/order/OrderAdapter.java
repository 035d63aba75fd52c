/*
 * Fills each row of an order list from a GoodsOrderBean: shop name, time, status text, amount,
 * item count and a nested list of the order's goods. The row's five action buttons are first
 * hidden, then shown according to the comma-separated codes in the order status. Their clicks are
 * registered with the adapter, so the host receives them through its item-child click listener. A
 * status text of "已完成" or "待付款" gets its own badge background; any other text gets a default one.
 */
package com.app.ysf.ui.mine.activity.order;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.R;
import com.app.ysf.bean.GoodsOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * 订单列表
 */
public class OrderAdapter extends BaseQuickAdapter<GoodsOrderBean, BaseViewHolder> {
    private OrderGoodsAdapter mAdapter;

    public OrderAdapter(List<GoodsOrderBean> data) {
        super(R.layout.item_fragment_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderBean item) {
        //商铺
        helper.setText(R.id.tv_title,item.getShopname());
        helper.setText(R.id.tv_time,item.getAdd_time());
        helper.setText(R.id.tv_order_state,item.getStatusstr());
        helper.setText(R.id.tv_price,item.getOrder_amount());
        helper.setText(R.id.tv_total_num,"共"+item.getGoods_num()+"件商品");
        helper.addOnClickListener(R.id.tv_order_cancel);
        helper.addOnClickListener(R.id.tv_order_pay);
        helper.addOnClickListener(R.id.tv_order_refund);
        helper.addOnClickListener(R.id.tv_order_receiving);
        helper.addOnClickListener(R.id.tv_order_del);

        // Rows are reused, so every button is hidden first; otherwise a button shown for an
        // earlier order would stay visible.
        helper.setGone(R.id.tv_order_cancel,false);
        helper.setGone(R.id.tv_order_pay,false);
        helper.setGone(R.id.tv_order_refund,false);
        helper.setGone(R.id.tv_order_receiving,false);
        helper.setGone(R.id.tv_order_del,false);

        TextView tvOrderState = helper.getView(R.id.tv_order_state);
        switch (item.getStatusstr()) {
            case "已完成":
                tvOrderState.setBackground(mContext.getResources().getDrawable(R.drawable.shape_order_status_bg));
                break;
            case "待付款":
                tvOrderState.setBackground(mContext.getResources().getDrawable(R.drawable.shape_f5f019_ecc620_5dp));
                break;
            default:
                tvOrderState.setBackground(mContext.getResources().getDrawable(R.drawable.shape_51adc4_13146c_5dp));
                break;
        }
        if(!TextUtils.isEmpty(item.getOrderstatus())){
            String orderstatus = item.getOrderstatus();
            // Each code shows one button; for example, "2,9" shows pay and delete and leaves the
            // rest hidden. Codes other than 2, 3, 4, 6 and 9 are ignored, and a repeated code only
            // shows its button again.
            List<String> orderstatusList = Arrays.asList(orderstatus.split(","));
            for (String s:orderstatusList) {
                switch (s){
                    case "2":
                        helper.setGone(R.id.tv_order_pay,true);
                        break;
                    case "3":
                        helper.setGone(R.id.tv_order_cancel,true);
                        break;
                    case "4":
                        helper.setGone(R.id.tv_order_refund,true);
                        break;
                    case "6":
                        helper.setGone(R.id.tv_order_receiving,true);
                        break;
                    case "9":
                        helper.setGone(R.id.tv_order_del,true);
                        break;
                }
            }
        }
        //商品
        RecyclerView mRecycler = helper.getView(R.id.mRecycler);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setHasFixedSize(true);
        // A new goods adapter is built for each bound row, so the nested list shows this order's
        // goods and not those of the order the row held before.
        mAdapter = new OrderGoodsAdapter(item.getGoodslist());
        mRecycler.setAdapter(mAdapter);
        //解决父容器冲突
        mRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {//让父容器自行执行触摸事件
                // The row's own result is returned, so when the row consumes the event the nested
                // list's own touch handling is skipped and taps on the goods area act on the row.
                return helper.itemView.onTouchEvent(event);
            }
        });
    }
}
