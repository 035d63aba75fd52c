/*
 * Fills each item_bank row with the card number and holder name, and registers the edit and delete
 * containers as child clicks, which the host's listener receives with the row position.
 */
package com.app.ysf.ui.mine.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.BankList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankList, BaseViewHolder> {
    public BankAdapter(List<BankList> data) {
        super(R.layout.item_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankList item) {
        helper.setText(R.id.tv_bank_no,item.getCard_no());
        helper.setText(R.id.tv_bank_user_name,item.getRealname());

        helper.addOnClickListener(R.id.ll_edit);
        helper.addOnClickListener(R.id.ll_del);
    }
}
