package com.app.ysf.widget.qr_code.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Viewfinder for scanning a device's code (orange corners).
 */
public class ScannerView2 extends ScannerView {

    public ScannerView2(Context context, AttributeSet attrs) {
        super(context, attrs, 0xffec873a);
    }
}
