/*
 * Feeds the banner one page per BannerBean. onCreateHolder builds a bare ImageView that fills the
 * page, and onBindView loads the bean's image into it with Glide. The constructor and updateData
 * both turn a null list into an empty one, so the banner never holds null data.
 */
package com.app.ysf.ui.g_mall.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ysf.bean.BannerBean;
import com.app.ysf.constants.BaseUrl;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pages: one full-size picture per BannerBean.
 */
public class ImgBannerAdapter extends BannerAdapter<BannerBean, ImgBannerAdapter.ImageHolder> {
    /**
     * May be null; onBindView then uses the holder view's context instead.
     */
    private final Context mContext;

    public ImgBannerAdapter(Context context, List<BannerBean> data) {
        super(data == null ? new ArrayList<>() : data);
        this.mContext = context;
    }

    /** Replaces the pages. */
    public void updateData(List<BannerBean> data) {
        setDatas(data == null ? new ArrayList<>() : data);
        // The banner is told to redraw with the new list.
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page without distortion, cutting the edges of images whose aspect
        // ratio differs.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean data, int position, int size) {
        String image = data.getImage() == null ? "" : data.getImage();
        Context context = mContext != null ? mContext : holder.imageView.getContext();
        // An image without "http" is joined to BaseUrl.baseUrl; a null image loads the base URL
        // alone.
        Glide.with(context).load(image.contains("http") ? image : BaseUrl.baseUrl + image).into(holder.imageView);
    }

    /** Holds the page's picture. */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
