/*
 * Fills one item_fws_store row per shop by copying six fields of FwsStoreListBean.ListBean. Only
 * the two takings figures get a label in front of them.
 */
package com.app.ysf.ui.home.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.FwsStoreListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The provider's shops: name, kind, area, join time and today's and total takings.
 */
public class FwsStoreItemAdapter extends BaseQuickAdapter<FwsStoreListBean.ListBean, BaseViewHolder> {
    public FwsStoreItemAdapter(List<FwsStoreListBean.ListBean> data) {
        super(R.layout.item_fws_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FwsStoreListBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getMerchant_name());
        helper.setText(R.id.tv_type, item.getType_name());
        helper.setText(R.id.tv_district, item.getDistrict_name());
        helper.setText(R.id.tv_time, item.getAdd_time());
        // Concatenation turns a null takings value into the text "null" after the label.
        helper.setText(R.id.tv_today_money, "今日收款：" + item.getToday_money());
        helper.setText(R.id.tv_total_money, "累计收款：" + item.getTotal_money());
    }
}
