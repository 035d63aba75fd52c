package com.app.ysf.widget.qr_code.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Viewfinder for scanning a recommendation code (blue corners).
 */
public class ScannerView3 extends ScannerView {

    public ScannerView3(Context context, AttributeSet attrs) {
        super(context, attrs, 0xff3296fa);
    }
}
