/*
 * Shows picked image files in cells capped at maxSize. While fewer than maxSize files are held,
 * one extra cell after the last file serves as the add slot. getItemCount and getItemViewType lay
 * out the cells, and convert loads thumbnails with Glide and toggles the delete icon, the add logo
 * and the caption by type. setTvText replaces the caption and redraws.
 */
package com.app.ysf.ui.mine.adapter;

import android.widget.ImageView;

import com.app.ysf.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private int maxSize = 0;
    
    /**
     * While this is empty, the caption from the layout is left as is.
     */
    private String text="";


    public PhotoAdapter(List<File> mData,int maxSize) {
        super(R.layout.item_photo_select, mData);
        this.mData = mData;
        this.maxSize = maxSize;
    }

    public void setTvText(String text) {
        this.text = text;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        if (!text.isEmpty()) {
            helper.setText(R.id.tv,text);
        }
        // Both child clicks are registered on every cell, so the host must check the position to
        // tell the add slot from a picture.
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv);
        int itemViewType = getItemViewType(helper.getAdapterPosition());
        switch (itemViewType) {
            case TYPE_CAMERA:
                if (mData.size()==maxSize) {
                    Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv));
                    helper.setVisible(R.id.iv_delete,true);
                    helper.setVisible(R.id.iv_logo,false);
                    helper.setVisible(R.id.tv,false);
                }else{
                    helper.setVisible(R.id.iv_delete,false);
                    helper.setVisible(R.id.iv_logo,true);
                    helper.setVisible(R.id.tv,true);


                }

                break;
            case TYPE_PICTURE:
                Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv));
                helper.setVisible(R.id.iv_delete,true);
                helper.setVisible(R.id.iv_logo,false);
                helper.setVisible(R.id.tv,false);

                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // With maxSize 3, two files give 3 cells: two pictures plus the add slot. Three or more
        // files give exactly 3 cells and no add slot.
        return getData().size() >= maxSize ? maxSize : (getData().size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The add slot is the position just past the last file, for example position 2 when two
        // files are held.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    private boolean isShowAddItem(int position) {
        return position == mData.size();
    }
}
