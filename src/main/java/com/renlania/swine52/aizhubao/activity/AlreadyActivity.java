/*
 * Paged list of courses fetched with the "paid" filter, titled as purchased items. The presenter
 * loads pages through getcourseList and returns them to showcourseList, which appends them to the
 * adapter and to a parallel list. Item clicks read that list by position to open
 * CourseDetialActivity. The bottom music bar is handled the same way as on other list screens, by
 * an "ACTION_BF" broadcast or by preparing the track at Bimp.index.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.CourseTypeAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.CourseContract;
import com.renlania.swine52.aizhubao.presenter.CoursePresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.CourseDetial;
import com.renlania.swine52.bean.CourseListDetial;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AlreadyActivity extends BaseRVActivity<CourseListDetial.DataBean.PostListsBean> implements CourseContract.View {

    @Bind(R.id.text_title)
    TextView text_title;
    @Inject
    protected CoursePresenter mPresenter;
    /**
     * Mirrors the adapter's rows, index for index; it is cleared and filled in showcourseList
     * together with the adapter, so a click position maps to the same course.
     */
    private List<CourseListDetial.DataBean.PostListsBean> postListsBeen = new ArrayList<>();

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the AppComponent passed in.
        DaggerContentComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        if (null != mMediaPlayer) {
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
            // A -1 index is moved to 0 so the first track is prepared.
            if (Bimp.index == -1) {
                Bimp.index++;
            }
            prepare(Bimp.index);
        }
    }

    public void toBack(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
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
        initAdapter(CourseTypeAdapter.class, true, true, R.color.common_divider_narrow, 1);
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void configViews() {
        text_title.setText("已购");
    }


    @Override
    public void onItemClick(int position, View view) {
        // Looks up the course in the parallel list, which holds the same rows as the adapter.
        CourseDetialActivity.startActivity(this, postListsBeen.get(position).course_path_name);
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
    public void onRefresh() {
        super.onRefresh();
        // Refresh requests page 1 of paid courses; the first two arguments are empty strings.
        mPresenter.getcourseList("", "", 1, "paid");
    }

    @Override
    public void onLoadMore() {
        // Requests the page held in start, which showcourseList advances.
        mPresenter.getcourseList("", "", start, "paid");
    }

    @Override
    public void showslide_ad(List<SlideDetical.DataBean> list) {

    }

    @Override
    public void showcourseType(List<CourseDetial.DataBean> list) {

    }

    @Override
    public void showcourseList(List<CourseListDetial.DataBean.PostListsBean> list, boolean is) {
        // Trace: a refresh clears both lists and sets start to 1, then appends and leaves start at
        // 2, so the next load-more asks for page 2.
        if (is) {
            mAdapter.clear();
            postListsBeen.clear();
            start = 1;
        }
        postListsBeen.addAll(list);
        mAdapter.addAll(list);
        start++;
    }
}
