/*
 * Binds points change records, showing the content, the signed points, the remaining balance and
 * the change time. A types value of 1 is drawn as a red gain with "+", and any other value as a
 * green deduction with "-". A flag of 1 hides the balance line.
 */
package com.app.ysf.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.bean.TaskRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TaskRecAdapter extends BaseQuickAdapter<TaskRecordBean, BaseViewHolder> {
    public TaskRecAdapter(List<TaskRecordBean> data) {
        super(R.layout.item_gtt, data);
    }

    private boolean isGTT = false;

    @Override
    protected void convert(BaseViewHolder helper, TaskRecordBean item) {

        TextView tvStatus = helper.getView(R.id.tv_status);

        helper.setText(R.id.tv_type, "操作明细:  " + item.getContent());

        TextView tvAllMoney = helper.getView(R.id.tv_all_money);
        // Visibility is set in both branches, so a reused row does not keep a balance line hidden
        // for an earlier item.
        if (item.getFlag() == 1) {
            tvAllMoney.setVisibility(View.GONE);
        } else {
            tvAllMoney.setVisibility(View.VISIBLE);
        }

        // The balance text is the same in both branches; only the sign and color of the points
        // differ, so points 20 with types 2 shows "-20" in green.
        if (item.getTypes() == 1) {
            helper.setText(R.id.tv_price, "+" + item.getPoints());
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_E41A1A));
            helper.setText(R.id.tv_all_money, "可用余额: " + item.getLast_points());
        } else {
            helper.setText(R.id.tv_all_money, "可用余额: " + item.getLast_points());
            helper.setText(R.id.tv_price, "-" + item.getPoints());
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_5AB205));
        }
        helper.setText(R.id.tv_time, "操作时间:  " + item.getChange_time());
    }

    public boolean isGTT() {
        return isGTT;
    }

    public void setGTT(boolean GTT) {
        isGTT = GTT;
    }
}
