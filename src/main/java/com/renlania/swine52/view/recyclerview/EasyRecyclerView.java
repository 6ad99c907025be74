/*
 * Wraps a vertical RecyclerView in a SwipeRefreshLayout and offers one setup call for a list
 * screen. initAdapter builds the adapter by reflection, sets it on the list, and routes item
 * clicks, pull-to-refresh and load-more to one screen object, which must implement all three
 * listener interfaces. Pull-to-refresh stays off unless requested, dividers are drawn by an item
 * decoration, and smoothMoveToPosition adds the adapter's header count to the position.
 */
package com.renlania.swine52.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * The list of the BaseRV screens: a SwipeRefreshLayout holding a vertical RecyclerView.
 */
public class EasyRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout mRefresh;
    private final RecyclerView mRecycler;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefresh = new SwipeRefreshLayout(context);
        mRecycler = new RecyclerView(context);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        mRefresh.addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Pull-to-refresh stays disabled until initAdapter is called with refreshable true.
        mRefresh.setEnabled(false);
        addView(mRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    /**
     * Creates the adapter through its (Context) constructor and sets it on the list, reporting item
     * clicks, refreshes and load-more to the screen; dividerHeight in dp (0 for none).
     */
    public <T, S extends SwipeRefreshLayout.OnRefreshListener & RecyclerArrayAdapter.OnListLoadMore & RecyclerArrayAdapter.OnListItemClick>
    RecyclerArrayAdapter<T> initAdapter(Class<? extends RecyclerArrayAdapter<T>> clazz, S screen, boolean refreshable,
                                        boolean loadMore, @ColorRes int dividerColor, int dividerHeight) {
        RecyclerArrayAdapter<T> adapter;
        try {
            // The adapter class needs a public constructor taking only a Context; otherwise
            // getConstructor throws.
            adapter = clazz.getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            // Any reflection failure, including an exception thrown inside the constructor,
            // becomes an unchecked IllegalStateException that keeps the cause.
            throw new IllegalStateException("cannot create " + clazz.getName(), e);
        }
        mRecycler.setAdapter(adapter);
        // Item clicks are always routed to the screen; refresh and load-more only when their flags
        // are set.
        adapter.setOnItemClickListener(screen);
        if (refreshable) {
            mRefresh.setOnRefreshListener(screen);
            mRefresh.setEnabled(true);
        }
        if (loadMore) {
            // Without this the adapter never asks for further pages.
            adapter.setMore(screen);
        }
        // Each call with a positive height adds one more decoration; removeAllItemDecoration
        // clears them.
        if (dividerHeight > 0) {
            // dividerColor is a resource id, resolved to a colour value here.
            addDivider(ContextCompat.getColor(getContext(), dividerColor), dividerHeight);
        }
        return adapter;
    }

    public void setRefreshing(boolean refreshing) {
        mRefresh.setRefreshing(refreshing);
    }

    /** Adds a line of the given colour and height (dp) below every row. */
    private void addDivider(int color, int heightDp) {
        // dp to px with rounding, e.g. 1 dp at density 1.5 gives (int)(1.5 + 0.5) = 2 px.
        final int height = (int) (heightDp * getResources().getDisplayMetrics().density + 0.5f);
        final Paint paint = new Paint();
        paint.setColor(color);
        mRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Reserves the divider's height below each row so the drawn line does not overlap
                // the next row.
                outRect.set(0, 0, 0, height);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // Draws one line per attached child, starting at the row's bottom plus its
                // translation so the line follows item animations, across the padded width.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    int top = child.getBottom() + (int) child.getTranslationY();
                    c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
                }
            }
        });
    }

    public void removeAllItemDecoration() {
        // Removes index 0 until none remain, so decorations added elsewhere are removed too.
        while (mRecycler.getItemDecorationCount() > 0) {
            mRecycler.removeItemDecorationAt(0);
        }
    }

    /** Scrolls to the data position, counting the adapter's headers. */
    public void smoothMoveToPosition(int position) {
        RecyclerView.Adapter adapter = mRecycler.getAdapter();
        if (adapter instanceof RecyclerArrayAdapter) {
            // Data position 0 maps to adapter position headerCount, e.g. with 2 headers data row 3
            // scrolls to position 5.
            position += ((RecyclerArrayAdapter) adapter).getHeaderCount();
        }
        mRecycler.smoothScrollToPosition(position);
    }
}
