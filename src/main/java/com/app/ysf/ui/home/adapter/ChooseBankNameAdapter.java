package com.app.ysf.ui.home.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.BankJsonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Bank names to pick from; the row at pos carries the check mark (-1: none).
 */
public class ChooseBankNameAdapter extends BaseQuickAdapter<BankJsonBean.Data, BaseViewHolder> {
    private int pos = -1;

    public ChooseBankNameAdapter(List<BankJsonBean.Data> data) {
        super(R.layout.item_choose_bank, data);
    }

    /** Marks the selected row and redraws the others unmarked. */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BankJsonBean.Data item) {
        helper.setText(R.id.tv_name, item.getBankname());
        helper.setVisible(R.id.tv_check, helper.getLayoutPosition() == pos);
    }
}
