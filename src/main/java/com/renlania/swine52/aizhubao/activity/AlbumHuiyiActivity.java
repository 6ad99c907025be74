/*
 * Paged list of live sessions for the album_id passed in the launch intent. The injected presenter
 * loads pages with showLivningList(page, album_id) and returns them to the same-named callback,
 * which appends them and advances the inherited start counter. Tapping a row opens LivningActivity
 * with that row's live_id. The music bar handlers toggle the current player through an "ACTION_BF"
 * broadcast, or prepare the track at Bimp.index when no player exists.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.AlbumHuiyiAdapter;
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

public class AlbumHuiyiActivity extends BaseRVActivity<LiveHuiYiDetiacl.DataBean> implements DirectContract.View {
    @Bind(R.id.text_title)
    TextView title;

    private String album_id;


    @Inject
    public LiveHuiYiPresenter mPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initDatas() {
        album_id = getIntent().getExtras().getString("album_id");
        mPresenter.attachView(this);
        initAdapter(AlbumHuiyiAdapter.class, true, true, R.color.common_divider_narrow, 1);
        // The first page is loaded right here.
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the inherited initUI each time the screen comes back to the front.
        initUI();
    }

    @Override
    protected void onDestroy() {
        // Guards against a presenter that was never injected before detaching.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        if (null != mMediaPlayer) {
            // Both branches send the same "ACTION_BF" broadcast; only the icon differs, so the
            // icon shows the state the toggle is about to enter.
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
            // With no track chosen (-1), the index moves to 0, so the first track is prepared.
            if (Bimp.index == -1) {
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
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh always asks for page 1; showLivningList then resets the counter.
        mPresenter.showLivningList(1, album_id);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // start is the next page to fetch, kept by showLivningList.
        mPresenter.showLivningList(start, album_id);
    }

    @Override
    public void configViews() {
        title.setText("会议直播");
    }

    public void toBack(View view) {
        finish();
    }


    @Override
    public void onItemClick(int position, View view) {
        Intent intent = new Intent(this, LivningActivity.class);
        intent.putExtra("path_name", mAdapter.getItem(position).live_id);
        startActivity(intent);
    }

    @Override
    public void showLiveList(List<DirectDetial.DataBean> list, boolean isRefresh) {

    }

    @Override
    public void showLivningList(List<LiveHuiYiDetiacl.DataBean> list, boolean isRefresh) {
        // Trace: a refresh clears the list, sets start to 1, appends and leaves start at 2, so the
        // next load-more asks for page 2 and leaves 3.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(list);
        start++;
    }

    @Override
    public void showHuiyiLiveList(List<HuiYIDetcial.DataBean> list, boolean isRefresh) {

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
