/*
 * Lists bill entries page by page, sending an empty first argument to MyBillPresenter where
 * AccountFrament sends "1". Loading starts in initDatas. Each result goes to showbilllists, which
 * clears or appends and moves the inherited start counter on, so onLoadMore asks for the page
 * after the last one shown.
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

public class AllBillFrament extends BaseRVFragment<MyBillPresenter, MyBillDetial.DataBean.PostListsBean> implements MyBillContract.View {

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
        // Attaching comes before the first onRefresh call so the presenter's reply reaches this
        // fragment.
        mPresenter.attachView(this);
        initAdapter(AllBillAdapter.class, true, true, R.color.color_eeeeee, 1);
        onRefresh();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getbilllists("",1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getbilllists("",start);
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
    public void showbilllists(List<MyBillDetial.DataBean.PostListsBean> data,boolean isRefresh) {
        // A refresh result empties the adapter and resets start. For example, when the first page
        // arrives start goes from 1 to 2, and a second page takes it to 3.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(data);
        start++;
    }
}
