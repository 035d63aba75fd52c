/*
 * Renders points-change records: the remaining balance with a 积分 suffix, the change time, the
 * description and the signed amount.
 */
package com.app.ysf.ui.mine.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.GttRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntegralExchangeAdapter extends BaseQuickAdapter<GttRecordBean, BaseViewHolder> {
    public IntegralExchangeAdapter(List<GttRecordBean> data) {
        super(R.layout.item_integral_exchange, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GttRecordBean item) {
        helper.setText(R.id.tv_integral_last_points, item.getLast_points()+"积分")
        .setText(R.id.tv_integral_date,item.getChange_time())
        .setText(R.id.tv_integral_content,item.getContent());
        // types "0" marks a deduction and gets a minus sign. Any other value, such as "1" with 20
        // points, shows "+20". types must be non-null, because equals is called on it.
        if (item.getTypes().equals("0")) {
            helper.setText(R.id.tv_integral_points,"-"+item.getPoints());

        }else{
            helper.setText(R.id.tv_integral_points,"+"+item.getPoints());

        }
    }
}
