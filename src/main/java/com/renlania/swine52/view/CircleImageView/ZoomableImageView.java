/*
 * Displays a bitmap through an image matrix built from two parts: base fits the drawable centred
 * in the view, and zoom holds the user's pinch, double-tap and pan changes on top of it. Every
 * change goes through apply, which combines the two into draw. apply then centres the result when
 * it is smaller than the view, or pulls it back over the edges when it is larger, and feeds that
 * correction back into zoom. scale tracks the total zoom factor, kept between 1 and MAX_SCALE, and
 * decides both whether panning works and whether the parent may intercept touches. Single taps go
 * to the listener.
 */
package com.renlania.swine52.view.CircleImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.renlania.swine52.Listener.OnImageTouchedListener;

/** Image view that fits its bitmap, zooms by pinch or double tap, pans when zoomed and reports single taps. */
public class ZoomableImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix draw = new Matrix();
    /**
     * Mirrors the scale held in zoom; it is tracked separately because zoom also carries
     * translation.
     */
    private float scale = 1f;
    private OnImageTouchedListener listener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps each step so the total stays between 1 and MAX_SCALE: at scale 3, a
                // factor of 2 is cut to 4/3, which reaches 4.
                float f = Math.max(1f / scale, Math.min(d.getScaleFactor(), MAX_SCALE / scale));
                scale *= f;
                // Scaling about the gesture focus keeps the point under the fingers in place;
                // apply then corrects the edges.
                zoom.postScale(f, f, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onImageTouched();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles: any zoom above 1 returns to the fitted view, otherwise the
                // image zooms to 2x about the tapped point.
                if (scale > 1f) {
                    zoom.reset();
                    scale = 1f;
                } else {
                    scale = 2f;
                    // setScale replaces the whole zoom matrix, so any earlier pan is discarded.
                    zoom.setScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Panning works only when zoomed in. onScroll distances are the previous position
                // minus the current one, so negating them makes the image follow the finger.
                if (scale > 1f) {
                    zoom.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }
        });
    }

    public void setOnImageTouchedListener(OnImageTouchedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A new bitmap resets zoom before fitting, so it always starts unzoomed.
        zoom.reset();
        scale = 1f;
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // base depends on the view size, so it is refitted whenever the size changes.
        fit();
    }

    private void fit() {
        Drawable d = getDrawable();
        // Does nothing until there is a drawable with a known size and the view has a width;
        // onSizeChanged calls fit again once the view is laid out.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio and centres the image inside the view.
        base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    /** Applies base then zoom, keeping a zoomed image from leaving gaps at the edges. */
    private void apply() {
        Drawable d = getDrawable();
        if (d != null) {
            draw.set(base);
            draw.postConcat(zoom);
            // Maps the drawable's bounds through the combined matrix to find where the image lands
            // on screen.
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            draw.mapRect(r);
            float dx = shift(r.left, r.right, getWidth());
            float dy = shift(r.top, r.bottom, getHeight());
            // The same correction is added to zoom, so the next gesture starts from the corrected
            // position.
            zoom.postTranslate(dx, dy);
            draw.postTranslate(dx, dy);
            setImageMatrix(draw);
        }
    }

    private static float shift(float start, float end, int size) {
        // When the image is no larger than the view, it is centred: an image 300 wide starting at
        // 10 in a 400 view gives 50 - 10 = 40.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        // When the image is larger, a gap at either end is pulled back to the edge: start 20 gives
        // -20, and end 380 in a 400 view gives 20.
        return start > 0 ? -start : end < size ? size - end : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors get every event, so pinches, taps and scrolls are all tracked.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed in, the parent is asked not to take over the touch stream, so panning is
        // not stolen.
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
