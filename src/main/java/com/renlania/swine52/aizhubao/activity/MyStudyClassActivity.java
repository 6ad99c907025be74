/*
 * Shows the user's own study classes as a paged list that StudyClassPresenter loads. initDatas
 * attaches the presenter, sets up the adapter and asks for page 1. The presenter answers through
 * onStudyClass, showError and complete. onStudyClass moves the inherited start counter, and
 * onLoadMore reads it, so load-more always asks for the page after the last one added. The
 * activity also drives the bottom music bar through the base class's player, and it detaches the
 * presenter in onDestroy.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.StudyClassAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.StudyClassContract;
import com.renlania.swine52.aizhubao.presenter.StudyClassPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerLoginComponent;

import java.util.List;

import javax.inject.Inject;

public class MyStudyClassActivity extends BaseRVActivity<StudyClassDetial.DataBean.PostListsBean> implements StudyClassContract.View {
    @Inject
    public StudyClassPresenter mPresenter;
    @Bind(R.id.text_title)
    TextView title;

    @Override
    public void onStudyClass(List<StudyClassDetial.DataBean.PostListsBean> beanList, boolean is) {
        // A refresh result replaces the list: clear it and set start to 1. The increment below
        // then makes start 2, so the next load-more asks for page 2.
        if (is) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(beanList);
        start++;
    }

    @Override
    public void oninvite() {

    }

    @Override
    public void oninfo() {

    }

    @Override
    public void shownotes(String state) {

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
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initDatas.
        mPresenter.detachView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_studyclass;
    }

    public void toBack(View view) {
        finish();
    }


    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        initAdapter(StudyClassAdapter.class, true, true, R.color.bg_beige, 10);
        // Runs after attachView because onRefresh calls into mPresenter.
        onRefresh();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only on first start.
        initUI();
    }


    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // When a player exists, the button icon is swapped to match the current state and
        // ACTION_BF is broadcast in both cases. When there is no player, playback is prepared at
        // Bimp.index, and -1 is first raised to 0.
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
        // Frees the player before the bottom bar is hidden.
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Always asks for page 1 of the "my" list, whatever start holds.
        mPresenter.getStudyClass("my", "", "", 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // start has already moved past the last loaded page, so this asks for the next one.
        mPresenter.getStudyClass("my", "", "", start);

    }

    @Override
    public void configViews() {
        title.setText("我的学习班");

    }

    @Override
    public void onItemClick(int position, View v) {
        // Opens the class detail screen for the tapped item's class_path_name, with the type
        // "class".
        OpenClassdetialsActivity.startActivity(this, mAdapter.getItem(position).class_path_name,"class");
    }
}
