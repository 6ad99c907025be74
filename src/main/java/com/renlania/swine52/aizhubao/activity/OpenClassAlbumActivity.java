/*
 * Shows the paged list of topic course albums in the shared list layout under a fixed title.
 * Refresh and load-more ask OpenClassAlbumPresenter for a page by number. Its callbacks fill the
 * adapter and advance the inherited start counter, as in OpenClassActivity. A tap opens
 * SpecialdetialsActivity for the tapped album, with no login check, and the bottom bar drives the
 * inherited media player.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.OpenClassAlbumListAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.OpenClassContract;
import com.renlania.swine52.aizhubao.presenter.OpenClassAlbumPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能：开放课堂的专辑
 */

public class OpenClassAlbumActivity extends BaseRVActivity<OpclassDetial.DataBean.PostListsBean> implements OpenClassContract.View {

    @Bind(R.id.text_title)
    TextView title;
    @Inject
    public OpenClassAlbumPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initDatas() {
        // The view is attached before the adapter is built and the first page is requested, so the
        // presenter has a target for its callbacks.
        mPresenter.attachView(this);
        initAdapter(OpenClassAlbumListAdapter.class, true, true, R.color.home_lines, 1);
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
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
            prepare(Bimp.index);
        }
    }

    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        // The player is released first, then the bottom bar is hidden.
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, OpenClassAlbumActivity.class));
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
        // A refresh always starts again from page 1.
        mPresenter.getOpenClassAlbum(1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // start holds the next page number, as set by showVideoList.
        mPresenter.getOpenClassAlbum(start);
    }

    @Override
    public void configViews() {
        title.setText("专题课程");
    }

    public void toBack(View view) {
        finish();
    }

    @Override
    public void onItemClick(int position, View view) {
        Intent intent = new Intent(this, SpecialdetialsActivity.class);
        intent.putExtra("path_name", mAdapter.getItem(position).album_path_name);
        startActivity(intent);
    }

    @Override
    public void showVideoList(List<OpclassDetial.DataBean.PostListsBean> list, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(list);
        start++;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached once the activity is destroyed, so late responses are not
        // delivered to it.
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
