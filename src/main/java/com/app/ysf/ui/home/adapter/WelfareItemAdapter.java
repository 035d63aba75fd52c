/*
 * Binds welfare task rows that show the task name with its progress and the points reward. The
 * action button is marked done once the progress count equals the target.
 */
package com.app.ysf.ui.home.adapter;

import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.bean.WelfareBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WelfareItemAdapter extends BaseQuickAdapter<WelfareBean.ListBean, BaseViewHolder> {

    public WelfareItemAdapter(List<WelfareBean.ListBean> data) {
        super(R.layout.item_welfare_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareBean.ListBean item) {
        // The title reads name(num/task_value), for example "Daily(2/5)". Taps on tv_do_task go to
        // the host's child click listener, including on finished rows.
        helper.setText(R.id.tv_welfare_title, item.task_name + "(" + item.num + "/" + item.task_value + ")")
                .setText(R.id.tv_welfare_integral, "+" + item.task_content + "积分")
                .addOnClickListener(R.id.tv_do_task);

        TextView tvDoTask = helper.getView(R.id.tv_do_task);
        // Completion needs num to equal task_value under equals, so 5 of 5 shows "已完成" with
        // shape_browse_btn2. Any other count, including one above the target, keeps "去观看".
        if (item.task_value.equals(item.num)) {
            tvDoTask.setText("已完成");
            tvDoTask.setBackground(mContext.getResources().getDrawable(R.drawable.shape_browse_btn2));
        } else {
            tvDoTask.setText("去观看");
            tvDoTask.setBackground(mContext.getResources().getDrawable(R.drawable.shape_browse_btn1));
        }
    }

}
