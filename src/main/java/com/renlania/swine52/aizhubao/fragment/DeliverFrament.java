/*
 * Shows a paged list of orders fetched from OrderListPresenter, always passing the "1" status
 * argument. initDatas attaches the view to the presenter, builds the adapter, then refreshes.
 * showorderlists fills the list and moves the start page counter. showError and complete end the
 * loading state.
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

public class DeliverFrament extends BaseRVFragment<OrderListPresenter, OrderListDetial.DataBean.PostListsBean> implements OrderListContract.View {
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
        // Attaching happens before the first request, so the presenter has a view to send its
        // results to.
        mPresenter.attachView(this);
        initAdapter(OrderListAdapter.class, true, true, R.color.color_eeeeee, 10);
        onRefresh();
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getorderlists("1", 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getorderlists("1", start);
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View v) {

    }

    @Override
    public void showorderlists(List<OrderListDetial.DataBean.PostListsBean> list, boolean isRefresh) {
        // A refresh result clears the list and resets start to 1, then start++ leaves 2, so the
        // next onLoadMore asks for page 2.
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
