/*
 * Horizontally scrolling tab strip: a frame holds a row of title views, with the adapter's
 * indicator layered over the same area. onAttachToMagicIndicator rebuilds everything from the
 * adapter, so the adapter and adjust mode must be set before it is called. Pager callbacks flow
 * through: scroll offsets go to the indicator, and a selection updates each title's selected state
 * and, outside adjust mode, smooth-scrolls the strip so the selected title sits at scrollPivotX of
 * its width. The last scroll state decides whether a selection also moves the indicator directly.
 */
package com.renlania.swine52.view.ViewPage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** Horizontal strip of tab titles with an indicator drawn over them. */
public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {
    private final FrameLayout container;
    private final LinearLayout titleLayout;
    private final List<View> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    /**
     * Fraction of the strip's width at which the selected title's centre is placed; 0.5 centres
     * it.
     */
    private float scrollPivotX = 0.5f;
    private boolean adjustMode;
    /**
     * Remembered so that a rebuild selects the same page again, clamped to the new title count.
     */
    private int selected;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        container = new FrameLayout(context);
        titleLayout = new LinearLayout(context);
        container.addView(titleLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** When true the titles share the full width instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        // Fill-viewport stretches the container to the strip's width so that weighted titles can
        // share it.
        setFillViewport(adjustMode);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Rebuilds from scratch: the old titles and indicator are removed, so repeated calls do
        // not stack views.
        titleLayout.removeAllViews();
        titleViews.clear();
        if (indicator instanceof View) {
            container.removeView((View) indicator);
        }
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each title must be a View as well as an IPagerTitleView; otherwise this cast throws.
            View title = (View) adapter.getTitleView(context, i);
            // In adjust mode each title gets zero width and weight 1, so five titles take a fifth
            // each; otherwise each title keeps its own width.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            titleLayout.addView(title, lp);
            titleViews.add(title);
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            // The indicator is handed the same list object that this class clears and refills on
            // every rebuild.
            indicator.onPositionDataProvide(titleViews);
            // Added after the titles, so it is drawn over them.
            container.addView((View) indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Clamps the remembered selection: with 3 new titles and selected at 5 this selects 2, and
        // with no titles it passes 0.
        onPageSelected(Math.min(selected, Math.max(0, titleViews.size() - 1)));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleViews.get(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        // When the pager is idle no scroll callback will follow, so the indicator is moved to the
        // new page here; during a swipe onPageScrolled moves it.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            onPageScrolled(position, 0, 0);
        }
        // The check against count also covers an empty strip.
        if (!adjustMode && position < count) {
            final View title = titleViews.get(position);
            // Posted rather than run at once, so newly added titles can be laid out before their
            // left edge and width are read.
            post(new Runnable() {
                @Override
                public void run() {
                    // Example: a title at left 300, 100 wide, in a 400-wide strip with pivot 0.5
                    // gives 350 - 200 = 150.
                    smoothScrollTo((int) (title.getLeft() + title.getWidth() / 2f - getWidth() * scrollPivotX), 0);
                }
            });
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }
}
