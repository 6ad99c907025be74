/*
 * Shows DirectDetial entries from AudioFagmentPresenter in a paged list and opens LiveActivity for
 * the tapped entry. initDatas attaches the view, sets up DirectAdapter and refreshes. showLiveList
 * clears or appends items and advances the inherited start counter that onLoadMore sends next. The
 * other two list callbacks of DirectContract leave the adapter untouched, so only getLiveList
 * results appear here.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.aizhubao.adapter.DirectAdapter;
import com.renlania.swine52.aizhubao.contract.DirectContract;
import com.renlania.swine52.aizhubao.presenter.AudioFagmentPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.DirectDetial;
import com.renlania.swine52.bean.HuiYIDetcial;
import com.renlania.swine52.bean.LiveHuiYiDetiacl;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;

import java.util.List;

public class AudioFagment extends BaseRVFragment<AudioFagmentPresenter, DirectDetial.DataBean> implements DirectContract.View {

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
        initAdapter(DirectAdapter.class, true, true, R.color.common_divider_narrow, 1);
        onRefresh();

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
    public void onItemClick(int position, View view) {
        // default_index arrives as a string and is parsed to an int. Integer.parseInt throws
        // NumberFormatException for text that is not a decimal integer, and that exception would
        // surface from this click handler. The final false is passed to LiveActivity as given.
        LiveActivity.startActivity(getActivity(), mAdapter.getItem(position).album_id, Integer.parseInt(mAdapter.getItem(position).default_index), false);
    }

    @Override
    public void showLiveList(List<DirectDetial.DataBean> mData, boolean isRefresh) {
        // For example, a refresh reply sets start to 1 and then 2, so scrolling to the end loads
        // page 2 and the reply to that leaves start at 3.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(mData);
        start++;
    }

    @Override
    public void showLivningList(List<LiveHuiYiDetiacl.DataBean> mData, boolean isRefresh) {
    }

    @Override
    public void showHuiyiLiveList(List<HuiYIDetcial.DataBean> mData, boolean isRefresh) {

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
