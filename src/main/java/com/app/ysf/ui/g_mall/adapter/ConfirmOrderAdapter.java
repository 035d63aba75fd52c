package com.app.ysf.ui.g_mall.adapter;

import android.widget.ImageView;

import com.app.ysf.R;
import com.app.ysf.bean.GoodsBean;
import com.app.ysf.constants.BaseUrl;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The goods of the order being confirmed: picture, name, price and count. + and − (child clicks
 * tv_add and tv_sub) are offered when the order holds a single goods row.
 */
public class ConfirmOrderAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public ConfirmOrderAdapter(List<GoodsBean> data) {
        super(R.layout.item_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        boolean single = getData().size() == 1;
        helper.setGone(R.id.cb_check, false);
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        helper.setText(R.id.tv_goods_price, item.getPrice() + "积分");
        helper.setText(R.id.tv_num, single ? String.valueOf(item.getGoods_num()) : "x" + item.getGoods_num());
        helper.setGone(R.id.tv_add, single);
        helper.setGone(R.id.tv_sub, single);
        String thumb = item.getThumb() == null ? "" : item.getThumb();
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        Glide.with(mContext).load(thumb.contains("http") ? thumb : BaseUrl.baseUrl + thumb).into(ivGoods);
        helper.addOnClickListener(R.id.tv_add, R.id.tv_sub);
    }
}
