/*
 * Draws one rounded bar along the bottom edge. Its two ends move from the current title's span
 * toward the next title's span as the pager scrolls, each end through its own interpolator, so the
 * bar can stretch and shrink during a swipe. Title positions come from the views handed over in
 * onPositionDataProvide and are read at draw time. The mode sets each title's target span: the
 * whole title, its measured text width, or a fixed lineWidth centred on the title.
 */
package com.renlania.swine52.view.ViewPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Line under the selected title; its ends move with the pager through the start and end interpolators. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * Target span modes used by edges: the title's full bounds, the text width for TextView
     * titles, or lineWidth centred on the title.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * Colours cycle by page index; by default there is a single black.
     */
    private List<Integer> colors = Collections.singletonList(Color.BLACK);
    private List<View> titles = Collections.emptyList();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults are 3 dp tall and 10 dp wide; lineWidth matters only in MODE_EXACTLY.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // A new interpolator takes effect at the next redraw, which the next scroll callback
        // triggers; nothing is invalidated here.
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    public void setColors(Integer... colors) {
        // With no arguments the list is empty and nothing is drawn.
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        titles = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    private float[] edges(View v) {
        float l = v.getLeft();
        float r = v.getRight();
        float c = (l + r) / 2;
        if (mode == MODE_EXACTLY) {
            return new float[]{c - lineWidth / 2, c + lineWidth / 2};
        }
        if (mode == MODE_WRAP_CONTENT && v instanceof TextView) {
            TextView t = (TextView) v;
            // The text is measured with the title's own paint; wrap-content mode on a title that
            // is not a TextView falls back to the full bounds.
            float w = t.getPaint().measureText(t.getText().toString());
            return new float[]{c - w / 2, c + w / 2};
        }
        return new float[]{l, r};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty() || colors.isEmpty()) {
            return;
        }
        // Clamped so a position past the last title uses the last one; the last title's "next" is
        // itself, so the bar does not move.
        int cur = Math.min(position, titles.size() - 1);
        float[] a = edges(titles.get(cur));
        float[] b = edges(titles.get(Math.min(cur + 1, titles.size() - 1)));
        // With linear interpolators, a = [0,100], b = [100,220] and offset 0.5 give left 50 and
        // right 160.
        float left = a[0] + (b[0] - a[0]) * startInterpolator.getInterpolation(offset);
        float right = a[1] + (b[1] - a[1]) * endInterpolator.getInterpolation(offset);
        // The bar sits flush with the bottom edge and is lineHeight tall.
        line.set(left, getHeight() - lineHeight, right, getHeight());
        // With two colours, page 3 uses index 3 % 2 = 1, the second colour.
        paint.setColor(colors.get(cur % colors.size()));
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
