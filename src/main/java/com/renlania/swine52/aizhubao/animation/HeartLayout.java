/*
 * Each addHeart call draws a heart bitmap in the given colour and adds it as a child pinned to the
 * bottom centre. It then animates the heart upward with a random sideways drift, growth and fade.
 * When the animation ends the child is removed, so hearts do not pile up however many are added.
 */
package com.renlania.swine52.aizhubao.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/** Layout that floats coloured hearts up from its bottom edge; each fades out and is removed. */
public class HeartLayout extends FrameLayout {
    private final Random random = new Random();
    /**
     * Heart edge in pixels: 28dp scaled by screen density, e.g. 84px at density 3. Used for both
     * the bitmap and the child's layout size.
     */
    private final int size;

    public HeartLayout(Context context) {
        this(context, null);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        size = (int) (28 * context.getResources().getDisplayMetrics().density);
    }

    public void addHeart(int color) {
        final ImageView heart = new ImageView(getContext());
        heart.setImageBitmap(heartBitmap(color));
        addView(heart, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Rises the full height minus one heart, but at least four hearts, so a layout not yet
        // measured (height 0) still shows motion. For example, height 1000 with size 84 gives 916.
        float rise = Math.max(getHeight() - size, size * 4);
        // Sideways drift lands within plus or minus 1.5 hearts, because nextFloat minus 0.5 lies
        // in [-0.5, 0.5). Duration is 2500 to 3499 ms.
        heart.animate()
                .translationY(-rise)
                .translationX((random.nextFloat() - 0.5f) * size * 3)
                .scaleX(1.3f).scaleY(1.3f)
                .alpha(0f)
                .setDuration(2500 + random.nextInt(1000))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(heart);
                    }
                })
                .start();
    }

    private Bitmap heartBitmap(int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        float s = size;
        Path path = new Path();
        // Two cubics, mirrored about the vertical centre line, run from the tip at 95% of the
        // height up to the top notch at 28% and back down.
        path.moveTo(s / 2, s * 0.95f);
        path.cubicTo(-s * 0.2f, s * 0.45f, s * 0.2f, -s * 0.1f, s / 2, s * 0.28f);
        path.cubicTo(s * 0.8f, -s * 0.1f, s * 1.2f, s * 0.45f, s / 2, s * 0.95f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }
}
