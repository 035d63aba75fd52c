/*
 * Binds each TasksBean to one membership-card row, filling its reward, cycle, progress and balance
 * texts and styling the row by the bean's level. BaseQuickAdapter inflates item_cashier_card for
 * each row and calls convert with a holder that may be recycled from another item. That is why
 * every visibility here is set in both branches of its check. Taps on the exchange button are not
 * handled in this class; they are passed on as child clicks to whatever item-child listener the
 * adapter's owner registers.
 */
package com.app.ysf.ui.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.bean.TasksBean;
import com.app.ysf.util.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CashierCardAdapter extends BaseQuickAdapter<TasksBean, BaseViewHolder> {
    /**
     * The row layout is fixed, and data is the list the base adapter displays.
     */
    public CashierCardAdapter(List<TasksBean> data) {
        super(R.layout.item_cashier_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TasksBean item) {
        LinearLayout llCardType = helper.getView(R.id.ll_card_type);
        ImageView ivCardType = helper.getView(R.id.iv_card_type);
        TextView tvCardType = helper.getView(R.id.tv_card_type);//会员名称
        TextView tvRewardPoints = helper.getView(R.id.tv_reward_points);//积分奖励
        TextView tvSingleReward = helper.getView(R.id.tv_single_reward);//单次奖励
        TextView tvTaskCycle = helper.getView(R.id.tv_task_cycle);//任务周期
        ProgressBar progressTask = helper.getView(R.id.progress_task);//进度条
        TextView tvTaskCompletedProgress = helper.getView(R.id.tv_task_completed_progress);//任务完成进度
        TextView tvCardExchangeBtn = helper.getView(R.id.tv_card_exchange_btn);
        TextView tvMyIntegral = helper.getView(R.id.tv_my_integral);
        // Routes taps on the exchange button to BaseQuickAdapter's item-child click callback,
        // which also receives the row position, so the owner knows which card was tapped.
        helper.addOnClickListener(R.id.tv_card_exchange_btn);
        // An already exchanged bean hides the button. Otherwise the button is made visible again,
        // because a recycled holder may have hidden it for an earlier item.
        if(item.is_exchange()){
            tvCardExchangeBtn.setVisibility(View.GONE);
        }else{
            tvCardExchangeBtn.setVisibility(View.VISIBLE);
        }
        tvCardType.setText(item.getTitle());
        tvRewardPoints.setText("积分奖励:"+item.getTotal_yield()+"积分");
        tvSingleReward.setText("单次奖励:"+item.getDaily_yield()+"积分");
        tvTaskCycle.setText("任务周期:"+item.getPeriod()+"次");
        // The price on the button comes from getNum. For example, a num of "500" puts 500 inside
        // the parentheses of the button text.
        tvCardExchangeBtn.setText("立即兑换 ("+item.getNum()+"积分)");
        // Shows the raw count over the period, for example "3/10", separately from the integer
        // percentage computed below that drives the bar.
        tvTaskCompletedProgress.setText(item.getCount() + "/" + item.getPeriod());
        tvMyIntegral.setText("我的余额:" + item.getCtt_num() + "积分");
        // Integer percentage, e.g. count 3 of period 10 gives 3*100/10 = 30. A count or period that
        // is missing or not a number counts as 0, and a period of 0 gives no progress.
        int period = StringUtil.getInt(item.getPeriod());
        int progress = period == 0 ? 0 : StringUtil.getInt(item.getCount()) * 100 / period;//当前进度
        // Only the row at layout position 0 shows the balance. Every item carries ctt_num, but it
        // appears once, at the top of the list.
        if (helper.getLayoutPosition() == 0) {
            tvMyIntegral.setVisibility(View.VISIBLE);
        } else {
            tvMyIntegral.setVisibility(View.GONE);
        }
        // Each level branch applies one matching set of resources: card background, icon, a single
        // text colour for the labels, progress drawable and button background. Within each branch,
        // setProgress follows setProgressDrawable.
        if(item.getLevel()==1) {
            llCardType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_silver_card_bg));
            ivCardType.setBackground(mContext.getResources().getDrawable(R.drawable.ic_silver_card));
            tvCardType.setTextColor(mContext.getResources().getColor(R.color.color_AFAFAF));
            tvRewardPoints.setTextColor(mContext.getResources().getColor(R.color.color_AFAFAF));
            tvSingleReward.setTextColor(mContext.getResources().getColor(R.color.color_AFAFAF));
            tvTaskCycle.setTextColor(mContext.getResources().getColor(R.color.color_AFAFAF));
            progressTask.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bg1));
            progressTask.setProgress(progress);
            tvTaskCompletedProgress.setTextColor(mContext.getResources().getColor(R.color.color_AFAFAF));
            tvCardExchangeBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_silver_btn));
        }else  if(item.getLevel()==2){
            llCardType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gold_card_bg));
            ivCardType.setBackground(mContext.getResources().getDrawable(R.drawable.ic_gold_card));
            tvCardType.setTextColor(mContext.getResources().getColor(R.color.color_AA630F));
            tvRewardPoints.setTextColor(mContext.getResources().getColor(R.color.color_AA630F));
            tvSingleReward.setTextColor(mContext.getResources().getColor(R.color.color_AA630F));
            tvTaskCycle.setTextColor(mContext.getResources().getColor(R.color.color_AA630F));
            progressTask.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bg2));
            progressTask.setProgress(progress);
            tvTaskCompletedProgress.setTextColor(mContext.getResources().getColor(R.color.color_AA630F));
            tvCardExchangeBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gold_btn));
        } else if (item.getLevel()==3) {
            llCardType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_diamond_card_bg));
            ivCardType.setBackground(mContext.getResources().getDrawable(R.drawable.ic_diamond_card));
            tvCardType.setTextColor(mContext.getResources().getColor(R.color.color_116AE5));
            tvRewardPoints.setTextColor(mContext.getResources().getColor(R.color.color_116AE5));
            tvSingleReward.setTextColor(mContext.getResources().getColor(R.color.color_116AE5));
            tvTaskCycle.setTextColor(mContext.getResources().getColor(R.color.color_116AE5));
            progressTask.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bg3));
            progressTask.setProgress(progress);
            tvTaskCompletedProgress.setTextColor(mContext.getResources().getColor(R.color.color_116AE5));
            tvCardExchangeBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_diamond_btn));
        } else if (item.getLevel()==4) {
            llCardType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_black_card_bg));
            ivCardType.setBackground(mContext.getResources().getDrawable(R.drawable.ic_black_card));
            tvCardType.setTextColor(mContext.getResources().getColor(R.color.color_e1e1e1));
            tvRewardPoints.setTextColor(mContext.getResources().getColor(R.color.color_e1e1e1));
            tvSingleReward.setTextColor(mContext.getResources().getColor(R.color.color_e1e1e1));
            tvTaskCycle.setTextColor(mContext.getResources().getColor(R.color.color_e1e1e1));
            progressTask.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.progress_bg4));
            progressTask.setProgress(progress);
            tvTaskCompletedProgress.setTextColor(mContext.getResources().getColor(R.color.color_e1e1e1));
            tvCardExchangeBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_black_btn));
        }


    }

}
