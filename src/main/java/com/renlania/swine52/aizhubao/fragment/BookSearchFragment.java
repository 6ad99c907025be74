/*
 * Lists video posts that match the keyword held by the base class, page by page, and opens a
 * tapped post's URL in the in-app web view. initDatas attaches this view to the presenter, builds
 * the adapter and calls onRefresh for page 1, and load-more fetches page start. showVideoList
 * clears the rows on a refresh result, appends the new ones and advances start, so start always
 * names the next page to fetch.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.aizhubao.adapter.SpecialAdapter;
import com.renlania.swine52.aizhubao.contract.VideoContract;
import com.renlania.swine52.aizhubao.presenter.SpecialPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.VideoDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

public class BookSearchFragment extends BaseRVFragment<SpecialPresenter, VideoDetial.DataBean.PostListsBean>implements VideoContract.View {

    public BookSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutResId() {
        return R.layout.all_content_fragment;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds from the application-wide component obtained through MyApp, not from the
        // appComponent argument.
        DaggerContentComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // The view is attached before onRefresh issues the first request.
        mPresenter.attachView(this);
        initAdapter(SpecialAdapter.class, true,true, R.color.common_divider_narrow,8);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh always asks for page 1 with the current keyword.
        mPresenter.getVideoList(keyword,1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getVideoList(keyword,start);
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View v) {
        // Opens the tapped row's post_url; the row is looked up by position in the adapter.
        WebViewActivity.startActivity(getActivity(),mAdapter.getItem(position).post_url, false);
    }

    @Override
    public void showVideoList(List<VideoDetial.DataBean.PostListsBean> list, boolean isRefresh) {

        // After a refresh result start is 2, so the next load-more asks for page 2.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(list);
        start++;
    }

    @Override
    public void show() {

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
