/*
 * Binds staff rows with an avatar, real name, store name and mobile number, and registers ll_edit
 * for the host's child click listener.
 */
package com.app.ysf.ui.home.adapter;

import com.app.ysf.R;
import com.app.ysf.bean.StoreUser;
import com.app.ysf.constants.BaseUrl;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class StaffAdapter extends BaseQuickAdapter<StoreUser, BaseViewHolder> {

    public StaffAdapter(List<StoreUser> data) {
        super(R.layout.item_staff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StoreUser item) {
        helper.addOnClickListener(R.id.ll_edit);
        RoundedImageView iv_img = helper.getView(R.id.iv_img);
        // A photo value containing "http" is loaded as is; any other value is treated as a path
        // under BaseUrl.baseUrl, so "/img/a.png" becomes baseUrl + "/img/a.png". getPhoto must not
        // return null.
        String url = item.getPhoto().contains("http")?item.getPhoto() : BaseUrl.baseUrl +item.getPhoto();
        // Shows ic_default_icon when loading fails.
        Glide.with(mContext).load(url).error(R.drawable.ic_default_icon).into(iv_img);
        helper.setText(R.id.tv_name,item.getRealname());
        helper.setText(R.id.tv_shop_name,"所属店铺："+item.getStorename());
        helper.setText(R.id.tv_mobile,item.getMobile());
    }
}
