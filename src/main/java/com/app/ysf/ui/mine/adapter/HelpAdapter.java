/*
 * Shows each HelpList entry in an item_help row as a title above its answer text, and registers no
 * child clicks.
 */
package com.app.ysf.ui.mine.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.HelpList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<HelpList, BaseViewHolder> {
    public HelpAdapter(List<HelpList> data) {
        super(R.layout.item_help, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpList item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getAnswer());
    }
}
