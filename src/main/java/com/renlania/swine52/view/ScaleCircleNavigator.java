/*
 * Draws one dot per page in a centred row and animates the dots from the pager's scroll callbacks.
 * The dot at the current position and the one after it split a weight taken from the scroll
 * offset, and that weight sets both radius and colour. Measuring sizes the view to fit every dot
 * at full radius plus spacing. With a click listener set, releasing a touch reports the dot
 * nearest the finger horizontally. onPageScrolled drives the animation; onPageSelected updates the
 * position only when no scroll offset is pending.
 */
package com.renlania.swine52.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.renlania.swine52.view.ViewPage.IPagerNavigator;

/** Row of page dots; the current page's dot grows and takes the selected colour. */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    /**
     * Radii and spacing are fixed in dp when the view is built: 3, 4.5 and 8.
     */
    private final float minRadius;
    private final float maxRadius;
    private final float spacing;
    private int circleCount;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private int position;
    private float offset;
    private OnCircleClickListener circleClickListener;

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public ScaleCircleNavigator(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        minRadius = 3 * d;
        maxRadius = 4.5f * d;
        spacing = 8 * d;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        // The count changes the measured width, so a layout is requested rather than only a
        // redraw.
        requestLayout();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        this.circleClickListener = circleClickListener;
    }

    private float centerX(int i) {
        // Each slot is 2*maxRadius wide: with 3 dots at density 1 the row is 3*9 + 2*8 = 43 px,
        // centred in the view's width.
        float total = circleCount * 2 * maxRadius + (circleCount - 1) * spacing;
        return (getWidth() - total) / 2 + maxRadius + i * (2 * maxRadius + spacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The same row width as in centerX plus padding; the max stops zero dots from giving
        // negative spacing.
        int w = (int) (circleCount * 2 * maxRadius + Math.max(0, circleCount - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int h = (int) (2 * maxRadius) + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most spec override the size the dots need.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < circleCount; i++) {
            // A weight of 1 means fully selected: with position 2 and offset 0.25, dot 2 gets
            // 0.75, dot 3 gets 0.25 and all others get 0.
            float weight = i == position ? 1 - offset : i == position + 1 ? offset : 0;
            // The evaluator blends from the normal to the selected colour by the weight, and the
            // radius grows from minRadius to maxRadius by the same weight.
            paint.setColor((Integer) evaluator.evaluate(weight, normalCircleColor, selectedCircleColor));
            canvas.drawCircle(centerX(i), getHeight() / 2f, minRadius + (maxRadius - minRadius) * weight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener or without dots, touches fall back to the default view handling.
        if (circleClickListener == null || circleCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < circleCount; i++) {
                // Linear search for the dot whose centre is closest to the finger's x; on a tie
                // the lower index wins.
                if (Math.abs(event.getX() - centerX(i)) < Math.abs(event.getX() - centerX(nearest))) {
                    nearest = i;
                }
            }
            circleClickListener.onClick(nearest);
        }
        // Every event is consumed, including the down, because otherwise the up would never
        // arrive.
        return true;
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While a scroll is under way onPageScrolled already tracks the position, so a selection
        // is applied only once no offset remains.
        if (offset == 0) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
