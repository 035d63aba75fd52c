/*
 * Binds each Task as a flow-task row with the title, daily flow, today's total and earned amount.
 * A reward button's background, enabled state and label follow status_task. Four views, the button
 * among them, are registered as child clicks, so the host distinguishes them by view id.
 */
package com.app.ysf.ui.mine.adapter;

import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.bean.Task;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyshangjiaAdapter extends BaseQuickAdapter<Task, BaseViewHolder> {
    public MyshangjiaAdapter(List<Task> data) {
        super(R.layout.item_mytesk, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Task item) {
        helper.addOnClickListener(R.id.ll_taskdtail);
        helper.addOnClickListener(R.id.ll_bottom);
        helper.addOnClickListener(R.id.tv_lingqi);
        helper.addOnClickListener(R.id.back_task_pack);
        TextView tv_lingqi = helper.getView(R.id.tv_lingqi);
        helper.setText(R.id.liushuibao, item.getTitle());
        helper.setText(R.id.rirenwuliushui, item.getDaily_flow());
        helper.setText(R.id.yiwancheng, item.getToday_total_money());
        helper.setText(R.id.kaishi, item.getEarn_gtt());
        if (item.getStatus_task() == 1) {//状态 ：1-已领取，0-未领取，3-任务未完成
            tv_lingqi.setBackground(mContext.getResources().getDrawable(R.drawable.shape_un_lingqu_bg));
            // A disabled button receives no taps, so a claimed reward cannot be requested again
            // from this row.
            tv_lingqi.setEnabled(false);
            tv_lingqi.setText("已领取奖励");
        } else  if (item.getStatus_task() == 0){
            tv_lingqi.setBackground(mContext.getResources().getDrawable(R.drawable.shape_lingqu_bg));
            tv_lingqi.setEnabled(true);
            tv_lingqi.setText("领取奖励");
        }else  if (item.getStatus_task() == 3){
            tv_lingqi.setBackground(mContext.getResources().getDrawable(R.drawable.shape_un_lingqu_bg));
            tv_lingqi.setEnabled(false);
            tv_lingqi.setText("任务未完成");
        }

    }
}
