/*
 * Shows a paged, pull-to-refresh list of expert live classes and routes item taps by live status.
 * The presenter is attached in initDatas and detached in onDestroy. In between, onRefresh and
 * onLoadMore ask it for pages, and it answers through showVideoList, showError and complete. The
 * inherited start counter holds the next page to fetch. The bottom music bar drives the inherited
 * media player and sends an ACTION_BF broadcast.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.OpenClassListAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.OpenClassContract;
import com.renlania.swine52.aizhubao.presenter.LiveCenterPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.view.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Description:专家直播
 */
public class LiveCenterActivity extends BaseRVActivity<OpclassDetial.DataBean.PostListsBean> implements OpenClassContract.View {

    /**
     * Filled by the injection in setupActivityComponent; null until that runs.
     */
    @Inject
    public LiveCenterPresenter mPresenter;
    @Bind(R.id.text_title)
    TextView title;
    private static final int TO_SIGNIN = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public void initDatas() {
        // Attach before onRefresh, which calls the presenter at once and needs this view to
        // receive the result.
        mPresenter.attachView(this);
        initAdapter(OpenClassListAdapter.class, true, true, R.color.app_maincolor, 4);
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
        // With a player, playing sets the bottom_play icon and paused sets bottom_pause, and
        // ACTION_BF is broadcast either way; without a player, one is prepared instead.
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
            // Lifts -1 to 0 so prepare gets the first position.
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
    protected void setupActivityComponent(AppComponent appComponent) {
        // Uses the app component held by MyApp, not the appComponent argument.
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Asks for page 1 on every refresh; showVideoList then resets start to 1 and raises it to
        // 2.
        mPresenter.getOpenClass("class_id", "expert", 1,"","","","");
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the page held in start: after one refresh that is 2, and the callback then
        // raises start to 3.
        mPresenter.getOpenClass("class_id", "expert", start,"","","","");
    }

    @Override
    public void configViews() {
        title.setText("专家直播");
    }

    public void toBack(View view) {
        finish();
    }


    @Override
    public void onItemClick(int position, View view) {
        // An empty user_id means not logged in. Statuses 0 and 1 open ExpertLiveActivity, 2 and 3
        // open OpenClassdetialsActivity, and any other status does nothing.
        if (!AppUtils.initLogin().user_id.equals("")) {
            switch (mAdapter.getItem(position).live_status) {
                case "0":
                    ExpertLiveActivity.startActivity(this, mAdapter.getItem(position).class_path_name,mAdapter.getItem(position).post_model);

                    break;
                case "1":
                    ExpertLiveActivity.startActivity(this, mAdapter.getItem(position).class_path_name,mAdapter.getItem(position).post_model);
                    break;
                case "2":
                    OpenClassdetialsActivity.startActivity(this, mAdapter.getItem(position).class_path_name,mAdapter.getItem(position).post_model);
                    break;
                case "3":
                    OpenClassdetialsActivity.startActivity(this, mAdapter.getItem(position).class_path_name,mAdapter.getItem(position).post_model);

                    break;
            }
        } else {
            ToastUtils.showShort(this, "您还没有登录");
            Intent intent = new Intent(this, SigninActivity.class);
            intent.putExtra("islogin", false);
            // Opens sign-in with islogin false under the TO_SIGNIN request code; onActivityResult
            // only passes the result on to the base class.
            startActivityForResult(intent, TO_SIGNIN);
        }
    }

    @Override
    public void showVideoList(List<OpclassDetial.DataBean.PostListsBean> list, boolean isRefresh) {
        // The increment after addAll runs on refresh and load-more alike, so start always names
        // the next page to fetch.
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
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
