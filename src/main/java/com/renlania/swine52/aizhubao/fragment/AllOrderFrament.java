/*
 * Shows order entries from OrderListPresenter in a paged list, with an empty first argument.
 * initDatas attaches the view, sets up OrderListAdapter and refreshes. showorderlists then
 * replaces or extends the adapter's items and increments the inherited start counter, which
 * onLoadMore sends as the next page to fetch. complete stops the refresh indicator.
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

public class AllOrderFrament extends BaseRVFragment<OrderListPresenter, OrderListDetial.DataBean.PostListsBean> implements OrderListContract.View {

    @Override
    public int getLayoutResId() {
        return R.layout.all_content_fragment;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowLedgeComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        initAdapter(OrderListAdapter.class, true, true, R.color.color_eeeeee, 10);
        onRefresh();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh always requests page 1 whatever start holds. start is brought back in line only
        // when the reply arrives with isRefresh true.
        mPresenter.getorderlists("",1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getorderlists("",start);
    }

    @Override
    public void onItemClick(int position, View view) {

    }

    @Override
    public void showorderlists(List<OrderListDetial.DataBean.PostListsBean> data, boolean isRefresh) {
        // Example: two loaded pages leave start at 3. A refresh reply resets it to 1 and then to
        // 2.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(data);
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
