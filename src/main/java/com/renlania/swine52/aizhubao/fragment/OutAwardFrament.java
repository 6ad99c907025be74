/*
 * List of rewards the user has sent, topped by a header with the user's avatar, name, total and
 * count. initDatas() builds the adapter, adds the header and requests page 1. The presenter
 * replies through showonrewardlists(), which fills the header and replaces or appends rows. The
 * header's views are fields assigned when the header is bound, so they must be bound before the
 * first result is written into them. start holds the next page to request.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.InOutAwardAdapter;
import com.renlania.swine52.aizhubao.contract.AwardContract;
import com.renlania.swine52.aizhubao.presenter.AwardPresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.RewardDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerMainComponent;
import com.renlania.swine52.view.CircleImageView.GlideRoundTransform;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * 发出的悬赏
 */

public class OutAwardFrament extends BaseRVFragment<AwardPresenter, RewardDetial.DataBean.PostListsBean> implements AwardContract.View {
    //header
    private ImageView civ_header;
    /**
     * Header views are looked up in onBindView and then written by showonrewardlists().
     */
    private TextView tv_name;
    private TextView text_state;
    private TextView tv_money;
    private TextView tv_num;
    /**
     * The shared header layout has an "in" section and an "out" section; this screen shows only
     * the "out" one.
     */
    private LinearLayout linear_in, linear_out;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {
        // Binds the presenter to this view so its callbacks reach this fragment.
        mPresenter.attachView(this);
    }

    @Override
    public void initDatas() {
        // Installs the adapter before addHeader, because the header is added to mAdapter.
        initAdapter(InOutAwardAdapter.class, true, true, R.color.color_eeeeee, 1);
        //添加header
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                // Inflated with the parent but not attached, so the adapter decides where the
                // header goes.
                View headerView = LayoutInflater.from(mContext).inflate(R.layout._header_receive_rp, parent, false);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {
                // The fields are reassigned on every bind, so they always point at the header
                // currently shown.
                civ_header = (ImageView) headerView.findViewById(R.id.civ_header);
                tv_name = (TextView) headerView.findViewById(R.id.tv_name);
                text_state = (TextView) headerView.findViewById(R.id.text_state);
                tv_money = (TextView) headerView.findViewById(R.id.tv_money);
                tv_num = (TextView) headerView.findViewById(R.id.tv_num);
                linear_in = (LinearLayout) headerView.findViewById(R.id.linear_in);
                linear_out = (LinearLayout) headerView.findViewById(R.id.linear_out);
                // Hides the received-reward section and shows the sent-reward section.
                linear_in.setVisibility(View.GONE);
                linear_out.setVisibility(View.VISIBLE);
            }
        });
        onRefresh();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_type;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached along with the views, so no result is delivered to a destroyed
        // view.
        mPresenter.detachView();
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View v) {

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
        // A refresh always asks for page 1, with the "from" argument.
        mPresenter.onrewardlists("from", 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the page held in start, with the same "from" argument as refresh.
        mPresenter.onrewardlists("from", start);
    }

    @Override
    public void showonrewardlists(RewardDetial.DataBean listsBeans, boolean isRefresh) {
        // Header avatar with a white placeholder and rounded corners of radius 5.
        Glide.with(this)
                .load(listsBeans.avatar)
                .placeholder(R.color.bg_white)
                .transform(new GlideRoundTransform(mContext, 5))
                .into(civ_header);
        tv_name.setText(listsBeans.user_name);
        // Fixed label in front of the total.
        text_state.setText("共发出");
        tv_money.setText(listsBeans.total);
        tv_num.setText(listsBeans.num);
        if (isRefresh) {
            mAdapter.clear();
            // Example: after a refresh, start goes 1 then 2, so the next load-more requests page
            // 2. Without a refresh, the rows are appended and start simply advances.
            start = 1;
        }
        mAdapter.addAll(listsBeans.post_lists);
        start++;
    }
}
