/*
 * Binds each AddressBean to one item_address row with the consignee, mobile and address, and shows
 * the default marker and its label only for the default address. Taps on the marker, edit and
 * delete views are registered as child clicks, so the host's child-click listener tells them apart
 * by view id.
 */
package com.app.ysf.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.ysf.R;
import com.app.ysf.bean.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.tv_name, item.getConsignee());
        helper.setText(R.id.tv_mobile, item.getMobile());
        helper.setText(R.id.tv_address, item.getAddress());
        ImageView cbDefault = helper.getView(R.id.cb_default);
        // GONE takes the marker out of the layout, so a non-default row leaves no gap where it
        // would be.
        cbDefault.setVisibility(item.isIs_default() ? View.VISIBLE : View.GONE);
        // Its label only hides, keeping the room that holds 编辑 and 删除 at the row's end.
        helper.setVisible(R.id.tv_default, item.isIs_default());
        helper.addOnClickListener(R.id.cb_default);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_del);
    }
}
