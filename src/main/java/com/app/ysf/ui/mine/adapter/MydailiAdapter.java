/*
 * Fills one item_mydaili row per Task with the title, the total and daily yields suffixed with 积分,
 * the start and end times and the earned amount. The two yield labels take their names from the
 * task's own data. Three containers are registered as child clicks for the host to route by view
 * id and position. The claim label and its icon switch between a claimed look and a pending look.
 */
package com.app.ysf.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.bean.Task;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MydailiAdapter extends BaseQuickAdapter<Task, BaseViewHolder> {
    public MydailiAdapter(List<Task> data) {
        super(R.layout.item_mydaili, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Task item) {
        TextView tv_lingqu = helper.getView(R.id.lingqu);
        ImageView lingqu_tubiao = helper.getView(R.id.lingqu_tubiao);
        TextView tv_mydaili_tip1 = helper.getView(R.id.tv_mydaili_tip1);
        TextView tv_mydaili_tip2 = helper.getView(R.id.tv_mydaili_tip2);
        helper.addOnClickListener(R.id.lin_lingqu);
        helper.addOnClickListener(R.id.ll_taskdtail);
        helper.addOnClickListener(R.id.ll_bottom);
        helper.setText(R.id.dailibao, item.getTitle());
        helper.setText(R.id.zong, item.getTotal_yield() + " 积分");
        helper.setText(R.id.eveyone, item.getDaily_yield() + " 积分");
        helper.setText(R.id.kaishi, item.getStart_time());
        helper.setText(R.id.jieshu, item.getEnd_time());
        // A label is the data's name with a full-width colon appended, so a name X reads "X：".
        tv_mydaili_tip1.setText(item.getTotal_name() + "：");
        tv_mydaili_tip2.setText(item.getDaily_name() + "：");
        helper.setText(R.id.gtt, item.getEarn_gtt());
        // Both branches set the text, the color and the icon visibility, because a recycled row
        // keeps the previous item's state.
        if (item.is_receive()) {
            tv_lingqu.setText("已领取");
            tv_lingqu.setTextColor(mContext.getResources().getColor(R.color.color_D52121));
            lingqu_tubiao.setVisibility(View.VISIBLE);
        } else {
            tv_lingqu.setText("待领取");
            tv_lingqu.setTextColor(mContext.getResources().getColor(R.color.color_3FD294));
            lingqu_tubiao.setVisibility(View.GONE);
        }
    }
}
