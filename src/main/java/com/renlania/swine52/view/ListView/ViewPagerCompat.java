/*
 * ViewPager with a switch that, when off, stops it from intercepting or handling touches, so the
 * user cannot swipe between pages while code can still change pages.
 */
package com.renlania.swine52.view.ListView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** ViewPager whose swiping can be switched off. */
public class ViewPagerCompat extends ViewPager {
    private boolean scanScroll = true;

    public ViewPagerCompat(Context context) {
        super(context);
    }

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, super is never called, so the pager never starts a drag and its children
        // receive the touches.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false when disabled leaves the touch unconsumed, so it falls through to other
        // handlers.
        return scanScroll && super.onTouchEvent(ev);
    }
}
