/*
 * onCreate draws the qrcode text into a 220dp square bitmap with CommonUtils.createQRCode. It then
 * fills in the amount and the pay hint, and wires the close button to dismiss.
 */
package com.app.ysf.widget.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.ysf.R;
import com.app.ysf.widget.qr_code.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shows a payment QR code drawn from the qrcode text, with the amount and the way to pay
 * (payType "1" WeChat, "2" Alipay).
 */
public class WxCardImgPopupView extends CenterPopupView {
    private final String qrcode;
    private final String amount;
    private final String payType;

    public WxCardImgPopupView(Context context, String qrcode, String amount, String payType) {
        super(context);
        this.qrcode = qrcode;
        this.amount = amount;
        this.payType = payType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivCode = findViewById(R.id.iv_code);
        TextView tvAmount = findViewById(R.id.tv_amount);
        TextView tvPayType = findViewById(R.id.tv_pay_type);
        // 220dp in pixels, e.g. 660 at density 3, passed as the size of the QR bitmap.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220,
                getResources().getDisplayMetrics());
        Bitmap bitmap = CommonUtils.createQRCode(qrcode, size);
        // A null bitmap leaves the image view as the layout defines it.
        if (bitmap != null) {
            ivCode.setImageBitmap(bitmap);
        }
        // A null amount shows only the ¥ sign instead of "¥null".
        tvAmount.setText("¥" + (amount == null ? "" : amount));
        // Only "2" picks the Alipay hint; "1", null and every other value show the WeChat hint.
        tvPayType.setText("2".equals(payType) ? "请使用支付宝扫码支付" : "请使用微信扫码支付");
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_wx_card_img;
    }
}
