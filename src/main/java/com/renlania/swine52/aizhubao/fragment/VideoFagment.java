/*
 * Shows a paged, pull-to-refresh list of videos and opens a video's detail screen when one is
 * tapped. Refresh asks the presenter for page 1 with an empty keyword, and load more asks for page
 * start. showVideoList appends each page and advances start, and it clears first when told the
 * data is fresh.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.aizhubao.adapter.VideoAdapter;
import com.renlania.swine52.aizhubao.contract.VideoContract;
import com.renlania.swine52.aizhubao.presenter.VideoFagmentPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.VideoDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

public class VideoFagment extends BaseRVFragment<VideoFagmentPresenter, VideoDetial.DataBean.PostListsBean> implements VideoContract.View {
    @Override
    public int getLayoutResId() {
        return R.layout.all_content_fragment;
    }

    @Override
    protected void setupActivityComponent(AppComponent mAppComponent) {
        // Takes the app component from the application instance, not from the mAppComponent
        // parameter.
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // Attached before the first refresh so the presenter already has this view when the first
        // results come back.
        mPresenter.attachView(this);
        initAdapter(VideoAdapter.class, true, true, R.color.common_divider_narrow, 1);
        onRefresh();
    }


    @Override
    public void configViews() {

    }


    @Override
    public void onItemClick(int position, View v) {
        // Reads the item from the adapter itself, so the detail screen gets the path_name of the
        // tapped row.
        VideodetailsActivity.startActivity(getActivity(), mAdapter.getItem(position).path_name);
    }

    @Override
    public void showVideoList(List<VideoDetial.DataBean.PostListsBean> data, boolean fresh) {
        // A fresh result sets start to 1 and the increment makes it 2, so the next load more asks
        // for page 2.
        if (fresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(data);
        start++;
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getVideoList("", start);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getVideoList("", 1);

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
