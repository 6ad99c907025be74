/*
 * Shows bill entries in a paged pull-to-refresh list, requested from MyBillPresenter with the
 * fixed first argument "1". initDatas attaches the fragment to the presenter, builds the adapter
 * and triggers the first refresh. The presenter then calls showbilllists, which resets or extends
 * the adapter and advances the shared start counter that onLoadMore sends as the next page number.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.AllBillAdapter;
import com.renlania.swine52.aizhubao.contract.MyBillContract;
import com.renlania.swine52.aizhubao.presenter.MyBillPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.MyBillDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;

import java.util.List;

public class AccountFrament extends BaseRVFragment<MyBillPresenter, MyBillDetial.DataBean.PostListsBean> implements MyBillContract.View {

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
        // The view is attached before onRefresh issues the first request, so the presenter has a
        // target for its reply.
        mPresenter.attachView(this);
        initAdapter(AllBillAdapter.class, true, true, R.color.color_eeeeee, 1);
        onRefresh();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getbilllists("1", 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getbilllists("1", start);
    }

    @Override
    public void onItemClick(int position, View view) {

    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void showbilllists(List<MyBillDetial.DataBean.PostListsBean> data, boolean isRefresh) {
        // Worked example: after a refresh reply, start is set to 1 and then incremented to 2, so
        // the next onLoadMore requests page 2. Each later page advances it by one.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(data);
        start++;
    }

}
