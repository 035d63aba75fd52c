/*
 * Lists recommended merchants, each with its name, its join time and its first purchase time.
 */
package com.app.ysf.ui.mine.adapter;

import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.bean.RecomBean;
import com.app.ysf.util.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecomAdapter extends BaseQuickAdapter<RecomBean, BaseViewHolder> {
    public RecomAdapter(List<RecomBean> data) {
        super(R.layout.item_recom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecomBean item) {
        TextView mTvName = helper.getView(R.id.tv_item_recom_name);
        TextView mTvtime1 = helper.getView(R.id.tv_item_recom_time1);
        TextView mTvtime2 = helper.getView(R.id.tv_item_recom_time2);
        mTvName.setText(item.getMerchant_name());
        mTvtime1.setText("入驻时间：" + item.getAdd_time());
        String firstTaskTime = item.getFirst_task_time();
        // Only a real timestamp gets the 首次购买收银卡时间 prefix; text containing 尚未 or 首次购买 is shown as
        // is. firstTaskTime must be non-null, because contains runs before the empty check.
        if (!firstTaskTime.contains("尚未") && !firstTaskTime.contains("首次购买")
                && !StringUtil.isNullOrEmpty(firstTaskTime)) {
            mTvtime2.setText("首次购买收银卡时间：" + firstTaskTime);
        } else {
            mTvtime2.setText(firstTaskTime);
        }
    }
}
