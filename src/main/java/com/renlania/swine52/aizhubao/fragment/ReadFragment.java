/*
 * Shows a paged list of videos in a refreshable RecyclerView, loading pages through the injected
 * VideoPresenter and opening the search or detail screen on taps. Dagger supplies mPresenter,
 * attachView connects it to this fragment and onDestroy detaches it. initDatas builds the adapter
 * and starts the first refresh; the presenter answers through showVideoList, complete or
 * showError. The start field from the base class tracks the next page: a refresh asks for page 1
 * and resets start, each delivered page advances it, and load-more asks for page start.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.SearchActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.aizhubao.adapter.VideoAdapter;
import com.renlania.swine52.aizhubao.contract.VideoContract;
import com.renlania.swine52.aizhubao.presenter.VideoPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.VideoDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;

import java.util.List;

public class ReadFragment extends BaseRVFragment<VideoPresenter, VideoDetial.DataBean.PostListsBean> implements View.OnClickListener, VideoContract.View {
    @Bind(R.id.all_back_but)
    ImageView all_back_but;
    @Bind(R.id.text_title)
    TextView title;
    @Bind(R.id.image_sousuo)
    ImageView image_sousuo;
    @Bind(R.id.lay_sousuo_all)
    RelativeLayout lay_sousuo_all;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which attachView, onRefresh and onLoadMore all use.
        DaggerKnowLedgeComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {
        mPresenter.attachView(this);
    }

    @Override
    public void initDatas() {
        intFragmentList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base teardown, so it no longer calls back into this
        // fragment.
        mPresenter.detachView();
    }

    private void intFragmentList() {
        // The adapter must exist before onRefresh, because the results of that refresh go into
        // mAdapter.
        initAdapter(VideoAdapter.class, true, true, R.color.common_divider_narrow, 1);
        onRefresh();
        lay_sousuo_all.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always asks for page 1 with an empty first argument, whatever start currently
        // holds.
        mPresenter.getVideoList("", 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // start is the next page to load; after a refresh delivers page 1 it is 2.
        mPresenter.getVideoList("", start);
    }


    @Override
    public void configViews() {
        title.setText("视频");
        all_back_but.setVisibility(View.GONE);
        image_sousuo.setBackgroundResource(R.drawable.icon_index_nav_search);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_sousuo_all:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        // Stops the pull-to-refresh spinner once the presenter reports that a request has
        // finished.
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void showVideoList(List<VideoDetial.DataBean.PostListsBean> contents, boolean isRefresh) {

        // A refresh replaces the list: after clear, start becomes 1 and the increment below makes
        // it 2, so the next load-more asks for page 2, then page 3, and so on.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        // 添加下一页数据
        mAdapter.addAll(contents);
        // 往后一页
        start++;
    }


    @Override
    public void show() {

    }

    /**
     * The tapped row's path_name identifies the video that the detail screen opens.
     */
    @Override
    public void onItemClick(int position, View v) {

        //跳转到详情界面
        VideodetailsActivity.startActivity(getActivity(), mAdapter.getItem(position).path_name);

    }
}
