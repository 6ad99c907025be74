/*
 * Shows saved items as two swipeable tabs, articles and videos, with a tab strip above the pager
 * and a bottom player bar handled through the base activity. initDatas builds the tab strip first,
 * then creates the two fragments and the pager adapter. The strip and the adapter both take their
 * count from tableNames, whose order must match mTabContents. onMusiclisten and onMusicclose react
 * to the bottom player bar, either toggling the shared player or preparing a show when there is
 * none.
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
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.fragment.ArticleFragment;
import com.renlania.swine52.aizhubao.fragment.VideoFagment;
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

public class CollectionActivity extends BaseActivity {
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.tabLayout)
    MagicIndicator magicIndicator;
    @Bind(R.id.text_title)
    TextView text_title;
    ViewPagerAdapter mAdapter;
    private List<Fragment> mTabContents;
    /**
     * Tab titles in page order: index 0 is ArticleFragment, index 1 is VideoFagment.
     */
    private List<String> tableNames = Arrays.asList("资讯", "视频");

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    public void toBack(View v) {
        finish();
    }

    @Override
    public void initDatas() {
        intFragmentList();
        mTabContents = new ArrayList<Fragment>();
        mTabContents.add(new ArticleFragment());
        mTabContents.add(new VideoFagment());
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // ViewPager treats limits below 1 as 1, so one page on each side still stays loaded.
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initUI runs on every resume, not only once at creation.
        initUI();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // Both branches send the same ACTION_BF broadcast and differ only in the bar icon:
        // bottom_play while the player is playing, bottom_pause otherwise.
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
            // With no player yet, an unset index of -1 becomes 0, so prepare starts from the first
            // show; any other index is kept.
            if (Bimp.index == -1) {
                Bimp.index++;
            }
            prepare(Bimp.index);
        }
    }

    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        // Releases the player before hiding the bar.
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    private void intFragmentList() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs instead of failing.
                return tableNames == null ? 0 : tableNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tableNames.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                // Normal and selected colours match, so only the indicator line marks the chosen
                // tab.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Serves the fragments built in initDatas by position. getCount reads tableNames, so that list
     * and mTabContents must have the same size or getItem goes out of range.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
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

    @Override
    public void configViews() {
        text_title.setText("我的收藏");
    }
}
