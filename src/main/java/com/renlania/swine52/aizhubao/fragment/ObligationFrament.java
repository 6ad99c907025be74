/*
 * Paged list of the orders fetched with status "0". Each refresh or load-more asks the presenter
 * for a page, and the presenter answers through showorderlists(). That callback either replaces or
 * appends the items and advances start, the page counter used by the next load-more.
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

/**
 * 订单0待付款
 */

public class ObligationFrament extends BaseRVFragment<OrderListPresenter, OrderListDetial.DataBean.PostListsBean> implements OrderListContract.View {

    @Override
    public int getLayoutResId() {
        return R.layout.all_content_fragment;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowLedgeComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        // The view is attached before the first request so the presenter can deliver its results.
        mPresenter.attachView(this);
        initAdapter(OrderListAdapter.class, true, true, R.color.color_eeeeee, 10);
        // Loads page 1 at once, without waiting for a pull.
        onRefresh();//请求网络第一次刷新
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always asks for page 1.
        mPresenter.getorderlists("0", 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the page held in start, which showorderlists() advances.
        mPresenter.getorderlists("0", start);
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View v) {

    }

    @Override
    public void showorderlists(List<OrderListDetial.DataBean.PostListsBean> list, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.clear();
            // Example: a refresh resets start to 1, and the increment below makes it 2, so the
            // next load-more requests page 2.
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
