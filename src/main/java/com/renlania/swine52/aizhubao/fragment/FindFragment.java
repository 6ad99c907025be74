/*
 * Shows a paged list of posts from SpecialPresenter that the user can refresh and load more of.
 * The header carries a fixed title, a search entry that opens SearchActivity and a hidden back
 * button. A refresh requests page 1, and load-more requests the inherited start counter.
 * showVideoList resets and advances that counter. Tapping a row opens the post's post_url in
 * WebViewActivity. The presenter is attached in attachView and detached in onDestroyView.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.SearchActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.aizhubao.adapter.SpecialAdapter;
import com.renlania.swine52.aizhubao.contract.VideoContract;
import com.renlania.swine52.aizhubao.presenter.SpecialPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.VideoDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;

import java.util.List;

public class FindFragment extends BaseRVFragment<SpecialPresenter,VideoDetial.DataBean.PostListsBean> implements VideoContract.View {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_video;
    }

    @Bind(R.id.text_title)
    TextView title;
    @Bind(R.id.image_sousuo)
    ImageView sousuo;
    @Bind(R.id.lay_sousuo_all)
    RelativeLayout layout_sousou;

    @Bind(R.id.all_back_but)
    ImageView all_back_but;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowLedgeComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {
        // Pairs with detachView in onDestroyView, so presenter callbacks stop once the view is
        // gone.
        mPresenter.attachView(this);
    }

    @Override
    public void initDatas() {
        initAdapter(SpecialAdapter.class, true, true, R.color.common_divider_narrow, 8);
        onRefresh();
    }

    @Override
    public void configViews() {
        title.setText("专题");
        all_back_but.setVisibility(View.GONE);
        sousuo.setBackgroundResource(R.drawable.icon_index_nav_search);
        layout_sousou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Always requests page 1 with an empty first argument; start is reset only when the result
        // comes back flagged as a refresh.
        mPresenter.getVideoList("",1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Requests whatever page showVideoList last advanced start to.
        mPresenter.getVideoList("",start);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches only after the base class tears the view down, so no result is delivered into
        // released views.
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

    @Override
    public void onItemClick(int position, View v) {

       // Opens the tapped row's post_url in WebViewActivity, with false as the third argument.
       WebViewActivity.startActivity(getActivity(),mAdapter.getItem(position).post_url,false);
    }

    @Override
    public void showVideoList(List<VideoDetial.DataBean.PostListsBean> list, boolean isRefresh) {
        // Example: refresh result → clear, start=1, add, start=2; the next load-more asks for page
        // 2 and its result leaves start=3.
        if (isRefresh){
            mAdapter.clear();
            start=1;
        }
        mAdapter.addAll(list);
        // Incremented even when list is empty, so the counter moves past a page that returned
        // nothing.
        start++;
    }

    @Override
    public void show() {

    }
}
