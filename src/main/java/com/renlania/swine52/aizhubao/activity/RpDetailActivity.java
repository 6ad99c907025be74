/*
 * Shows one detail record, identified by the "Redid" intent extra, as a refreshable list of posts
 * under a header with an avatar, a name, a title, a total and a count. initDatas reads the id,
 * attaches the presenter, builds the adapter with its header and triggers the first load through
 * onRefresh. The presenter answers with showRpDetailList on success, showError on failure and
 * complete to stop the spinner. The presenter is attached in initDatas and detached in onDestroy,
 * so its callbacks only reach a live activity.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.RpDetailAdapter;
import com.renlania.swine52.aizhubao.contract.RpDetailContract;
import com.renlania.swine52.aizhubao.presenter.RpDetailPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.RedpacketDetial;
import com.renlania.swine52.bean.VipDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerLoginComponent;
import com.renlania.swine52.view.CircleImageView.GlideRoundTransform;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

public class RpDetailActivity extends BaseRVActivity<RedpacketDetial.DataBean.PostListsBean> implements RpDetailContract.View {


  /**
   * Filled by the Dagger component in setupActivityComponent; initDatas and onRefresh dereference
   * it, so injection must happen before either runs.
   */
  @Inject public RpDetailPresenter mPresenter;
  @Bind(R.id.all_back_but)                  ImageView    all_back_but;
  @Bind(R.id.text_title)                    TextView     title;
  @Bind(R.id.lay_signin_head)               RelativeLayout lay_signin_head;
  @Bind(R.id.head_view)                     View head_view;
  @Bind(R.id.tv_look_rp_history)            TextView     tv_look_rp_history;

  /**
   * These live in the inflated header layout, not the activity layout, so ButterKnife cannot bind
   * them; they stay null until the header's onBindView runs.
   */
  private  ImageView    iv_avatar;
  private  TextView tv_username;
  private  TextView tv_bless;
  private  TextView tv_rec_amount;
  private  TextView tv_rp_num;


  /**
   * Read once in initDatas and sent with every load request, including each pull-to-refresh.
   */
  private String redid;

  @Override
  public int getLayoutId() {
    return R.layout._activity_rp_detail;
  }

  /**
   * Public with a single View parameter, the signature Android requires for an onClick handler
   * declared in XML.
   */
  public void toBack(View view){
    finish();
  }

  @Override
  public void initDatas() {
    // The starting intent must carry a "Redid" string extra; getExtras() returns null when the
    // intent has no extras at all.
    redid= getIntent().getExtras().getString("Redid");
    mPresenter.attachView(this);
    // This creates mAdapter, so the header can only be added after this call.
    initAdapter(RpDetailAdapter.class,true,false,R.color.bg_beige,1);
    /**
     * 加入头布局
     */
    mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
      @Override
      public View onCreateView(ViewGroup parent) {
        // Passing parent with false uses the parent's layout params without attaching the view;
        // the adapter attaches it itself.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout._header_rp_detail,
            parent, false);
        return headerView;
      }

      @Override
      public void onBindView(View headerView) {
        iv_avatar    = (ImageView) headerView.findViewById(R.id.iv_avatar);
        tv_username  = (TextView) headerView.findViewById(R.id.tv_username);
        tv_bless     = (TextView) headerView.findViewById(R.id.tv_bless);
        tv_rec_amount= (TextView) headerView.findViewById(R.id.tv_rec_amount);
        tv_rp_num    = (TextView) headerView.findViewById(R.id.tv_rp_num);
      }
    });
    onRefresh();
  }

  @Override
  public void onRefresh() {
    // The base refresh runs first, then a fresh request for the same id is sent.
    super.onRefresh();
    mPresenter.onRpDetail(redid);

  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaching stops the presenter from calling back into a destroyed activity.
    mPresenter.detachView();
  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    DaggerLoginComponent.builder()
      .appComponent(appComponent)
      .build()
      .inject(this);
  }

  @Override
  public void configViews() {
    // The shared title bar is recolored red with white text and a white back icon for this screen.
    lay_signin_head.setBackgroundColor(getResources().getColor(R.color.red_dark));
    title.setTextColor(getResources().getColor(R.color.bg_white));
    head_view.setBackgroundColor(getResources().getColor(R.color.red_dark));
    all_back_but.setBackgroundResource(R.drawable.whrite_back);
    title.setText("发红包");
    tv_look_rp_history.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MyRpActivity.startActivity(RpDetailActivity.this,true);
      }
    });
  }

  @Override
  public void onItemClick(int position, View v) {

  }

  @Override
  public void showRpDetailList(RedpacketDetial.DataBean listsBeans) {
    // Clearing before addAll makes each refresh replace the list rather than append to it.
    mAdapter.clear();
    mAdapter.addAll(listsBeans.post_lists);
    // The avatar shows a white placeholder while loading and is drawn through GlideRoundTransform
    // with a value of 5.
    Glide.with(this).load(listsBeans.avatar).placeholder(R.color.bg_white)
      .transform(new GlideRoundTransform(mContext,5))
      .into(iv_avatar);
    tv_username.setText(listsBeans.user_name);
    tv_bless.setText(listsBeans.title);
    tv_rec_amount.setText(listsBeans.total);
    tv_rp_num.setText(listsBeans.num);
  }

  @Override
  public void showVipopenList(VipDetial.DataBean listsBeans) {

  }

  @Override
  public void showError() {
    loaddingError();
  }

  @Override
  public void complete() {
    // Stops the recycler's refresh indicator once a request has ended.
    mRecyclerView.setRefreshing(false);
  }
}
