/*
 * Shows a paged list of the user's study-time entries that StudyTimePresenter loads with the fixed
 * "my" and "course" arguments. initDatas attaches the presenter, installs StudyTimeAdapter and
 * asks for page 1. Results arrive in onStudytime, and errors and the end of loading arrive in
 * showError and complete. The start counter ties onStudytime to onLoadMore. The bottom music bar
 * is driven the same way as on the other list screens, and the presenter is detached in onDestroy.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.StudyTimeAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.StudyTimeContract;
import com.renlania.swine52.aizhubao.presenter.StudyTimePresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.ComplusoryDetiaclDetial;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

public class MyStudyTimeActivity extends BaseRVActivity<StudyClassDetial.DataBean.PostListsBean> implements StudyTimeContract.View {
    @Inject
    public StudyTimePresenter mPresenter;
    @Bind(R.id.text_title)
    TextView title;
    public static int index;
    private ComplusoryDetiaclDetial.DataBean detiaclDetial;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_time;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyStudyTimeActivity.class));
    }

    @Override
    public void initDatas() {
        // Copies the static detail object that ComplusoryDetiaclActivity holds.
        detiaclDetial = ComplusoryDetiaclActivity.detiaclDetial;
        mPresenter.attachView(this);
        // Runs after attachView, and onRefresh comes last, because onRefresh calls into
        // mPresenter.
        initAdapter(StudyTimeAdapter.class, true, true, R.color.bg_white, 0);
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
        // When a player exists, the icon follows its state and ACTION_BF is broadcast either way.
        // When there is none, playback is prepared at Bimp.index, and -1 is first moved to 0.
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
        // Frees the player, then hides the bottom bar.
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always asks for page 1.
        mPresenter.getStudytime("my", "course", "", 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the page in start, which onStudytime has already advanced.
        mPresenter.getStudytime("my", "course", "", start);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the application-wide AppComponent held by MyApp; the
        // appComponent parameter is not used.
        DaggerContentComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        title.setText("学习时长");
    }

    public void toBack(View view) {
        finish();
    }

    @Override
    public void onItemClick(int position, View v) {


    }

    @Override
    public void onStudytime(List<StudyClassDetial.DataBean.PostListsBean> beanList, boolean is) {
        // A refresh result clears the list and sets start to 1. After the increment, start is 2,
        // which is the next page to ask for.
        if (is) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(beanList);
        start++;
    }

    @Override
    public void ontime() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initDatas.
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
