/*
 * Shows a paged list of video posts for one category and opens a tapped post's URL in a web view;
 * the category id and the heading arrive as intent extras. initDatas attaches the injected
 * presenter and starts the first refresh, and the presenter answers through showVideoList,
 * showError and complete. The page number lives in the inherited start counter, which
 * showVideoList resets and advances. The bottom music bar is driven through onMusiclisten and
 * onMusicclose, which share Bimp.index with other screens.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.SpecialAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.VideoContract;
import com.renlania.swine52.aizhubao.presenter.SpecialPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.VideoDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

public class SpecialActivity extends BaseRVActivity<VideoDetial.DataBean.PostListsBean> implements VideoContract.View {

    @Bind(R.id.text_title)
    TextView title;
    private String id;
    private String name;


    @Inject
    public SpecialPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void onResume() {
        super.onResume();

        initUI();
    }
    /**
     * When a player exists, the icon follows whether it is playing, and ACTION_BF is broadcast in
     * both branches. Without a player, an index of -1 is raised to 0 so that prepare gets a usable
     * track index.
     */
    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent i = new Intent("ACTION_BF");
                sendBroadcast(i);
            } else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent i = new Intent("ACTION_BF");
                sendBroadcast(i);
            }
        } else {
            if (Bimp.index==-1){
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
        // The intent must carry both extras; id is reused by every page request.
        id = getIntent().getExtras().getString("action");
        name = getIntent().getExtras().getString("title");
        // Attaching must come before onRefresh so the presenter has a view to call back.
        mPresenter.attachView(this);
        initAdapter(SpecialAdapter.class, true, true, R.color.common_divider_narrow, 8);
        onRefresh();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getVideoList(id, 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // start is the next page to fetch, and showVideoList keeps it up to date.
        mPresenter.getVideoList(id, start);
    }

    @Override
    public void configViews() {
        title.setText(name);
    }


    public void toBack(View view){
        finish();
    }
    @Override
    public void onItemClick(int position,View v) {
        WebViewActivity.startActivity(this,mAdapter.getItem(position).post_url,false);
    }

    @Override
    public void showVideoList(List<VideoDetial.DataBean.PostListsBean> list, boolean isRefresh) {
        // Example: after a refresh, start is set to 1 and the increment makes it 2, so the next
        // onLoadMore asks for page 2. After that page arrives, start is 3.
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
        mRecyclerView.setRefreshing(false);
    }
}
