/*
 * Lists identities with at most one selection tick. setPos stores the chosen adapter position and
 * redraws every row, and convert shows iv_select only on the row whose position matches.
 */
package com.app.ysf.ui.mine.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.UserIdentityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CutUserAdapter extends BaseQuickAdapter<UserIdentityBean, BaseViewHolder> {
    public CutUserAdapter(List<UserIdentityBean> data) {
        super(R.layout.item_cut_user, data);
    }

    /**
     * -1 means nothing is selected, so every tick stays hidden.
     */
    int pos = -1;


    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserIdentityBean item) {
        helper.setText(R.id.tv_name,item.getIdentity());
        if (pos != -1) {
            // Rows are recycled, so a row that does not match must hide its tick explicitly.
            if (pos == helper.getAdapterPosition()) {
                helper.setVisible(R.id.iv_select,true);
            }else{
                helper.setVisible(R.id.iv_select,false);
            }
        }else{
            helper.setVisible(R.id.iv_select,false);
        }


    }
}
