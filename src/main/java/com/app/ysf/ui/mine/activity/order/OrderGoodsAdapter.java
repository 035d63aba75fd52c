/*
 * Binds each goods row of an order: name, price in points, quantity and an optional return state.
 * Glide loads the picture either from a full URL or from a path on the app's base URL.
 */
package com.app.ysf.ui.mine.activity.order;

import android.text.TextUtils;
import android.widget.ImageView;

import com.app.ysf.R;
import com.app.ysf.bean.GoodsBean;
import com.app.ysf.constants.BaseUrl;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The goods of one order: picture, name, price, count and the return state if any.
 */
public class OrderGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public OrderGoodsAdapter(List<GoodsBean> data) {
        super(R.layout.item_order_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        // The price gets the points unit, so 100 shows "100积分", and the count gets an "x" prefix,
        // so 2 shows "x2".
        helper.setText(R.id.tv_goods_price, item.getPrice() + "积分");
        helper.setText(R.id.tv_goods_num, "x" + item.getGoods_num());
        // A null or empty status shows nothing, so rows without a return state carry no label.
        helper.setText(R.id.tv_goods_status, TextUtils.isEmpty(item.getGoodsstatus()) ? "" : item.getGoodsstatus());
        String thumb = item.getThumb() == null ? "" : item.getThumb();
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        // A thumb containing "http" is loaded as it is; a relative one such as "/img/a.jpg" is
        // appended to BaseUrl.baseUrl.
        Glide.with(mContext).load(thumb.contains("http") ? thumb : BaseUrl.baseUrl + thumb).into(ivGoods);
    }
}
