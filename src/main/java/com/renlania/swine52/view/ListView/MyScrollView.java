/*
 * Scroll view that spots a pull-down beginning at the top of its content and calls the listener's
 * onUpate when the finger is released far enough below where the pull began. It only watches
 * touches and passes every event on to the normal scrolling.
 */
package com.renlania.swine52.view.ListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** ScrollView that asks its listener to update when pulled down past the top and released. */
public class MyScrollView extends ScrollView {
    private OnsetListent listent;
    /**
     * The y position where a pull from the top began; -1 means no pull is being tracked.
     */
    private float downY = -1;

    public interface OnsetListent {
        void onUpate();
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnsetListent(OnsetListent listent) {
        this.listent = listent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A pull counts only if the finger goes down while the content is scrolled to the
                // top.
                downY = getScrollY() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY < 0 && getScrollY() == 0) {
                    // If the content reaches the top in the middle of a gesture, tracking starts
                    // from the current point.
                    downY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                float pull = ev.getY() - downY;
                // The release must be more than 80 dp below the start point (240 px at density 3),
                // with the content still at the top.
                if (downY >= 0 && getScrollY() == 0 && pull > 80 * getResources().getDisplayMetrics().density
                        && listent != null) {
                    listent.onUpate();
                }
                // Both up and cancel reset the start point, so each gesture is judged on its own.
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
