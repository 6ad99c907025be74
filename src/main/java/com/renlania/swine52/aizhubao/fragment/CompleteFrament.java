/*
 * Shows a paged order list fetched with the fixed status argument "2", while CancelFrament uses
 * "-1" for its list. initDatas attaches this view to the presenter, builds the adapter and calls
 * onRefresh for page 1. showorderlists replaces the rows on a refresh, otherwise appends them, and
 * advances start. Tapping a row does nothing.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.OrderListAdapter;
import com.renlania.swine52.aizhubao.contract.OrderListContract;
import com.renlania.swine52.aizhubao.presenter.OrderListPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.OrderListDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;

import java.util.List;

public class CompleteFrament extends BaseRVFragment<OrderListPresenter, OrderListDetial.DataBean.PostListsBean>implements OrderListContract.View {

    public CompleteFrament() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutResId() {
        return R.layout.all_content_fragment;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowLedgeComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        initAdapter(OrderListAdapter.class, true,true, R.color.color_eeeeee,10);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Both refresh and load-more send "2", so this list never changes which orders it asks
        // for.
        mPresenter.getorderlists("2",1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getorderlists("2",start);
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View v) {

    }

    @Override
    public void showorderlists(List<OrderListDetial.DataBean.PostListsBean> list, boolean isRefresh) {
        // A refresh result resets start to 1 and the increment makes it 2, which is the page the
        // next load-more requests.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(list);
        start++;
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }
}
