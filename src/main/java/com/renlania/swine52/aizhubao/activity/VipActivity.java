/*
 * Shows a membership recharge screen: a refreshable list of recharge plans under a header with the
 * user's avatar, name, end time and membership badge. initDatas attaches the injected presenter,
 * builds the adapter and header, then calls onRefresh, whose onVipopen request is answered through
 * showVipopenList, complete or showError. showVipopenList fills the list and header and keeps the
 * membership code and wallet balance in fields. A plan tap opens PlayMonenyActivity for payment,
 * and an OK result reloads the data. toBack writes the last membership code into the stored login
 * before closing.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.VipAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.RpDetailContract;
import com.renlania.swine52.aizhubao.presenter.RpDetailPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.RedpacketDetial;
import com.renlania.swine52.bean.VipDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerLoginComponent;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.CircleImageView.GlideRoundTransform;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

/**
 * @Title 会员充值界面
 */
public class VipActivity extends BaseRVActivity<VipDetial.DataBean.PostListsBean>
    implements RpDetailContract.View {

  /**
   * Request code for the payment screen; onActivityResult reloads only for results carrying it.
   */
  private static int VIP_MOENY = 1;
  @Inject public RpDetailPresenter mPresenter;
  @Bind(R.id.text_title) TextView title;
  private ImageView image_vip;
  private TextView text_vipname;
  private TextView text_vip;
  private ImageView text_vipoe;
  /**
   * Starts at "0" and is replaced by every plan response; toBack compares it with the stored
   * login.
   */
  private String isvip = "0";
  /**
   * Wallet balance from the last response, passed on as "wallt_moeny"; null until the first
   * response arrives.
   */
  private String moeny;

  @Override public int getLayoutId() {
    return R.layout.activity_vip;
  }

  @Override protected void onResume() {
    super.onResume();
    initUI();
  }

  /**
   * With a player present, the button image is swapped to match the playing state and ACTION_BF is
   * broadcast either way; without one, the track at Bimp.index is prepared.
   */
  @Override protected void onMusiclisten() {
    super.onMusiclisten();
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
      // prepare never receives -1 from here; such an index is raised to 0 first.
      if (Bimp.index == -1) {
        Bimp.index++;
      }
      prepare(Bimp.index);
    }
  }

  @Override protected void onMusicclose() {
    super.onMusicclose();
    release();
    bottmo_rel.setVisibility(View.GONE);
  }

  public void toBack(View view) {
    Login login = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
    // The stored login is rewritten only when its is_vip differs from the code last received, e.g.
    // stored "0" and received "1".
    if (!login.is_vip.equals(isvip)){
      login.is_vip = isvip;
      SharedPreferencesUtil.getInstance().putObject("islogin", login);
    }
    Intent intent = new Intent();
    setResult(RESULT_OK, intent);
    finish();
  }

  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, VipActivity.class));
  }

  @Override public void initDatas() {
    // Attaching must come before the onRefresh call below, since the presenter answers through
    // this view.
    mPresenter.attachView(this);
    initAdapter(VipAdapter.class, true, false, R.color.bg_white, 10);
    // The header's onBindView stores its views in fields that showVipopenList later fills.
    mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
      @Override public View onCreateView(ViewGroup parent) {
        View headerView = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_vip_user, parent, false);
        return headerView;
      }

      @Override public void onBindView(View headerView) {
        image_vip = (ImageView) headerView.findViewById(R.id.image_vip);
        text_vipname = (TextView) headerView.findViewById(R.id.text_vipname);
        text_vip = (TextView) headerView.findViewById(R.id.text_vip);
        text_vipoe = (ImageView) headerView.findViewById(R.id.text_vipoe);
      }
    });
    onRefresh();
  }

  /**
   * After the base refresh handling, requests the plan list; the presenter answers through
   * showVipopenList, complete or showError.
   */
  @Override public void onRefresh() {
    super.onRefresh();
    mPresenter.onVipopen();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mPresenter.detachView();
  }

  @Override protected void setupActivityComponent(AppComponent appComponent) {
    DaggerLoginComponent.builder().appComponent(appComponent).build().inject(this);
  }

  @Override public void configViews() {
    title.setText("会员充值");
  }

  @Override public void onItemClick(int position, View v) {
    // Each plan's money and bill_type go to the payment screen along with the wallet balance; the
    // other extras are fixed values for a vip purchase.
    Intent intent = new Intent(this, PlayMonenyActivity.class).putExtra("post_type", "bill")
        .putExtra("diy_id", "")
        .putExtra("moeny", mAdapter.getItem(position).money)
        .putExtra("wallt_moeny", moeny)
        .putExtra("bill_type", mAdapter.getItem(position).bill_type)
        .putExtra("diy_num", "")
        .putExtra("diy_model", "vipuser")
        .putExtra("peak_message", "");
    startActivityForResult(intent, VIP_MOENY);
  }

  @Override public void showRpDetailList(RedpacketDetial.DataBean listsBeans) {

  }

  @Override public void showVipopenList(VipDetial.DataBean listsBeans) {
    // Clearing first makes each refresh replace the list instead of appending to it.
    mAdapter.clear();
    mAdapter.addAll(listsBeans.post_lists);
    moeny = listsBeans.money;
    Glide.with(this)
        .load(listsBeans.avatar)
        .placeholder(R.color.bg_white)
        .transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 5)})
        .into(image_vip);
    text_vipname.setText(listsBeans.user_name);
    text_vip.setText(listsBeans.end_time);

    isvip=listsBeans.is_vip;
    // "0" hides the badge, while "1", "2" and "9" each show their own badge drawable; any other
    // code leaves the badge unchanged.
    switch (listsBeans.is_vip) {
      case "0":
        text_vipoe.setVisibility(View.GONE);
        break;
      case "1":
        text_vipoe.setVisibility(View.VISIBLE);
        text_vipoe.setBackgroundResource(R.drawable.recharge_super);
        break;
      case "2":
        text_vipoe.setVisibility(View.VISIBLE);
        text_vipoe.setBackgroundResource(R.drawable.recharge_jingpinke);
        break;
      case "9":
        text_vipoe.setVisibility(View.VISIBLE);
        text_vipoe.setBackgroundResource(R.drawable.recharge_zhuchacha);
        break;
    }
  }

  @Override public void showError() {
    loaddingError();
  }

  @Override public void complete() {
    // Stops the pull-to-refresh indicator once the presenter reports the request finished.
    mRecyclerView.setRefreshing(false);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A successful return from the payment screen reloads, so the new membership status and
    // balance appear.
    if (resultCode == RESULT_OK) {
      if (requestCode == VIP_MOENY) {
        onRefresh();
      }
    }
  }
}
