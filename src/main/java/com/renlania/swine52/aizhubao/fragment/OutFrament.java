/*
 * List of red packets the user has sent, topped by a header showing the user's avatar, name, total
 * and count. initDatas() sets up the adapter and header, then requests page 1 through the
 * presenter. showsendlists() fills the header and replaces or appends rows. The header views are
 * fields captured when the header is bound, and they are then written by each result. start
 * carries the page number for the next load-more.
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
import com.renlania.swine52.aizhubao.adapter.OutAdapter;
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
 * 我发出的红包
 */

public class OutFrament extends BaseRVFragment<RedFramentPresenter, OutDetial.DataBean.PostListsBean> implements RedFramentContract.View {
    //header
    private ImageView civ_header;
    /**
     * Assigned in onBindView. showsendlists() writes the header text into these views.
     */
    private TextView tv_name;
    private TextView text_state;
    private TextView tv_money;
    private TextView tv_num;
    /**
     * The header has separate received and sent sections; only the sent section is shown here.
     */
    private LinearLayout linear_in, linear_out;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void attachView() {
        // Attaches the presenter so its callbacks reach this fragment.
        mPresenter.attachView(this);
    }

    @Override
    public void initDatas() {
        // The adapter must exist before addHeader is called on it.
        initAdapter(OutAdapter.class, true, true, R.color.color_eeeeee, 1);
        //添加header
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                // Inflated against the parent without attaching it; the adapter places the header.
                View headerView = LayoutInflater.from(mContext).inflate(R.layout._header_receive_rp, parent, false);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {
                // Looked up again on each bind, so the fields follow the header currently
                // displayed.
                civ_header = (ImageView) headerView.findViewById(R.id.civ_header);
                tv_name = (TextView) headerView.findViewById(R.id.tv_name);
                text_state = (TextView) headerView.findViewById(R.id.text_state);
                tv_money = (TextView) headerView.findViewById(R.id.tv_money);
                tv_num = (TextView) headerView.findViewById(R.id.tv_num);
                linear_in = (LinearLayout) headerView.findViewById(R.id.linear_in);
                linear_out = (LinearLayout) headerView.findViewById(R.id.linear_out);
                // Hides the received section and shows the sent section.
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
    public void onRefresh() {
        super.onRefresh();
        // A refresh always asks for page 1.
        mPresenter.onsendlists( 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Load-more requests the page in start, which showsendlists() advances.
        mPresenter.onsendlists(start);
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View v) {

    }

    @Override
    public void showreceivelists(InDetial.DataBean listsBeans, boolean is) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching together with the views keeps presenter callbacks from reaching a destroyed
        // view.
        mPresenter.detachView();
    }


    @Override
    public void showsendlists(OutDetial.DataBean listsBeans, boolean isRefresh) {
        // Header avatar with a white placeholder and corners rounded with radius 5.
        Glide.with(this)
                .load(listsBeans.avatar)
                .placeholder(R.color.bg_white)
                .transform(new GlideRoundTransform(mContext, 5))
                .into(civ_header);
        tv_name.setText(listsBeans.user_name);
        // Fixed label shown beside the total.
        text_state.setText("共发出");
        tv_money.setText(listsBeans.total);
        tv_num.setText(listsBeans.num);
        if (isRefresh) {
            mAdapter.clear();
            // Example: a refresh resets start to 1 and the increment below makes it 2, so the next
            // load-more requests page 2.
            start = 1;
        }
        mAdapter.addAll(listsBeans.post_lists);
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
}
