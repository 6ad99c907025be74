/*
 * Shows one special album, with a banner header above a list of its items, loaded in a single
 * request keyed by the path_name extra. initDatas builds the adapter and header, attaches the
 * presenter and refreshes. The presenter answers through showSpecialdetialsList, which stores the
 * album for sharing, replaces the list and loads the banner into the header. Taps are routed by
 * album_model to open-class, video or article screens; open classes require login, and the sign-in
 * round trip is handled in onActivityResult. The music bar behaves as on the other list screens.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.SpecialdetialsAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.SpecialdetialsContract;
import com.renlania.swine52.aizhubao.presenter.SpecialdetialsPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.FindDetiacl;
import com.renlania.swine52.bean.SpecialOpclassDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

public class SpecialdetialsActivity extends BaseRVActivity<SpecialOpclassDetial.DataBean.OpenClassBean.PostListsBean>  implements SpecialdetialsContract.View {

    @Bind(R.id.text_title)
    TextView title;
    @Bind(R.id.image_sousuo)
    ImageView image_sousuo;
    @Bind(R.id.lay_sousuo_all)
    RelativeLayout lay_sousuo_all;

    @Inject
    public SpecialdetialsPresenter mPresenter;
   /**
    * Created only when the adapter binds the header; showSpecialdetialsList reads it to show the
    * banner.
    */
   private  HeaderViewHolder headerViewHolder;

    @Override
    public int getLayoutId() {
        return R.layout.specialdetials_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();

        initUI();
    }
    /**
     * Same music-bar logic as the video list: ACTION_BF is broadcast whether or not the player is
     * playing. Without a player, an index of -1 becomes 0 before prepare.
     */
    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent i = new Intent("ACTION_BF");
                sendBroadcast(i);
            } else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent i = new Intent("ACTION_BF");
                sendBroadcast(i);
            }
        } else {
            if (Bimp.index==-1){
                Bimp.index++;
            }
            prepare(Bimp.index);
        }
    }

    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        // No onLoadMore is overridden here; each response replaces the whole list instead.
        initAdapter(SpecialdetialsAdapter.class, true, false, R.color.common_divider_narrow, 1);
        // 设置header高度
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {

            @Override
            public View onCreateView(ViewGroup parent) {
                View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_specialdetials, parent, false);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {
                headerViewHolder = new HeaderViewHolder(headerView);
                ViewGroup.LayoutParams params1 = headerViewHolder.head_image.getLayoutParams();

                // The banner height is a third of the window width, so a window 1080 px wide gives
                // a 360 px banner.
                params1.height = DensityUtil.getWindowWidth(mContext) * 1 / 3;

                headerViewHolder.head_image.setLayoutParams(params1);
            }
        });
        // Attached after the header is registered and before onRefresh, so the first response
        // finds both a view to call and a header to fill.
        mPresenter.attachView(this);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The extra is read on every refresh, so it must be present in the intent.
        mPresenter.getSpecialdetialsList(getIntent().getExtras().getString("path_name"));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        image_sousuo.setBackgroundResource(R.drawable.share);
        lay_sousuo_all.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View view) {
                                                  // Share does nothing until the first response has
                                                  // set spelist.
                                                  if (spelist!=null) {
                                                      Intent intent = new Intent(SpecialdetialsActivity.this, ShareActivity.class);
                                                      intent.putExtra("share_excerpt", spelist.share.share_excerpt);
                                                      intent.putExtra("share_thumb", spelist.share.share_thumb);
                                                      intent.putExtra("share_title", spelist.share.share_title);
                                                      intent.putExtra("share_url", spelist.share.share_url);
                                                      startActivity(intent);
                                                      }
                                              }
                                          }
        );

    }

    public void toBack(View view){
        finish();
    }

    /**
     * Request code for the sign-in screen, matched in onActivityResult.
     */
    private static final int TO_SIGNIN = 0x01;

    @Override
    public void onItemClick(int position,View v) {
        // Values other than the three cases fall through and do nothing.
        switch (mAdapter.getItem(position).album_model){
            case"openclass":
                if (!AppUtils.initLogin().user_id.equals("")){
                    OpenClassdetialsActivity.startActivity(this,mAdapter.getItem(position).class_path_name,"open");
                }else {
                    ToastUtils.showShort(this,"您还没有登录");
                    Intent intent = new Intent(this, SigninActivity.class);
                    intent.putExtra("islogin", false);
                    startActivityForResult(intent, TO_SIGNIN);
                }

                break;
            case"video":
                VideodetailsActivity.startActivity(this,mAdapter.getItem(position).class_path_name);
                break;
            case"article":
                ProbationActivity.startActivity(this,mAdapter.getItem(position).class_path_name);
                break;


        }

    }
    /**
     * Holds the latest album from the presenter; the share listener reads its share fields.
     */
    private SpecialOpclassDetial.DataBean spelist;
    @Override
    public void showSpecialdetialsList(SpecialOpclassDetial.DataBean list) {
        spelist=list;
        // Clearing first makes each refresh replace the list rather than append to it.
        mAdapter.clear();
        mAdapter.addAll(list.open_class.post_lists);

        // The placeholder shows while the banner loads.
        Glide.with(mContext)
                .load(list.album_banner)
                .placeholder(R.drawable.new_slial)
                .into(headerViewHolder.head_image);

    }

    @Override
    public void showFind(List<List<FindDetiacl.DataBean>> dataBean) {

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initDatas.
        mPresenter.detachView();
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        // Stops the pull-to-refresh spinner started by onRefresh.
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful sign-in redraws the list; the tapped class is not reopened
        // automatically.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //如果是登录页面回来的且登录成功,则通知观察者
                case TO_SIGNIN:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Holds the banner view of the inflated header, bound by ButterKnife in the constructor.
     */
    static class HeaderViewHolder {
        @Bind(R.id.head_image)
        ImageView head_image;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
