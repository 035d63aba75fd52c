package com.app.ysf.ui.home.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.BankBranchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Bank branches to pick from; the row at pos carries the check mark (-1: none).
 */
public class ChooseChildBankNameAdapter extends BaseQuickAdapter<BankBranchBean, BaseViewHolder> {
    private int pos = -1;

    public ChooseChildBankNameAdapter(List<BankBranchBean> data) {
        super(R.layout.item_choose_bank, data);
    }

    /** Marks the selected row and redraws the others unmarked. */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBranchBean item) {
        helper.setText(R.id.tv_name, item.getBranch_name());
        helper.setVisible(R.id.tv_check, helper.getLayoutPosition() == pos);
    }
}
