/*
 * Shows a paged list of courses for one category tag and opens a course's detail screen on tap.
 * newInstance sets the tag, and onSaveInstanceState and onCreateView carry it across recreation.
 * Refresh and load-more ask CoursePresenter for pages only while the tag is non-empty.
 * showcourseList fills both the adapter and a parallel list that the click handler reads by
 * position.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CourseDetialActivity;
import com.renlania.swine52.aizhubao.adapter.CourseTypeAdapter;
import com.renlania.swine52.aizhubao.contract.CourseContract;
import com.renlania.swine52.aizhubao.presenter.CoursePresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.CourseDetial;
import com.renlania.swine52.bean.CourseListDetial;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;

import java.util.ArrayList;
import java.util.List;

public class CourseTypeFragment extends BaseRVFragment<CoursePresenter, CourseListDetial.DataBean.PostListsBean> implements CourseContract.View {
    /**
     * Mirrors the adapter's items in the same order, so a click position can be mapped to
     * course_path_name.
     */
    private List<CourseListDetial.DataBean.PostListsBean> postListsBeen =new ArrayList<>();
    private String currendTag = "";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // A recreated fragment is rebuilt without newInstance, so the tag comes back only from the
        // saved state written in onSaveInstanceState.
        if (state != null) {
            currendTag = state.getString("currendTag");
        }

        return super.onCreateView(inflater, container, state);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        DaggerKnowLedgeComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    public static CourseTypeFragment newInstance(String tag) {
        CourseTypeFragment fragment = new CourseTypeFragment();
        fragment.currendTag = tag;
        return fragment;
    }

    @Override
    public void initDatas() {

        initAdapter(CourseTypeAdapter.class, true, true, R.color.common_divider_narrow, 1);
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View view) {
        CourseDetialActivity.startActivity(getActivity(),postListsBeen.get(position).course_path_name);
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
        // With a null or empty tag, no request is sent and the list stays empty.
        if (currendTag != null && !currendTag.equals("")) {
            mPresenter.getcourseList(currendTag,keyword,1,"");
        }
    }

    @Override
    public void onLoadMore() {
        if (currendTag != null && !currendTag.equals("")) {
            mPresenter.getcourseList(currendTag,keyword,start,"");
        }
    }

    @Override
    public void showslide_ad(List<SlideDetical.DataBean> list) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currendTag", currendTag);
    }

    @Override
    public void showcourseType(List<CourseDetial.DataBean> list) {

    }

    @Override
    public void showcourseList(List<CourseListDetial.DataBean.PostListsBean> list,boolean is) {

        // Paging trace: a refresh result resets start to 1 and clears both lists, then start++
        // makes it 2 for the next load-more. Each later page adds to both lists and advances start
        // again.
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
