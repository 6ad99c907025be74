/*
 * Requests items through TypePresenter using the inherited keyword and shows them in a paged list,
 * opening a tapped item's path_name in ProbationActivity. initDatas attaches the view, builds
 * TypeKownAdapter and refreshes. showTypeList clears or appends and advances the inherited start
 * counter that onLoadMore sends as the next page. Slide ads are ignored.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.adapter.TypeKownAdapter;
import com.renlania.swine52.aizhubao.contract.TypeContract;
import com.renlania.swine52.aizhubao.presenter.TypePresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.bean.TypeDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;

import java.util.List;

public class AudioSearchFagment extends BaseRVFragment<TypePresenter, TypeDetial.DataBean.PostListsBean> implements TypeContract.View {

    @Override
    public int getLayoutResId() {
        return R.layout.all_content_fragment;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowLedgeComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        initAdapter(TypeKownAdapter.class, true, true, R.color.common_divider_narrow, 1);
        onRefresh();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Passes "article" as keywrld, an empty portcat, page 1 and the inherited keyword as
        // querydewT. The first two are the reverse of ArticleFragment's arguments.
        mPresenter.getTypeList("article", "", 1,keyword);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getTypeList("article", "", start,keyword);
    }

    @Override
    public void onItemClick(int position, View view) {
        ProbationActivity.startActivity(getActivity(), mAdapter.getItem(position).path_name);
    }

    @Override
    public void showTypeList(List<TypeDetial.DataBean.PostListsBean> mData, boolean isRefresh) {
        // Worked paging: a refresh reply sets start to 1 and then 2, and the load-more reply for
        // page 2 leaves it at 3.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(mData);
        start++;
    }

    @Override
    public void showslide_ad(List<SlideDetical.DataBean> mData) {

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
