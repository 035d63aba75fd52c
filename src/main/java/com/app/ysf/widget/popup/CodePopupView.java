/*
 * A centered popup that shows one image in iv_logo, loaded through Glide from either a remote url
 * or a drawable resource, both given at construction.
 */
package com.app.ysf.widget.popup;

import android.content.Context;
import android.text.TextUtils;

import com.app.ysf.R;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

public class CodePopupView extends CenterPopupView {
    Context mContext;
    int img;
    RoundedImageView iv_logo;
    String url;

    public CodePopupView(Context context,int img ,String url) {
        super(context);
        this.mContext = context;
        this.img = img;
        this.url = url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_logo = findViewById(R.id.iv_logo);
        // TextUtils.isEmpty is true for null and "", so a popup built with no url falls back to
        // the resource id in img, and a non-empty url wins even when img is set.
        if(TextUtils.isEmpty(url)){
            Glide.with(mContext).load(img).into(iv_logo);
        }else {
            Glide.with(mContext).load(url).into(iv_logo);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_code;
    }
}
