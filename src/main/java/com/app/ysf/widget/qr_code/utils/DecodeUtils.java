package com.app.ysf.widget.qr_code.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.app.ysf.ui.home.activity.ScannerActivity;
import com.app.ysf.util.ToastUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.lang.ref.WeakReference;
import java.util.EnumMap;
import java.util.Map;

/**
 * Decoding of a whole picture (the "scan from picture" menu).
 */
public class DecodeUtils {

    private DecodeUtils() {
    }

    /** Finds a barcode of any supported format in bitmap; null if there is none. */
    public static Result decodeBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(image, hints);
        } catch (NotFoundException e) {
            return null;
        }
    }

    /**
     * Decodes a bitmap off the main thread and hands the result to the scanner's handDecode; a
     * picture without a code gives a toast. Nothing happens if the activity has gone.
     */
    public static class DecodeAsyncTask extends AsyncTask<Bitmap, Void, Result> {
        private final WeakReference<ScannerActivity> activity;

        public DecodeAsyncTask(ScannerActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        protected Result doInBackground(Bitmap... bitmaps) {
            return bitmaps.length == 0 ? null : decodeBitmap(bitmaps[0]);
        }

        @Override
        protected void onPostExecute(Result result) {
            ScannerActivity scanner = activity.get();
            if (scanner == null || scanner.isFinishing()) {
                return;
            }
            if (result != null) {
                scanner.handDecode(result);
            } else {
                ToastUtil.showShort("未识别到二维码");
            }
        }
    }
}
