/*
 * Zooms by switching the image to MATRIX scale type and editing one Matrix. The scale detector
 * multiplies it around the pinch focus, and the gesture detector translates it while zoomed and
 * resets on double tap. The scale field tracks the total zoom, clamped to 1..4; returning to 1
 * restores the scale type saved when zooming began.
 */
package com.bradenia.yddj.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView for the picture viewer: pinch to zoom (up to 4 times), drag to move a zoomed picture,
 * double tap to return to the normal size. While zoomed it keeps the pager from taking the drag.
 */
public class ZZoomImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private ScaleType normalScaleType;
    private final Matrix matrix = new Matrix();
    /**
     * Zoom relative to the normal size; 1 means not zoomed.
     */
    private float scale = 1f;

    public ZZoomImageView(Context context) {
        this(context, null);
    }

    public ZZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                if (getScaleType() != ScaleType.MATRIX) {
                    normalScaleType = getScaleType();
                    // Copies the matrix the current scale type computed, so zooming starts from
                    // what is on screen.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                    setImageMatrix(matrix);
                }
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                // The factor is recomputed from the clamped target: at scale 3.5 a pinch factor of
                // 1.5 would give 5.25, clamped to 4, so the applied factor is 4 / 3.5, about 1.14.
                factor = target / scale;
                scale = target;
                if (target > 1f) {
                    // After a reset has restored the saved scale type, this switches back to
                    // MATRIX before scaling again.
                    onScaleBegin(detector);
                }
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                // Fully zoomed out: restoring the saved scale type discards the matrix edits.
                if (scale == 1f) {
                    reset();
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // distanceX and distanceY are previous minus current, so they are negated to
                    // move the image with the finger.
                    matrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(matrix);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                reset();
                return true;
            }
        });
    }

    /**
     * Back to the normal size and the scale type the picture had before zooming.
     */
    private void reset() {
        scale = 1f;
        if (normalScaleType != null) {
            setScaleType(normalScaleType);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // The parent may intercept only when the image is unzoomed and one finger is down, so
            // a pager can swipe unzoomed pictures but cannot break into a pinch.
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        return true;
    }
}
