/*
 * Shows a paged bill list that the presenter fetches with the type argument "2". initDatas
 * attaches the view, builds the adapter and triggers the first refresh. A refresh asks for page 1
 * and a load-more asks for page start. showbilllists then clears or appends the rows and moves
 * start forward.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.support.v7.widget.LinearLayoutManager;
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

public class IncomeFrament
        extends BaseRVFragment<MyBillPresenter, MyBillDetial.DataBean.PostListsBean> implements MyBillContract.View {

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
    public void initDatas() {
        // Attached here, ahead of onRefresh, so the presenter already holds the view when the
        // first answer comes back.
        mPresenter.attachView(this);
        initAdapter(AllBillAdapter.class, true, true, R.color.color_eeeeee, LinearLayoutManager.VERTICAL);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Both requests pass the same "2" argument, so refresh and load-more page through the same
        // list.
        mPresenter.getbilllists("2", 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the page after the last one added, since showbilllists raises start after every
        // append.
        mPresenter.getbilllists("2", start);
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
    public void showbilllists(List<MyBillDetial.DataBean.PostListsBean> listsBeanList, boolean isRefresh) {
        // On refresh the old rows are dropped and start goes back to 1. After the append, start is
        // one past the page just shown, for example 2 after page 1.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(listsBeanList);
        start++;
    }


}
