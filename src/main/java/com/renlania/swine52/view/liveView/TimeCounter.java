/*
 * Counts down whole seconds on the view's message queue and writes the remaining time as text.
 * Callers set the seconds with setmTimeLeft and then call build, which shows the value and posts
 * the first tick; each tick takes one second off, redraws, and either posts itself again or, on
 * reaching zero, calls the listener once. setStatic(true) and detaching both cancel the pending
 * tick.
 */
package com.renlania.swine52.view.liveView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Countdown shown as hh:mm:ss; tells its listener when it reaches zero. */
public class TimeCounter extends TextView {
    private int mTimeLeft;
    private boolean withOutZero;
    private boolean isStatic;
    private onTimeClickListener listener;

    public interface onTimeClickListener {
        void onTime();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick that still runs while static stops here without taking a second off or
            // rescheduling.
            if (isStatic) {
                return;
            }
            mTimeLeft--;
            show();
            // The listener fires when the count hits zero, and no further tick is posted after
            // that.
            if (mTimeLeft <= 0) {
                if (listener != null) {
                    listener.onTime();
                }
            } else {
                postDelayed(this, 1000);
            }
        }
    };

    public TimeCounter(Context context) {
        super(context);
    }

    public TimeCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(onTimeClickListener listener) {
        this.listener = listener;
    }

    /** When true, a zero hour part is left out (mm:ss). */
    public void setWithOutZero(boolean withOutZero) {
        this.withOutZero = withOutZero;
    }

    /** When true the countdown stops where it is. */
    public void setStatic(boolean isStatic) {
        this.isStatic = isStatic;
        if (isStatic) {
            removeCallbacks(tick);
        }
    }

    public void setmTimeLeft(int seconds) {
        // Negative values clamp to 0, so build then shows zero and posts no tick; the text only
        // changes on build.
        mTimeLeft = Math.max(0, seconds);
    }

    /** Shows the time left and starts counting down. */
    public void build() {
        // Cancels any pending tick so repeated build calls never run two countdowns at once.
        removeCallbacks(tick);
        show();
        if (mTimeLeft > 0 && !isStatic) {
            postDelayed(tick, 1000);
        }
    }

    private void show() {
        int h = mTimeLeft / 3600;
        // E.g. 3725 s gives h=1, m=2, s=5, shown as 01:02:05; with withOutZero, 125 s shows as
        // 02:05.
        int m = mTimeLeft % 3600 / 60;
        int s = mTimeLeft % 60;
        setText(withOutZero && h == 0 ? String.format("%02d:%02d", m, s) : String.format("%02d:%02d:%02d", h, m, s));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending tick so it is not left queued for a view that has left the window.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
