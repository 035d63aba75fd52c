/*
 * Fills each mall goods row from a GoodsBean: text fields are set directly and the thumbnail is
 * loaded with Glide.
 */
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
 * Mall goods rows: picture, name, price and sales.
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public GoodsAdapter(List<GoodsBean> data) {
        super(R.layout.item_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        // e.g. price 99 shows as "99积分" and sales_sum 12 as "已售12件".
        helper.setText(R.id.tv_goods_price, item.getPrice() + "积分");
        helper.setText(R.id.tv_sales, "已售" + item.getSales_sum() + "件");
        String thumb = item.getThumb() == null ? "" : item.getThumb();
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        // A thumb without "http" is joined to BaseUrl.baseUrl; a null thumb becomes "", so only
        // the base URL is loaded.
        Glide.with(mContext).load(thumb.contains("http") ? thumb : BaseUrl.baseUrl + thumb).into(ivGoods);
    }
}
