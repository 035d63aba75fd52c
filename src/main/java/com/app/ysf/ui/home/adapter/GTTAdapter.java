/*
 * Renders points records into item_gtt. convert writes the description and state, hides the
 * balance line for flag 1, and picks the sign and colour of the amount from types.
 */
package com.app.ysf.ui.home.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.GttRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Points records: what happened, the signed amount (types "0" is a deduction), the balance after
 * it (hidden for flag 1), the state and the time.
 */
public class GTTAdapter extends BaseQuickAdapter<GttRecordBean, BaseViewHolder> {
    public GTTAdapter(List<GttRecordBean> data) {
        super(R.layout.item_gtt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GttRecordBean item) {
        helper.setText(R.id.tv_type, "操作明细:  " + item.getContent());
        // A null state becomes empty text rather than "null".
        helper.setText(R.id.tv_status, item.getStatusdes() == null ? "" : item.getStatusdes());
        // setGone shows the view when given true. Example: flag 0 gives true and the line shows;
        // flag 1 gives false and the line is gone. The text is still written either way.
        helper.setGone(R.id.tv_all_money, item.getFlag() != 1);
        helper.setText(R.id.tv_all_money, "可用余额: " + item.getLast_points());
        // Only types "0" gets the minus sign and green colour; any other value, including null,
        // gets plus and red. Example: points "5" with types "0" shows "-5".
        if ("0".equals(item.getTypes())) {
            helper.setText(R.id.tv_price, "-" + item.getPoints());
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_5AB205));
        } else {
            helper.setText(R.id.tv_price, "+" + item.getPoints());
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_E41A1A));
        }
        helper.setText(R.id.tv_time, "操作时间:  " + item.getChange_time());
    }
}
