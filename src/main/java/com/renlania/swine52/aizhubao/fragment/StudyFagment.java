/*
 * Lists the user's favourited courses as a paged list and opens a course detail screen on tap.
 * Data comes from the presenter's getfavorite with the fixed type "course" and arrives through
 * showfavorite; the other contract callbacks are left empty. The inherited start counter carries
 * the page number from showfavorite to onLoadMore.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.content.Intent;
import android.view.View;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ComplusoryDetiaclActivity;
import com.renlania.swine52.aizhubao.adapter.StudyFagmentAdapter;
import com.renlania.swine52.aizhubao.contract.SelectiveContract;
import com.renlania.swine52.aizhubao.presenter.CompulsoryPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.SelectiveDetial;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.view.ToastUtils;

import java.util.List;

public class StudyFagment extends BaseRVFragment<CompulsoryPresenter, SelectiveDetial.DataBean.PostListsBean> implements SelectiveContract.View {

    @Override
    public int getLayoutResId() {
        return R.layout.all_content_fragment;
    }

    @Override
    public void onSelective(List<SelectiveDetial.DataBean.PostListsBean> beanList, boolean isRefresh, SelectiveDetial.DataBean data) {

    }

    @Override
    public void showslide_ad(List<SlideDetical.DataBean> list) {

    }

    @Override
    public void showSub(String fas, String status) {

    }

    @Override
    public void showfavorite(List<SelectiveDetial.DataBean.PostListsBean> beanList, boolean isRefresh) {
        // A refresh clears the list and resets start to 1, and each page then bumps it. After the
        // first page start is 2, so onLoadMore asks for page 2 next.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(beanList);
        start++;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Ignores the appComponent parameter and takes the component from the MyApp singleton
        // instead.
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);

    }

    @Override
    public void initDatas() {
        // Attaches this view to the presenter before onRefresh issues the first request.
        mPresenter.attachView(this);
        initAdapter(StudyFagmentAdapter.class, true, true, R.color.common_divider_narrow, 1);
        onRefresh();
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View v) {
        // An empty user_id counts as not logged in: a toast is shown and nothing opens.
        if (!AppUtils.initLogin().user_id.equals("")) {
            Intent intent = new Intent(getActivity(), ComplusoryDetiaclActivity.class);
            // Passes the item's class_path_name under the "name" extra key.
            intent.putExtra("name", mAdapter.getItem(position).class_path_name);
            startActivity(intent);
        } else {
            ToastUtils.showShort(getActivity(), "您还没有登录");
        }
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getfavorite("course", start);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh always asks for page 1 of the "course" favourites; load-more uses start instead.
        mPresenter.getfavorite("course", 1);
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
