/*
 * Holds the resource id passed in and applies it in onCreate, once the layout has been inflated.
 */
package com.app.ysf.widget.popup;

import android.content.Context;
import android.widget.ImageView;

import com.app.ysf.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centered popup that inflates layout_popup_fws_code and shows the given code image in iv_code.
 */
public class FwsCodePopupView extends CenterPopupView {
    Context mContext;
    int img;
    ImageView iv_code;
    public FwsCodePopupView(Context context,int img) {
        super(context);
        this.mContext = context;
        this.img=img;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_code = findViewById(R.id.iv_code);
        // img goes to setImageResource, so it must be a drawable resource id, not a url.
        iv_code.setImageResource(img);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_fws_code;
    }
}
