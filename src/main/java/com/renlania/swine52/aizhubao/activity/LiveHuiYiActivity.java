/*
 * Shows a paged, pull-to-refresh list of conference live sessions and opens an album screen for
 * the tapped one. The presenter is attached in initDatas and detached in onDestroy, and it fetches
 * pages for onRefresh and onLoadMore. Of the DirectContract list callbacks, only showHuiyiLiveList
 * fills the adapter. Paging uses the inherited start counter.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.LiveHuiYiAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.DirectContract;
import com.renlania.swine52.aizhubao.presenter.LiveHuiYiPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.DirectDetial;
import com.renlania.swine52.bean.HuiYIDetcial;
import com.renlania.swine52.bean.LiveHuiYiDetiacl;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * Description:会议直播
 */
public class LiveHuiYiActivity extends BaseRVActivity<HuiYIDetcial.DataBean> implements DirectContract.View {

    /**
     * Injected in setupActivityComponent; null before that runs.
     */
    @Inject
    public LiveHuiYiPresenter mPresenter;
    @Bind(R.id.text_title)
    TextView title;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initDatas() {
        // Attach first, because onRefresh two lines below calls the presenter at once.
        mPresenter.attachView(this);
        initAdapter(LiveHuiYiAdapter.class, true, true, R.color.common_divider_narrow, 1);
        onRefresh();

    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
    }

    //底部音乐控件的点击事件
    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // Playing sets the bottom_play icon and paused sets bottom_pause, and both broadcast
        // ACTION_BF; with no player, an index of -1 is lifted to 0 before prepare.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            } else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }
        } else {
            if (Bimp.index == -1) {
                Bimp.index++;
            }
            prepare(Bimp.index);//获取mMediaPlayer对象
        }
    }

    //底部音乐控件的点击事件
    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        release();
        bottmo_rel.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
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
        // A refresh fetches page 1; showHuiyiLiveList then sets start to 1 and bumps it to 2.
        mPresenter.getLiveList(1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Fetches the page held in start, e.g. 2 after the first refresh, and the callback raises
        // start to 3.
        mPresenter.getLiveList(start);
    }

    @Override
    public void configViews() {
        title.setText("会议直播");
    }

    public void toBack(View view) {
        finish();
    }


    /**
     * Left empty, so this screen ignores the plain and ongoing live lists that DirectContract also
     * delivers.
     */
    @Override
    public void showLiveList(List<DirectDetial.DataBean> list, boolean isRefresh) {

    }

    @Override
    public void showLivningList(List<LiveHuiYiDetiacl.DataBean> list, boolean isRefresh) {

    }

    @Override
    public void showHuiyiLiveList(List<HuiYIDetcial.DataBean> list, boolean isRefresh) {
        // A refresh clears the adapter and restarts at 1; start is incremented after every batch,
        // so it names the next page.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(list);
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

    @Override
    public void onItemClick(int position, View view) {
        // Passes the tapped item's album_id; no login check is made here.
        Intent intent=new Intent(LiveHuiYiActivity.this,AlbumHuiyiActivity.class);
        intent.putExtra("album_id",mAdapter.getItem(position).album_id);
        startActivity(intent);

    }
}
