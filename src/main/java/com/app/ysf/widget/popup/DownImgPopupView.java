/*
 * A centered popup that loads the image at img with Glide. Its save button hands the same string
 * back through CallBack.saveQrCode, so the caller does the actual saving.
 */
package com.app.ysf.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.ysf.R;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

public class DownImgPopupView extends CenterPopupView {
    Context mContext;
    RoundedImageView rv_logo;
    TextView tv_save;
    String img;
    private CallBack mCallBack;
    public DownImgPopupView(Context context,String img,CallBack mCallBack) {
        super(context);
        this.mContext = context;
        this.img = img;
        this.mCallBack  = mCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_save = findViewById(R.id.tv_save);
        rv_logo = findViewById(R.id.rv_logo);
        Glide.with(mContext).load(img).into(rv_logo);
        tv_save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is called without a null check, so a CallBack must be supplied at
                // construction. The popup does not dismiss itself after saving.
                mCallBack.saveQrCode(img);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_popup_down_qr_code;
    }
    public interface CallBack {
        void saveQrCode(String qrUrl);
    }
}
