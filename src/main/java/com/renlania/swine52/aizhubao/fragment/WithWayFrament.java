/*
 * Shows a paged, pull-to-refresh list of bill entries, always asking the presenter for bill list
 * type "3". Refresh asks for page 1 and load more asks for page start, and showbilllists appends
 * each page and moves start forward. Tapping an entry does nothing.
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

public class WithWayFrament extends BaseRVFragment<MyBillPresenter, MyBillDetial.DataBean.PostListsBean>implements MyBillContract.View {
    @Override
    public int getLayoutResId() {
        return R.layout.all_content_fragment;
    }

    @Override
    protected void setupActivityComponent(AppComponent mAppComponent) {
        DaggerKnowLedgeComponent.builder()
                .appComponent(mAppComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // Attached before the first refresh so results from getbilllists reach this view.
        mPresenter.attachView(this);
        // Rows are separated with the color_eeeeee divider, not the narrow common divider the
        // other lists use.
        initAdapter(AllBillAdapter.class, true, true, R.color.color_eeeeee, 1);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Always page 1 of type "3", and the fresh flag on the response clears the old rows.
        mPresenter.getbilllists("3",1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getbilllists("3", start);
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View v) {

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
    public void showbilllists(List<MyBillDetial.DataBean.PostListsBean> data, boolean fresh) {
        // Resetting to 1 and then incrementing leaves start at 2, the page the next load more asks
        // for.
        if (fresh){
            mAdapter.clear();
            start=1;
        }
        mAdapter.addAll(data);
        start++;
    }
}
