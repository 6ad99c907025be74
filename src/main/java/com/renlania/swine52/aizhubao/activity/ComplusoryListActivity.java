/*
 * Shows the courses of one class path as a paged list under a banner header, plus the inherited
 * bottom music bar. initDatas reads class_path_name, sets up the adapter and header, and calls
 * onRefresh. onRefresh requests page 1 and onLoadMore requests page start. The presenter answers
 * through onSelective, which appends rows, advances start and loads the header banner. Tapping a
 * row opens ComplusoryDetiaclActivity only when its is_join is "1".
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.ComplusoryListAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.SelectiveContract;
import com.renlania.swine52.aizhubao.presenter.CompulsoryPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.SelectiveDetial;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

public class ComplusoryListActivity extends BaseRVActivity<SelectiveDetial.DataBean.PostListsBean> implements SelectiveContract.View {

    @Bind(R.id.text_title)
    TextView title;

    private HeaderViewHolder headerViewHolder;
    private String class_path_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // With an existing player, the button is set to the opposite of the current state and
        // "ACTION_BF" is broadcast in both cases.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            } else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }
        } else {
            // With no player yet, an index of -1 becomes 0, so the first track is prepared.
            if (Bimp.index == -1) {
                Bimp.index = Bimp.index + 1;
            }
            prepare(Bimp.index);
        }
    }

    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        // Frees the player before hiding the bar.
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        class_path_name = getIntent().getExtras().getString("class_path_name");
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.bg_beige));
        initAdapter(ComplusoryListAdapter.class, true, true, R.color.bg_beige, 1);
        // The header is inflated by the adapter. onBindView is where headerViewHolder is captured,
        // and it sizes the banner to 365/750 of the window width, as the detail screen does.
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.header_specialdetials, parent, false);
                return inflate;
            }

            @Override
            public void onBindView(View headerView) {
                headerViewHolder = new HeaderViewHolder(headerView);
                ViewGroup.LayoutParams layoutParams = headerViewHolder.head_image.getLayoutParams();
                layoutParams.height = (DensityUtil.getWindowWidth(mContext) * 365) / 750;
                headerViewHolder.head_image.setLayoutParams(layoutParams);
            }
        });
        onRefresh();
    }


    @Inject
    public CompulsoryPresenter mPresenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build().inject(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always asks for page 1. onSelective then resets start to 1 and increments it
        // to 2 for the next load-more.
        mPresenter.getSelective("", class_path_name, "", 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        mPresenter.getSelective("", class_path_name, "", start);
    }

    public void toBack(View v) {
        finish();
    }

    @Override
    public void configViews() {
        title.setText("课程名称");
    }

    @Override
    public void onSelective(List<SelectiveDetial.DataBean.PostListsBean> list, boolean is, SelectiveDetial.DataBean dataBean) {
        // When is is true, the list is cleared and start is reset. For example, a refresh leaves
        // start at 2, and the following onLoadMore requests page 2 and leaves start at 3.
        if (is) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(list);
        start++;
        // The banner goes into the head_image of the holder captured when the header was last
        // bound.
        Glide.with(mContext)
                .load(dataBean.album_banner)
                .placeholder(R.drawable.new_slial)
                .into(headerViewHolder.head_image);
    }

    @Override
    public void showfavorite(List<SelectiveDetial.DataBean.PostListsBean> list, boolean isClear) {

    }

    @Override
    public void showSub(String s, String is_join) {

    }

    @Override
    public void onItemClick(int position, View view) {
        // The row's class_path_name becomes the "name" extra that the detail screen reads in
        // initDatas. Rows with any other is_join value only show a no-permission toast.
        if (mAdapter.getItem(position).is_join.equals("1")) {
            Intent intent = new Intent(ComplusoryListActivity.this, ComplusoryDetiaclActivity.class);
            intent.putExtra("name", mAdapter.getItem(position).class_path_name);
            startActivity(intent);
        }else {
            ToastUtils.showShort(this,"您没有权限访问");
        }
    }

    @Override
    public void showslide_ad(List<SlideDetical.DataBean> dataBeanList) {

    }

    /**
     * Binds head_image through the generated HeaderViewHolder binder when it is constructed on a
     * header view.
     */
    static class HeaderViewHolder {
        @Bind(R.id.head_image)
        ImageView head_image;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view attached in initDatas.
        mPresenter.detachView();
    }
}
