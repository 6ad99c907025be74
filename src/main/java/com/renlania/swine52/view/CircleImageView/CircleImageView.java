/*
 * Clips the normal ImageView drawing to a shape that is recomputed on every draw from the padded
 * content box. The shape is a circle when cornerRadius is negative and a rounded rectangle with
 * that radius otherwise. Subclasses choose the shape only by setting cornerRadius.
 */
package com.renlania.swine52.view.CircleImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** ImageView drawn clipped to a circle (or, in subclasses, to a rounded rectangle). */
public class CircleImageView extends ImageView {
    /**
     * The path and rect are reused across draws so that onDraw allocates nothing.
     */
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    /** Corner radius in px; a negative value means a full circle. */
    protected float cornerRadius = -1;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_CROP becomes the default only when the layout gives no android:scaleType, so an
        // explicit scale type in XML is kept.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // For a 100x60 content box the circle radius is 30 and the circle is centred, so a wide
        // view shows a circle, not an oval.
        float r = cornerRadius < 0 ? Math.min(rect.width(), rect.height()) / 2 : cornerRadius;
        clip.reset();
        if (cornerRadius < 0) {
            clip.addCircle(rect.centerX(), rect.centerY(), r, Path.Direction.CW);
        } else {
            clip.addRoundRect(rect, r, r, Path.Direction.CW);
        }
        // Saving and restoring around the clip stops it from affecting anything drawn after
        // super.onDraw.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
