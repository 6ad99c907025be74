/*
 * Shows a paged list of live items on the base recycler screen, filled by the injected presenter
 * through showLiveList, showError and complete. onRefresh requests page 1, onLoadMore requests
 * page start, and showLiveList resets or advances that inherited counter. Tapping an item opens
 * LiveActivity for that item. The base screen's bottom music bar is handled by onMusiclisten and
 * onMusicclose, which work on the shared Bimp.index.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.DirectAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.DirectContract;
import com.renlania.swine52.aizhubao.presenter.DirectPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.DirectDetial;
import com.renlania.swine52.bean.HuiYIDetcial;
import com.renlania.swine52.bean.LiveHuiYiDetiacl;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

public class DirectActivity extends BaseRVActivity<DirectDetial.DataBean> implements DirectContract.View{

    @Inject
    public DirectPresenter mPresenter;
    @Bind(R.id.text_title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DirectActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initDatas() {
        // The view is attached before onRefresh so that the presenter's callbacks have a view to
        // call.
        mPresenter.attachView(this);
        initAdapter(DirectAdapter.class, true, true, R.color.common_divider_narrow, 1);
        // Runs after initAdapter, because showLiveList writes into mAdapter.
        onRefresh();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the base initUI every time the screen comes back to the foreground.
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // With an existing player, this only flips the bar icon and sends an "ACTION_BF"
        // broadcast. A playing player gets the bottom_play image, a paused one the bottom_pause
        // image.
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
            // Without a player, an index of -1 is bumped to 0 so that prepare gets a real
            // position. Any other index is prepared as it is.
            if (Bimp.index == -1) {
                Bimp.index++;
            }
            prepare(Bimp.index);
        }
    }

    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        // Releases the player first and then hides the bottom bar.
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }
    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.getLiveList(1);
    }
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getLiveList(start);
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
        // default_index arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException.
        LiveActivity.startActivity(this, mAdapter.getItem(position).album_id, Integer.parseInt(mAdapter.getItem(position).default_index),false);

    }



    @Override
    public void showLiveList(List<DirectDetial.DataBean> list, boolean isRefresh) {
        // A refresh clears the list and sets start to 1, and the add then raises it to 2. The next
        // onLoadMore requests page 2 and leaves start at 3.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(list);
        start += 1;
    }

    @Override
    public void showLivningList(List<LiveHuiYiDetiacl.DataBean> list, boolean isRefresh) {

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
        // Stops the pull-to-refresh indicator once the presenter finishes a request, whether it
        // succeeded or failed.
        mRecyclerView.setRefreshing(false);
    }
}
