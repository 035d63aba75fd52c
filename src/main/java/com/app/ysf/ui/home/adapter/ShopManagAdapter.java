/*
 * Binds a store's name, business time and address into a row. It also registers the edit and
 * download areas as child click targets, so the host's item-child click listener receives those
 * taps by view id.
 */
package com.app.ysf.ui.home.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.StoreList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopManagAdapter extends BaseQuickAdapter<StoreList.DataList, BaseViewHolder> {

    public ShopManagAdapter(List<StoreList.DataList> data) {
        super(R.layout.item_shop_manag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreList.DataList item) {
        helper.addOnClickListener(R.id.ll_edit);
        helper.addOnClickListener(R.id.ll_download);

        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_time,item.getBusinesstime());
        helper.setText(R.id.tv_address,item.getAddress());



    }
}
