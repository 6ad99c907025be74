/*
 * Displays items of the "article" portcat from ArticleFragmentPresenter in a paged list and opens
 * the tapped item's path_name in ProbationActivity. initDatas attaches the view, builds
 * AricAdapter and refreshes. showTypeList resets or appends and advances the inherited start
 * counter that onLoadMore uses as the next page. Slide ads from the same contract are received but
 * not displayed.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.adapter.AricAdapter;
import com.renlania.swine52.aizhubao.contract.TypeContract;
import com.renlania.swine52.aizhubao.presenter.ArticleFragmentPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.bean.TypeDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;

import java.util.List;

public class ArticleFragment extends BaseRVFragment<ArticleFragmentPresenter, TypeDetial.DataBean.PostListsBean> implements TypeContract.View {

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
        initAdapter(AricAdapter.class, true, true, R.color.common_divider_narrow, 1);
        onRefresh();

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Fills getTypeList's slots with an empty keywrld, "article" as portcat, page 1 and an
        // empty querydewT. AudioSearchFagment uses the first two the other way round.
        mPresenter.getTypeList("", "article", 1,"");
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getTypeList("", "article", start,"");
    }

    @Override
    public void onItemClick(int position, View view) {
        // getItem(position) reads from the adapter, so the position must fall within the items
        // added by showTypeList.
        ProbationActivity.startActivity(getActivity(), mAdapter.getItem(position).path_name);
    }

    @Override
    public void showTypeList(List<TypeDetial.DataBean.PostListsBean> mData, boolean isRefresh) {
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
