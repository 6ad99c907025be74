/*
 * Runs a three-tab search screen: a ViewPager holding three search fragments, a MagicIndicator tab
 * strip kept in step with it, and a button that sends the text box's contents to whichever
 * fragment is shown. initDatas builds the tab strip first, then the fragment list and pager
 * adapter; configViews adds the close and search listeners. The activity also reacts to the base
 * class's music controls, toggling the play icon or preparing a track, and releasing the player
 * and hiding the bar on close.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.fragment.AudioSearchFagment;
import com.renlania.swine52.aizhubao.fragment.BookSearchFragment;
import com.renlania.swine52.aizhubao.fragment.VideoSearchFagment;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ViewPage.CommonNavigator;
import com.renlania.swine52.view.ViewPage.CommonNavigatorAdapter;
import com.renlania.swine52.view.ViewPage.IPagerIndicator;
import com.renlania.swine52.view.ViewPage.IPagerTitleView;
import com.renlania.swine52.view.ViewPage.LinePagerIndicator;
import com.renlania.swine52.view.ViewPage.MagicIndicator;
import com.renlania.swine52.view.ViewPage.SimplePagerTitleView;
import com.renlania.swine52.view.ViewPage.ViewPagerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity  extends BaseActivity {

  @Bind(R.id.lay_namehead)               RelativeLayout lay_namehead;
  @Bind(R.id.viewpager)                  ViewPager mViewPager;
  @Bind(R.id.edittext_sousuo)            EditText edittext_sousuo;
  @Bind(R.id.text_backs)                 TextView text_backs;
  @Bind(R.id.tabLayout)                  MagicIndicator magicIndicator;


  ViewPagerAdapter mAdapter;
  private List<Fragment> mTabContents;
  /**
   * Its size sets both the pager's page count and the tab strip's title count, so mTabContents
   * must hold at least this many fragments, in the same order.
   */
  private List<String> tableNames = Arrays.asList("专题", "资讯", "视频");
  @Override
  public int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // initUI runs on every resume, not just on first creation.
    initUI();
  }
  @Override
  protected void onMusiclisten() {
    super.onMusiclisten();
    // With a player present, the icon follows the playing state and "ACTION_BF" is broadcast in
    // both branches; with no player, a track is prepared instead.
    if(mMediaPlayer != null) {
      if (mMediaPlayer.isPlaying()) {
        bottom_play.setBackgroundResource(R.drawable.bottom_play);
        Intent intentAction = new Intent("ACTION_BF");
        sendBroadcast(intentAction);
      } else {
        bottom_play.setBackgroundResource(R.drawable.bottom_pause);
        Intent intentAction = new Intent("ACTION_BF");
        sendBroadcast(intentAction);
      }}else{
      // An index of -1 is raised to 0 before prepare, so prepare never receives -1; for example -1
      // becomes 0 and prepare(0) runs, while any other value passes unchanged.
      if (Bimp.index == -1) {
        Bimp.index ++;
      }
      prepare(Bimp.index);
    }
  }
  @Override
  protected void onMusicclose() {
    super.onMusicclose();
    // The player is released before the bottom bar is hidden.
    release();
    bottmo_rel.setVisibility(View.GONE);
  }

  @Override
  public void initDatas() {
    intFragmentList();
    mTabContents = new ArrayList<>();
    mTabContents.add(new BookSearchFragment());
    mTabContents.add(new AudioSearchFagment());
    mTabContents.add(new VideoSearchFagment());
    mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    // Keeps one page on each side of the current one alive; on page 0 of three, page 2 may lose
    // its view.
    mViewPager.setOffscreenPageLimit(1);
    mViewPager.setAdapter(mAdapter);

  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {

  }

  /**
   * getItem is only called when the FragmentManager holds no fragment for that position, so after
   * the activity is recreated the live fragment can differ from the entry in mTabContents.
   */
  private class ViewPagerAdapter extends FragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // configViews casts the fragment shown at each position, so the type at each position must
      // match its switch case.
      return mTabContents.get(position);
    }

    @Override
    public int getCount() {
      return tableNames.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return tableNames.get(position);
    }
  }
  private void intFragmentList() {
    magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
    final CommonNavigator commonNavigator = new CommonNavigator(this);
    commonNavigator.setScrollPivotX(0.25f);
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {

      @Override
      public int getCount() {
        // Returns 0 when there are no titles, so the strip then shows no tabs.
        return tableNames == null ? 0 : tableNames.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(tableNames.get(index));
        simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
        simplePagerTitleView.setTextSize(14);

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // index is captured per title, so tapping the second title always selects page 1.
            mViewPager.setCurrentItem(index);
          }
        });
        return simplePagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(DensityUtil.dip2px(context, 3));
        indicator.setLineWidth(DensityUtil.dip2px(context, 10));
        indicator.setRoundRadius(DensityUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor("#f5484c"));
        return indicator;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    // Links the strip to the pager so page swipes move the indicator.
    ViewPagerHelper.bind(magicIndicator, mViewPager);
  }
  /**
   * instantiateItem returns the fragment the FragmentManager already holds for the current
   * position, so the caller gets the instance actually on screen rather than a possibly stale list
   * entry; startUpdate and finishUpdate bracket the call so any pending fragment transaction is
   * committed.
   */
  private Fragment currentFragment() {
    mAdapter.startUpdate(mViewPager);
    Fragment fragment = (Fragment) mAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
    mAdapter.finishUpdate(mViewPager);
    return fragment;
  }

  @Override
  public void configViews() {
    lay_namehead.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SearchActivity.this.finish();
      }
    });
    text_backs.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The text is sent unchecked, empty included: typing "abc" on page 2 calls
        // VideoSearchFagment.onGetData("abc"), and an empty box sends "".
        switch (mViewPager.getCurrentItem()) {
          case 0:
            ((BookSearchFragment) currentFragment()).onGetData(edittext_sousuo.getText().toString());
            break;
          case 1:
            ((AudioSearchFagment) currentFragment()).onGetData(edittext_sousuo.getText().toString());
            break;
          case 2:
            ((VideoSearchFagment) currentFragment()).onGetData(edittext_sousuo.getText().toString());
            break;
          default:
            break;
        }
      }
    });
  }
}
