/*
 * A plain Activity. The button reads the typed text, and if it is non-blank after trimming, draws
 * it into a 240dp square bitmap. That bitmap is shown in the image view, replacing any earlier
 * code.
 */
package com.app.ysf.widget.qr_code;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.ysf.R;
import com.app.ysf.util.ToastUtil;
import com.app.ysf.widget.qr_code.utils.CommonUtils;

/**
 * Makes a QR code from the text typed in (the scanner's "encode" menu item).
 */
public class BarcodeActivity extends Activity {
    private EditText etContent;
    private ImageView ivBarcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        etContent = findViewById(R.id.et_barcode_content);
        ivBarcode = findViewById(R.id.iv_barcode);
        findViewById(R.id.btn_create_barcode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create();
            }
        });
    }

    private void create() {
        // Trimmed, so spaces alone count as empty and leading or trailing spaces are not encoded.
        String text = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showShort("请输入内容");
            return;
        }
        // 240dp in pixels, e.g. 720 at density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240,
                getResources().getDisplayMetrics());
        Bitmap bitmap = CommonUtils.createQRCode(text, size);
        // Set even when null, which clears the previous image.
        ivBarcode.setImageBitmap(bitmap);
    }
}
