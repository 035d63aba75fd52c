/*
 * Binds each MsgBean to an item_msg row by copying its title, add time and content as they are,
 * with no labels or formatting.
 */
package com.app.ysf.ui.home.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.MsgBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Messages: title, time and the start of the text.
 */
public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    public MsgAdapter(List<MsgBean> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getAddtime());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
