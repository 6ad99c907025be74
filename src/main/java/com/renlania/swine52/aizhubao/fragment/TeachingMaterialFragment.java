/*
 * Shows a paged list of open classes from the presenter's getOpenClass and opens
 * OpenClassdetialsActivity for a tapped item when a user is logged in. Refresh asks for page 1,
 * and load-more asks for the page held in the inherited start counter, which showVideoList resets
 * and advances. keyword is the only filter passed besides the page.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.View;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.adapter.OpenClassListAdapter;
import com.renlania.swine52.aizhubao.contract.OpenClassContract;
import com.renlania.swine52.aizhubao.presenter.OpenClassPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.view.ToastUtils;

import java.util.List;

public class TeachingMaterialFragment extends BaseRVFragment<OpenClassPresenter, OpclassDetial.DataBean.PostListsBean> implements OpenClassContract.View {
    @Override
    public int getLayoutResId() {
        return R.layout.all_content_fragment;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);

    }

    @Override
    public void initDatas() {
        // Attaches this view to the presenter before onRefresh issues the first request.
        mPresenter.attachView(this);
        initAdapter(OpenClassListAdapter.class, true, true, R.color.app_maincolor, 4);
        onRefresh();
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View v) {
        // An empty user_id is treated as logged out and only a toast is shown.
        if (!AppUtils.initLogin().user_id.equals("")) {

            // Passes both the class path name and the item's own post_model to the detail screen.
            OpenClassdetialsActivity.startActivity(getActivity(), mAdapter.getItem(position).class_path_name, mAdapter.getItem(position).post_model);
        } else {
            ToastUtils.showShort(getActivity(), "您还没有登录");
        }
    }

    @Override
    public void showVideoList(List<OpclassDetial.DataBean.PostListsBean> list, boolean isRefresh) {
        // After a refresh start is reset to 1 and then bumped to 2 by this page, so the next
        // load-more requests page 2.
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
    public void onRefresh() {
        super.onRefresh();
        // The page number is the third argument; every other argument except keyword is an empty
        // string.
        mPresenter.getOpenClass("", "", 1, "", "", keyword, "");

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getOpenClass("", "", start, "", "", keyword, "");

    }
}
