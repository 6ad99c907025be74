/*
 * Lists paged study-time entries for the course held in ComplusoryDetiaclActivity.detiaclDetial.
 * initDatas takes that course, attaches the presenter and refreshes. Refresh and load-more request
 * page 1 or the next page by class_id, and onStudytime fills the adapter and advances the page
 * counter. Taps do nothing.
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
import com.renlania.swine52.aizhubao.contract.StudyTimeContract;
import com.renlania.swine52.aizhubao.presenter.StudyTimePresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.ComplusoryDetiaclDetial;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

public class StudyTimeActivity extends BaseRVActivity<StudyClassDetial.DataBean.PostListsBean> implements StudyTimeContract.View  {

    @Bind(R.id.text_title)
    TextView title;

    @Inject
    public StudyTimePresenter mPresenter;


    /**
     * Copied from the other screen's static field in initDatas, so that field must be set before
     * this screen starts. Its class_id keys every request.
     */
    private ComplusoryDetiaclDetial.DataBean detiaclDetial;


    public static int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_time;
    }




    /**
     * Passes no extras, since the course comes from the static field.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, StudyTimeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initDatas() {
        detiaclDetial = ComplusoryDetiaclActivity.detiaclDetial;
        mPresenter.attachView(this);
            initAdapter(StudyTimeAdapter.class, true, true, R.color.bg_white, 0);
            onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
            // Refresh always asks for page 1, with an empty first argument and the type course.
            mPresenter.getStudytime("", "course", detiaclDetial.class_id, 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
            mPresenter.getStudytime("", "course", detiaclDetial.class_id, start);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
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
        // Same paging as the video list: a refresh resets start to 1, and the increment makes the
        // next load-more ask for page 2.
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
        mPresenter.detachView();
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        // Stops the refresh spinner shown by onRefresh.
        mRecyclerView.setRefreshing(false);
    }
}
