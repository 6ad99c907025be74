/*
 * Lists videos in a paged list with refresh and opens the detail screen for a tapped item, while
 * also driving the bottom player controls. initDatas attaches the presenter, sets up the list with
 * VideoAdapter and loads page 1. The presenter answers through showVideoList, showError and
 * complete. The start field counts pages and is advanced by showVideoList, so load-more requests
 * the page after the last one received.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.VideoAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.VideoContract;
import com.renlania.swine52.aizhubao.presenter.VideoPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.VideoDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * 视频列表的文件
 */

public class VideoActivity extends BaseRVActivity<VideoDetial.DataBean.PostListsBean> implements VideoContract.View{
    @Inject
    public VideoPresenter mPresenter;
    @Bind(R.id.text_title)
    TextView title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();

        // When a player exists, the icon is chosen from whether it is playing now, and "ACTION_BF"
        // is broadcast in both cases.
        if(mMediaPlayer != null){
            if(mMediaPlayer.isPlaying()){
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }else{
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }
        }else{
            // Without a player, an index of -1 is moved to 0, so prepare starts from the first
            // entry instead of -1.
            if(Bimp.index == -1) {
                Bimp.index++;
            }
            prepare(Bimp.index);
        }

    }

    @Override
    protected void onMusicclose() {
       super.onMusicclose();
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        initAdapter(VideoAdapter.class,true,true,R.color.common_divider_narrow,1);
        onRefresh();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build().inject(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getVideoList("",1);
    }
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getVideoList("",start);
    }

    @Override
    public void configViews() {
        title.setText("全部视频");
    }

    @Override
    public void show() {

    }

    public  void toBack(View view){
        finish();
    }
    @Override
    public void onItemClick(int position, View view) {
        VideodetailsActivity.startActivity(this,mAdapter.getItem(position).path_name);
    }

    @Override
    public void showVideoList(List<VideoDetial.DataBean.PostListsBean> result, boolean isRefresh) {
        if(isRefresh){
            mAdapter.clear();
            // A refresh resets start to 1 and the increment below makes it 2, so after page 1
            // arrives onLoadMore asks for page 2, then 3, and so on.
            start = 1;
        }
        mAdapter.addAll(result);
        start++;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void showError() {
    loaddingError();
    }

    @Override
    public void complete() {
        // Stops the refresh indicator once a request finishes.
        mRecyclerView.setRefreshing(false);
    }
}
