/*
 * The main-thread handler and a private decode thread pass frames back and forth: the constructor
 * builds the decode hints, starts the thread, starts the preview and asks for the first frame. The
 * camera manager delivers each frame to DecodeHandler as an MSG_DECODE message, and DecodeHandler
 * answers with MSG_DECODE_SUCCEEDED or MSG_DECODE_FAILED. The running flag decides whether an
 * answer is acted on. quitSynchronously must be called to end the decode thread.
 */
package com.app.ysf.widget.qr_code.decode;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.app.ysf.ui.home.activity.ScannerActivity;
import com.app.ysf.widget.qr_code.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Runs the scan loop on the main thread: starts the preview, asks the camera for one frame at a
 * time and has a decode thread look for a code in it. A frame without a code asks for the next;
 * the first code with text is handed to {@link ScannerActivity#handDecode} and the loop stops.
 */
public class ScannerHandler extends Handler {
    /**
     * Message codes both handlers share; requestDecode gives MSG_DECODE to the camera manager as
     * the frame message's code, and DecodeHandler ignores any other code.
     */
    static final int MSG_DECODE = 1;
    static final int MSG_DECODE_SUCCEEDED = 2;
    static final int MSG_DECODE_FAILED = 3;

    private final ScannerActivity activity;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    /**
     * Goes false after the first result with text or in quitSynchronously; handleMessage then
     * drops late answers, so a result is not delivered twice and the loop does not restart.
     */
    private boolean running;

    public ScannerHandler(ScannerActivity activity, Collection<BarcodeFormat> decodeFormats,
                          String characterSet, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        // A null or empty format list, or an empty character set, leaves that hint out, so the
        // reader keeps its default for it.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        decodeThread = new HandlerThread("ScannerDecode");
        decodeThread.start();
        decodeHandler = new DecodeHandler(decodeThread.getLooper(), this, cameraManager, hints);
        // Set before the first request so that its answer is not dropped.
        running = true;
        cameraManager.startPreview();
        requestDecode();
    }

    private void requestDecode() {
        cameraManager.requestPreviewFrame(decodeHandler, MSG_DECODE);
    }

    @Override
    public void handleMessage(Message msg) {
        if (!running) {
            return;
        }
        if (msg.what == MSG_DECODE_SUCCEEDED) {
            Result result = (Result) msg.obj;
            // A code that decodes to empty text counts as a miss and the next frame is requested.
            if (TextUtils.isEmpty(result.getText())) {
                requestDecode();
                return;
            }
            // Cleared before handing over, so an answer still queued behind this one is ignored.
            running = false;
            activity.handDecode(result);
        } else if (msg.what == MSG_DECODE_FAILED) {
            requestDecode();
        }
    }

    /** Stops the loop and the preview and waits (briefly) for the decode thread to end. */
    public void quitSynchronously() {
        // running goes false first so that any answer that arrives from now on is dropped;
        // stopping the preview then ends the supply of frames before the looper quits.
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms, so the thread may still be finishing a frame when this
            // returns.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Answers the decode thread posted before it stopped would otherwise still be in this
        // handler's queue.
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
    }

    /** Decodes preview frames on the decode thread and reports back to the scanner handler. */
    private static final class DecodeHandler extends Handler {
        private final Handler resultHandler;
        private final CameraManager cameraManager;
        private final MultiFormatReader reader = new MultiFormatReader();

        DecodeHandler(Looper looper, Handler resultHandler, CameraManager cameraManager,
                      Map<DecodeHintType, Object> hints) {
            super(looper);
            this.resultHandler = resultHandler;
            this.cameraManager = cameraManager;
            reader.setHints(hints);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what != MSG_DECODE) {
                return;
            }
            byte[] data = (byte[]) msg.obj;
            int width = msg.arg1;
            int height = msg.arg2;
            // A landscape frame on a portrait screen is turned and its sizes swapped, so a 640 x
            // 480 frame is decoded as 480 x 640; a frame that is already taller than wide is left
            // as it is.
            if (cameraManager.isPortrait() && width > height) {
                data = rotate(data, width, height);
                int swap = width;
                width = height;
                height = swap;
            }
            Result result = null;
            // A null source gets no decode attempt and is reported as a miss.
            PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
            if (source != null) {
                try {
                    result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                } catch (ReaderException e) {
                    // No code in this frame.
                } finally {
                    // In finally so the state decodeWithState keeps is cleared after a miss as
                    // well as after a hit.
                    reader.reset();
                }
            }
            if (result != null) {
                resultHandler.obtainMessage(MSG_DECODE_SUCCEEDED, result).sendToTarget();
            } else {
                // A miss goes back as MSG_DECODE_FAILED, and the main thread then asks for the
                // next frame.
                resultHandler.sendEmptyMessage(MSG_DECODE_FAILED);
            }
        }

        /** Turns the luminance plane of a width x height frame a quarter clockwise. */
        private static byte[] rotate(byte[] data, int width, int height) {
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Only the first width x height bytes, the luminance plane, are copied. Pixel
                    // (x, y) lands in row x, column height - 1 - y of a height-wide result: for
                    // width 4 and height 2, source (0, 0) goes to index 1 (top right) and source
                    // (0, 1) to index 0 (top left).
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            return rotated;
        }
    }
}
