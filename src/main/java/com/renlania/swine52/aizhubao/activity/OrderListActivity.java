/*
 * Shows the user's orders as five swipeable pages, one per order status, under a strip of tab
 * titles. initDatas builds the strip and ties it to the pager, then creates the page fragments and
 * attaches the adapter. The strip and the adapter take their count and titles from tableNames and
 * their pages from mTabContents, so the two lists must keep the same order. The music callbacks
 * drive the bottom audio bar through the player inherited from the base activity.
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
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.fragment.AllOrderFrament;
import com.renlania.swine52.aizhubao.fragment.CancelFrament;
import com.renlania.swine52.aizhubao.fragment.CompleteFrament;
import com.renlania.swine52.aizhubao.fragment.DeliverFrament;
import com.renlania.swine52.aizhubao.fragment.ObligationFrament;
import com.renlania.swine52.commper.AppComponent;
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

/**
 * 我的订单页面
 */
public class OrderListActivity extends BaseActivity {
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Page fragments in tab order; the entry at index i is shown under tableNames entry i.
     */
    private List<Fragment> mTabContents;

    @Bind(R.id.tabLayout)
    MagicIndicator magicIndicator;

    ViewPagerAdapter mAdapter;

    @Bind(R.id.text_title)
    TextView text_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    public void toBack(View view) {
        finish();
    }

    @Override
    public void initDatas() {
        // The strip is built before mTabContents exists, which works because it reads only
        // tableNames; mTabContents is filled before the adapter that reads it is attached.
        intFragmentList();

        mTabContents = new ArrayList<>();
        mTabContents.add(new AllOrderFrament());
        mTabContents.add(new ObligationFrament());
        mTabContents.add(new DeliverFrament());
        mTabContents.add(new CompleteFrament());
        mTabContents.add(new CancelFrament());
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Keeps up to three pages on each side of the current one alive; from the first tab that
        // covers pages 1 to 3, so only the last page can be destroyed.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // With a live player this only refreshes the play button image and broadcasts ACTION_BF;
        // the image is bottom_play while playing and bottom_pause otherwise.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent intentBF = new Intent("ACTION_BF");
                sendBroadcast(intentBF);
            } else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent intentBF = new Intent("ACTION_BF");
                sendBroadcast(intentBF);
            }
        } else {
            // Without a player, an unset index of -1 is moved to 0 so the first track is prepared;
            // e.g. index -1 becomes 0 and prepare(0) runs, while index 2 stays and prepare(2)
            // runs.
            if (Bimp.index == -1) {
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

    /**
     * Tab titles in page order (all, awaiting payment, awaiting shipment, completed, cancelled);
     * its size of five is the page count used by both the strip and the pager adapter.
     */
    private List<String> tableNames = Arrays.asList("全部", "待付款", "待发货", "已完成", "已取消");

    private void intFragmentList() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tableNames == null ? 0 : tableNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tableNames.get(index));
                // Normal and selected text colours are the same, so only the line indicator marks
                // the current tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title view, so tapping title n switches the pager
                        // to page n.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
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

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        // 必写的构造函数
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment rather than creating one, so mTabContents needs an
            // entry for every index below getCount, which is taken from tableNames.
            return mTabContents.get(position);
        }

        @Override
        public int getCount() {
            return tableNames.size();
        }

        // 显示顶部 Tab 的名字
        @Override
        public CharSequence getPageTitle(int position) {
            return tableNames.get(position);
        }

    }

    @Override
    public void configViews() {
        text_title.setText("我的订单");

    }

}
