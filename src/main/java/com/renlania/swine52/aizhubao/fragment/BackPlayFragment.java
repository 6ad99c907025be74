/*
 * Shows a paged list of playback entries for the category held in name, and opens a detail list
 * screen when an entry is tapped. initDatas builds the adapter and calls onRefresh, which asks the
 * presenter for page 1, while onLoadMore asks for page start. The presenter answers through
 * showBackPlayList, which replaces or appends rows and advances start. Because name is sent with
 * every request, setName has to be called before the fragment loads its data.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.content.Intent;
import android.view.View;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.BackPlayListActivity;
import com.renlania.swine52.aizhubao.adapter.BackPlayAdapter;
import com.renlania.swine52.aizhubao.contract.BackPlayContract;
import com.renlania.swine52.aizhubao.presenter.BackPlayPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.BackContentDetial;
import com.renlania.swine52.bean.BackPlayList;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;

import java.util.List;

public class BackPlayFragment extends BaseRVFragment<BackPlayPresenter, BackPlayList.DataBean.PostListsBean> implements BackPlayContract.View {

    /**
     * Category sent with each list request and forwarded to the detail screen as class_path_name;
     * it stays null until setName is called.
     */
    private String name;

    /**
     * Optional host callback, fired on each item tap before the detail screen starts; when it is
     * null, taps only open the screen.
     */
    private BackPlayClickListener mlistener;

    public void setName(String name) {
        this.name = name;
    }

    public void setMlistener(BackPlayClickListener mlistener) {
        this.mlistener = mlistener;
    }

    public BackPlayFragment() {
        // Required empty public constructor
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
    public int getLayoutResId() {
        return R.layout.frament_product;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

        DaggerKnowLedgeComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);

    }

    @Override
    public void initDatas() {
        // The adapter has to exist before onRefresh runs, because showBackPlayList writes into
        // mAdapter.
        initAdapter(BackPlayAdapter.class,true,false, R.color.common_divider_narrow,1);

        onRefresh();

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // start holds the next page to fetch. After a refresh result it is 2, so the first
        // load-more asks for page 2.
        mPresenter.onBackPlaylist(name,start);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always asks for page 1; start itself is reset only when the result arrives
        // with isRefresh set.
        mPresenter.onBackPlaylist(name,1);
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View v) {
        if (mlistener!=null){
            mlistener.onClick();
        }
        Intent intent=new Intent(getActivity(), BackPlayListActivity.class);
        // The tapped row's path_name and this fragment's name go to the next screen under the keys
        // path_name and class_path_name.
        intent.putExtra("path_name",mAdapter.getItem(position).path_name);
        intent.putExtra("class_path_name",name);
        startActivity(intent);

    }

    @Override
    public void showBackPlayList(List<BackPlayList.DataBean.PostListsBean> list, boolean isRefresh) {
        // A refresh result replaces the rows, and any other result is appended. Trace: the refresh
        // sets start to 1, then the increment makes it 2; a load-more then fetches page 2 and
        // leaves start at 3.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(list);
        start++;

    }


    @Override
    public void showBackPlaycontent(BackContentDetial.DataBean dataBean) {

    }
    /**
     * onClick takes no arguments, so the host learns only that some entry was tapped, not which
     * one.
     */
    public interface BackPlayClickListener{
        void onClick();
    }
}
