/*
 * onDraw reads the framing rectangle on every pass and then schedules its own redraw of just that
 * rectangle 20 ms later, so the scan line keeps moving while the view is drawn. lineOffset is the
 * only state that changes between passes. Corner sizes are converted from dp once in the
 * constructor, and the colour is fixed by the subclass that is used.
 */
package com.app.ysf.widget.qr_code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.app.ysf.widget.qr_code.camera.CameraManager;

/**
 * Viewfinder drawn over the camera preview: the screen outside the framing rectangle (taken from
 * the {@link CameraManager}) is dimmed, the rectangle gets a thin border, coloured corners and a
 * scan line moving down through it. Nothing is drawn until a CameraManager is set.
 */
public class ScannerView extends View {
    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int BORDER_COLOR = 0x80ffffff;
    /**
     * One paint serves every shape; colour and style are set before each group.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int cornerColor;
    private final int cornerLength;
    private final int cornerWidth;
    /**
     * Distance the scan line moves per pass, so 2 dp every 20 ms.
     */
    private final int lineStep;
    private CameraManager cameraManager;
    private int lineOffset;

    public ScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0xff1aad19);
    }

    /** For the variants, which differ only in the corner and scan-line colour. */
    protected ScannerView(Context context, AttributeSet attrs, int cornerColor) {
        super(context, attrs);
        this.cornerColor = cornerColor;
        // With a display density of 3, the corners are 54 px long and 9 px thick, and the line
        // moves 6 px per pass.
        cornerLength = dp(18);
        cornerWidth = dp(3);
        lineStep = dp(2);
    }

    private int dp(int value) {
        // The cast truncates the scaled value.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        int width = getWidth();
        int height = getHeight();
        paint.setColor(MASK_COLOR);
        // Four bands dim everything outside the frame without overlapping: full width above and
        // below it, and only the frame's height at its left and right.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(BORDER_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        canvas.drawRect(frame, paint);
        // Set back to FILL because the corners and the line are drawn as filled rectangles.
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(cornerColor);
        int l = frame.left, t = frame.top, r = frame.right, b = frame.bottom;
        // Each corner is two bars: a horizontal one cornerLength x cornerWidth and a vertical one
        // cornerWidth x cornerLength.
        canvas.drawRect(l, t, l + cornerLength, t + cornerWidth, paint);
        canvas.drawRect(l, t, l + cornerWidth, t + cornerLength, paint);
        canvas.drawRect(r - cornerLength, t, r, t + cornerWidth, paint);
        canvas.drawRect(r - cornerWidth, t, r, t + cornerLength, paint);
        canvas.drawRect(l, b - cornerWidth, l + cornerLength, b, paint);
        canvas.drawRect(l, b - cornerLength, l + cornerWidth, b, paint);
        canvas.drawRect(r - cornerLength, b - cornerWidth, r, b, paint);
        canvas.drawRect(r - cornerWidth, b - cornerLength, r, b, paint);

        lineOffset += lineStep;
        // Wraps before the line reaches the bottom corner bars; with a 600 px frame, 9 px corners
        // and 6 px steps, the offset runs 6, 12 … 588 and goes to 0 at 594.
        if (lineOffset >= frame.height() - cornerWidth) {
            lineOffset = 0;
        }
        int lineTop = t + lineOffset;
        // The line lies between the inner edges of the left and right corner bars and is
        // cornerWidth / 2 + 1 pixels thick, 5 px for 9 px corners.
        canvas.drawRect(l + cornerWidth, lineTop, r - cornerWidth, lineTop + cornerWidth / 2 + 1, paint);

        // Only the frame area is redrawn on the next pass; the dimmed mask outside it does not
        // change.
        postInvalidateDelayed(ANIMATION_DELAY, l, t, r, b);
    }
}
