/*
 * Renders quota-change records as a signed, colored amount with its description and time.
 */
package com.app.ysf.ui.mine.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.FWSLimitList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyLimitAdapter extends BaseQuickAdapter<FWSLimitList, BaseViewHolder> {
    public MyLimitAdapter(List<FWSLimitList> data) {
        super(R.layout.item_my_limit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FWSLimitList item) {
        // types "1" is an increase, shown with "+" in color_E41A1A. Any other non-null value shows
        // "-" in color_5AB205, so 50 with types "2" reads "-50". types must be non-null, because
        // equals is called on it.
        if (item.getTypes().equals("1")) {
            helper.setText(R.id.tv_price, "+" + item.getGtt_money());
            helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_E41A1A));
        }else {
            helper.setText(R.id.tv_price, "-" + item.getGtt_money());
            helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_5AB205));
        }
        helper.setText(R.id.tv_type, item.getContent());
        helper.setText(R.id.tv_time, item.getChangetime());
    }
}
