/*
 * Shows a paged list of received entries under a header that sums up the user's totals. initDatas
 * builds the adapter, adds the header and starts a refresh. onRefresh asks the presenter for page
 * 1 and onLoadMore for page start, and the presenter answers through showreceivelists, which fills
 * the header, replaces or extends the rows, and advances start. The header's view fields are set
 * only when the adapter binds the header, and the presenter is attached in attachView and detached
 * in onDestroyView.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.InAdapter;
import com.renlania.swine52.aizhubao.contract.RedFramentContract;
import com.renlania.swine52.aizhubao.presenter.RedFramentPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.InDetial;
import com.renlania.swine52.bean.OutDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerMainComponent;
import com.renlania.swine52.view.CircleImageView.GlideRoundTransform;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * 我收到的
 */
public class InFragment extends BaseRVFragment<RedFramentPresenter, InDetial.DataBean.PostListsBean>
        implements RedFramentContract.View {

    /**
     * Header views, looked up in onBindView each time the header is bound, and written by
     * showreceivelists.
     */
    private ImageView civ_header;
    private TextView tv_name;
    private TextView text_state;
    private TextView tv_money;
    private TextView tv_receiveRpNum;
    private TextView tv_receiveBestRpNum;

    /**
     * The header layout holds an incoming and an outgoing block, and this screen shows only the
     * incoming one.
     */
    private LinearLayout linear_in,linear_out;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which attachView and every later presenter call rely on.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void attachView() {
        mPresenter.attachView(this);
    }

    @Override
    public void initDatas() {
        // Runs before addHeader, which goes through mAdapter.
        initAdapter(InAdapter.class, true, true, R.color.color_eeeeee, LinearLayoutManager.VERTICAL);
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View headerView = LayoutInflater.from(mContext).inflate(R.layout._header_receive_rp, parent, false);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {
                civ_header = (ImageView) headerView.findViewById(R.id.civ_header);
                tv_name = (TextView) headerView.findViewById(R.id.tv_name);
                text_state = (TextView) headerView.findViewById(R.id.text_state);
                tv_money = (TextView) headerView.findViewById(R.id.tv_money);
                tv_receiveRpNum = (TextView) headerView.findViewById(R.id.tv_receiveRpNum);
                tv_receiveBestRpNum = (TextView) headerView.findViewById(R.id.tv_receiveBestRpNum);

                linear_in = (LinearLayout) headerView.findViewById(R.id.linear_in);
                linear_out = (LinearLayout) headerView.findViewById(R.id.linear_out);
                // Showing linear_in and hiding linear_out picks the received-side block of the
                // shared header layout.
                linear_in.setVisibility(View.VISIBLE);
                linear_out.setVisibility(View.GONE);
            }
        });
        // Loads the first page as soon as the list and header are set up.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Always requests page 1, and showreceivelists then resets start for the pages after it.
        mPresenter.onreceivelists(1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Requests the page held in start, for example 2 once the first page has arrived.
        mPresenter.onreceivelists(start);
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View v) {
    }

    @Override
    public void showreceivelists(InDetial.DataBean listsBeans, boolean isRefresh) {

        // The header is refilled from every response, load-more pages included, so it shows the
        // totals from the latest answer.
        Glide.with(this).load(listsBeans.avatar).placeholder(R.color.bg_white).transform(new GlideRoundTransform(mContext, 5)).into(civ_header);

        tv_name.setText(listsBeans.user_name);
        text_state.setText("共收到");
        tv_money.setText(listsBeans.total);
        tv_receiveRpNum.setText(listsBeans.num);
        tv_receiveBestRpNum.setText(listsBeans.goodluck);

        // Trace: a refresh asks for page 1. Its answer clears the rows and sets start to 1, then
        // the append raises start to 2. The next load-more asks for page 2 and leaves start at 3.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(listsBeans.post_lists);
        start++;
    }

    /**
     * The contract also carries the sent-list callback, and this screen leaves it empty.
     */
    @Override
    public void showsendlists(OutDetial.DataBean listsBeans, boolean is) {

    }

    @Override
    public void showError() {
        // Hands the failure to the base class's error display.
        loaddingError();
    }

    @Override
    public void complete() {
        // Stops the pull-to-refresh indicator when the presenter reports that the request has
        // finished.
        mRecyclerView.setRefreshing(false);
    }
}
