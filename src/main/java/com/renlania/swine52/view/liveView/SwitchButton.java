/*
 * Draws a pill-shaped switch over CompoundButton, which keeps the checked state and toggles it on
 * click. onMeasure asks for 50 x 30 dp within the parent's limits, and onDraw paints the track in
 * the app's main colour when checked or a background colour otherwise, with a white thumb at the
 * matching end.
 */
package com.renlania.swine52.view.liveView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.renlania.swine52.R;

/** On/off switch: a rounded track with a round thumb; a tap toggles it. */
public class SwitchButton extends CompoundButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Removes the default button drawable so only the track and thumb from onDraw are visible.
        setButtonDrawable(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // resolveSize keeps the dp size unless the parent spec is exact or smaller; at density 2
        // the request is 100 x 60 px.
        setMeasuredDimension(resolveSize((int) (50 * d), widthMeasureSpec), resolveSize((int) (30 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        // Half the height serves as corner radius and thumb centre, so the track ends are full
        // semicircles.
        float r = h / 2;
        track.set(0, 0, w, h);
        paint.setColor(isChecked() ? getResources().getColor(R.color.app_maincolor) : getResources().getColor(R.color.backage));
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(Color.WHITE);
        // The thumb is inset 2 dp from the track edge and sits at the right end when checked, the
        // left end otherwise.
        canvas.drawCircle(isChecked() ? w - r : r, r, r - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
