package com.app.ysf.widget.qr_code.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Owns the back camera for the scanner: opens it onto the preview surface, hands single preview
 * frames to the decoder, switches the torch, and knows the framing rectangle (the area that is
 * decoded and that the viewfinder draws). The rectangle is in screen pixels; the default is a
 * centred square 5/8 of the screen width.
 */
@SuppressWarnings("deprecation")
public class CameraManager {
    /** Wider previews only slow decoding down. */
    private static final int MAX_PREVIEW_WIDTH = 1920;
    private final Context context;
    private Camera camera;
    private boolean previewing;
    /** Preview size as the camera delivers it (landscape). */
    private Point previewSize;
    private Rect framingRect;
    private int requestedWidth = -1;
    private int requestedHeight = -1;
    private int requestedTopPadding = -1;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /** Opens the camera (if not yet open) and points its preview at holder; the preview is not started. */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            Camera opened;
            try {
                opened = Camera.open();
            } catch (RuntimeException e) {
                throw new IOException("Camera could not be opened", e);
            }
            if (opened == null) {
                throw new IOException("No back-facing camera");
            }
            camera = opened;
        }
        try {
            configure(camera);
            camera.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            closeDriver();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    /** Picks the preview size closest to the screen's shape, continuous focus, portrait display. */
    private void configure(Camera theCamera) {
        Point screen = getScreenSize();
        boolean portrait = screen.x < screen.y;
        theCamera.setDisplayOrientation(portrait ? 90 : 0);
        Camera.Parameters parameters = theCamera.getParameters();
        float screenRatio = (float) Math.max(screen.x, screen.y) / Math.min(screen.x, screen.y);
        Camera.Size best = null;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (size.width <= MAX_PREVIEW_WIDTH
                        && (best == null || score(size, screenRatio) < score(best, screenRatio))) {
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        try {
            theCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            // Some cameras reject a combination; they keep their defaults.
        }
        Camera.Size actual = theCamera.getParameters().getPreviewSize();
        previewSize = actual != null ? new Point(actual.width, actual.height)
                : new Point(Math.max(screen.x, screen.y), Math.min(screen.x, screen.y));
    }

    /** Lower is better: the shape first; the area (in units of 10^8 pixels) only breaks near ties. */
    private static float score(Camera.Size size, float ratio) {
        return Math.abs((float) size.width / size.height - ratio) - size.width * (float) size.height / 1e8f;
    }

    /** Stops the preview and releases the camera. */
    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Asks for the next preview frame; it arrives at handler as message what with arg1/arg2 the
     * frame's width/height and obj its YUV bytes.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera == null || !previewing) {
            return;
        }
        final Point size = previewSize;
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera theCamera) {
                if (handler != null && size != null && data != null) {
                    handler.obtainMessage(what, size.x, size.y, data).sendToTarget();
                }
            }
        });
    }

    /** Switches the flash light on or off, if the camera has one. */
    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            // Torch not switchable right now.
        }
    }

    /** Asks for a framing rectangle of this size and top offset in pixels; -1 (or 0) keeps the default. */
    public synchronized void setManualFramingRect(int width, int height, int topPadding) {
        requestedWidth = width;
        requestedHeight = height;
        requestedTopPadding = topPadding;
        framingRect = null;
    }

    /** Forgets the framing rectangle and any requested size. */
    public synchronized void clearFramingRect() {
        framingRect = null;
        requestedWidth = -1;
        requestedHeight = -1;
        requestedTopPadding = -1;
    }

    /** The area to scan, in screen pixels. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            Point screen = getScreenSize();
            int width = requestedWidth > 0 ? Math.min(requestedWidth, screen.x) : screen.x * 5 / 8;
            int height = requestedHeight > 0 ? Math.min(requestedHeight, screen.y) : width;
            int left = (screen.x - width) / 2;
            int top = requestedTopPadding >= 0 ? requestedTopPadding : (screen.y - height) / 3;
            top = Math.max(0, Math.min(top, screen.y - height));
            framingRect = new Rect(left, top, left + width, top + height);
        }
        return new Rect(framingRect);
    }

    /** Whether frames must be turned a quarter clockwise to match the screen. */
    public boolean isPortrait() {
        Point screen = getScreenSize();
        return screen.x < screen.y;
    }

    /**
     * Cuts the framing rectangle out of a frame already turned to match the screen (width x height
     * in screen orientation); null if there is no frame size yet.
     */
    public synchronized PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect frame = getFramingRect();
        Point screen = getScreenSize();
        int left = frame.left * width / screen.x;
        int right = frame.right * width / screen.x;
        int top = frame.top * height / screen.y;
        int bottom = frame.bottom * height / screen.y;
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(width, right);
        bottom = Math.min(height, bottom);
        if (right <= left || bottom <= top) {
            return null;
        }
        return new PlanarYUVLuminanceSource(data, width, height, left, top, right - left, bottom - top, false);
    }

    private Point getScreenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
