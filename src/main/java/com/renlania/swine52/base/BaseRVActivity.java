package com.renlania.swine52.base;

import android.support.annotation.ColorRes;
import android.support.v4.widget.SwipeRefreshLayout;

import com.renlania.swine52.aizhubao.activity.BaseActivity;
import com.renlania.swine52.view.recyclerview.EasyRecyclerView;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * Screen around one refreshable, paged list (view id recyclerview, bound by its ViewBinder).
 * `start` is the next page; subclasses set it when a page arrives.
 */
public abstract class BaseRVActivity<T> extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerArrayAdapter.OnListLoadMore, RecyclerArrayAdapter.OnListItemClick {
    protected EasyRecyclerView mRecyclerView;
    protected RecyclerArrayAdapter<T> mAdapter;
    protected int start = 1;

    protected void initAdapter(Class<? extends RecyclerArrayAdapter<T>> clazz, boolean refreshable, boolean loadMore,
                               @ColorRes int dividerColor, int dividerHeight) {
        mAdapter = mRecyclerView.initAdapter(clazz, this, refreshable, loadMore, dividerColor, dividerHeight);
    }

    @Override
    public void onRefresh() {
        mRecyclerView.setRefreshing(true);
    }

    @Override
    public void onLoadMore() {
    }

    /** Ends the refresh and stops paging until the list is refreshed. */
    protected void loaddingError() {
        mRecyclerView.setRefreshing(false);
        if (mAdapter != null) {
            mAdapter.pauseMore();
        }
    }

    public void showError() {
        loaddingError();
    }

    public void complete() {
        mRecyclerView.setRefreshing(false);
    }
}
