/*
 * Reuses the points-record row (item_gtt) and GttRecordBean for team performance. It writes
 * gtt_money and gtt_money_count where GTTAdapter writes points and the balance.
 */
package com.app.ysf.ui.home.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.GttRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Team performance records: what was produced this time, the running total, the state and the
 * time.
 */
public class PerformanceTeamDetailsAdapter extends BaseQuickAdapter<GttRecordBean, BaseViewHolder> {
    public PerformanceTeamDetailsAdapter(List<GttRecordBean> data) {
        super(R.layout.item_gtt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GttRecordBean item) {
        helper.setText(R.id.tv_type, "业绩明细:  " + item.getContent());
        helper.setText(R.id.tv_status, item.getStatusdes() == null ? "" : item.getStatusdes());
        // Unlike GTTAdapter, every amount gets "+" and red whatever types holds. No visibility is
        // set for tv_all_money here, so it keeps whatever the layout gives it.
        helper.setText(R.id.tv_price, "+" + item.getGtt_money());
        helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_E41A1A));
        helper.setText(R.id.tv_all_money, "累计业绩: " + item.getGtt_money_count());
        helper.setText(R.id.tv_time, "时间:  " + item.getChange_time());
    }
}
