package com.renlania.swine52.base;

import android.support.annotation.ColorRes;
import android.support.v4.widget.SwipeRefreshLayout;

import com.renlania.swine52.aizhubao.base.BaseFragment;
import com.renlania.swine52.view.recyclerview.EasyRecyclerView;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

/**
 * Fragment around one refreshable, paged list (view id recyclerview), with its injected presenter
 * P. `keyword` and `state` are the filters the list requests read; onGetData sets the keyword.
 */
public abstract class BaseRVFragment<P, T> extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnListLoadMore,
        RecyclerArrayAdapter.OnListItemClick {
    @Inject
    protected P mPresenter;
    protected EasyRecyclerView mRecyclerView;
    protected RecyclerArrayAdapter<T> mAdapter;
    protected int start = 1;
    protected String keyword = "";
    protected String state = "";

    @SuppressWarnings("unchecked")
    @Override
    public void attachView() {
        if (mPresenter instanceof BaseContract.BasePresenter) {
            ((BaseContract.BasePresenter) mPresenter).attachView(this);
        }
    }

    /** The list's view is gone: its pending requests are cancelled and it asks for no further page. */
    @Override
    public void onDestroyView() {
        if (mAdapter != null) {
            mAdapter.pauseMore();
        }
        if (mPresenter instanceof BaseContract.BasePresenter) {
            ((BaseContract.BasePresenter) mPresenter).detachView();
        }
        super.onDestroyView();
    }

    /** Searches for the keyword: the list is loaded again from page 1. */
    public void onGetData(String keyword) {
        this.keyword = keyword;
        onRefresh();
    }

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
