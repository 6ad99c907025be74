/*
 * Shows the rewards a user has received as a paged, refreshable list under a header with the
 * user's avatar, name, total and count. onRefresh asks AwardPresenter for page 1 of the "to" list,
 * and onLoadMore asks for the page held in the inherited start counter. Each reply fills the
 * header and appends rows; when the reply marks a fresh load, the rows are cleared and start
 * resets first. The presenter is attached in attachView and detached in onDestroyView.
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

public class InAwardFrament extends BaseRVFragment<AwardPresenter, RewardDetial.DataBean.PostListsBean> implements AwardContract.View {

    /**
     * These header views are assigned in the header's onBindView and written in showonrewardlists,
     * so the header must be bound before the first reply arrives.
     */
    private ImageView civ_header;
    private TextView tv_name;
    private TextView text_state;
    private TextView tv_money;
    private TextView tv_num;
    private LinearLayout linear_in;
    private LinearLayout linear_out;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {
        mPresenter.attachView(this);
    }

    @Override
    public void initDatas() {
        initAdapter(InOutAwardAdapter.class, true, true, R.color.color_eeeeee, 1);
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
                tv_num = (TextView) headerView.findViewById(R.id.tv_num);
                linear_in = (LinearLayout) headerView.findViewById(R.id.linear_in);
                linear_out = (LinearLayout) headerView.findViewById(R.id.linear_out);
                // Both layouts are hidden whenever the header is bound, so neither ever shows on
                // this screen.
                linear_in.setVisibility(View.GONE);
                linear_out.setVisibility(View.GONE);
            }
        });
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after the base teardown ends the presenter's link to this view.
        mPresenter.detachView();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always requests page 1 of the "to" list.
        mPresenter.onrewardlists("to", 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Paging uses the inherited start counter, which showonrewardlists advances after each
        // reply.
        mPresenter.onrewardlists("to", start);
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
    public void showonrewardlists(RewardDetial.DataBean listsBeans, boolean is) {
        Glide.with(this)
                .load(listsBeans.avatar).placeholder(R.color.bg_white).transform(new GlideRoundTransform(mContext, 5)).into(civ_header);
        tv_name.setText(listsBeans.user_name);
        text_state.setText("共收到");
        tv_money.setText(listsBeans.total);
        tv_num.setText(listsBeans.num);
        // A reply flagged with is = true replaces the rows. For example, a refresh sets start to
        // 1, adds the rows and leaves start at 2, so the next load more asks for page 2 and then
        // leaves start at 3.
        if (is) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(listsBeans.post_lists);
        start++;
    }
}
