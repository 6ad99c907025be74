/*
 * Shows the transaction history screen, where four tab titles drive a pager of four list
 * fragments. ViewPagerHelper keeps the tab strip and the pager in step. initDatas builds the tab
 * strip first, then fills mTabContents and attaches the adapter. The adapter takes its page count
 * from tableNames, so the two lists must stay the same length and order. The bottom music bar
 * inherited from BaseActivity is driven through onMusiclisten and onMusicclose.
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
import com.renlania.swine52.aizhubao.fragment.AccountFrament;
import com.renlania.swine52.aizhubao.fragment.AllBillFrament;
import com.renlania.swine52.aizhubao.fragment.IncomeFrament;
import com.renlania.swine52.aizhubao.fragment.WithWayFrament;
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

public class MyBillActivity extends BaseActivity {

    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.tabLayout)
    MagicIndicator magicIndicator;
    /**
     * Prebuilt page fragments; index i must hold the page shown under title i of tableNames.
     */
    private List<Fragment> mTabContents;
    ViewPagerAdapter mAdapter;
    @Bind(R.id.text_title)
    TextView text_title;

    /**
     * Tab titles; their count sets the page count for both the indicator and the adapter.
     */
    private List<String> tableNames = Arrays.asList("全部", "收入", "支出", "提现");

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }


    /**
     * Opens this screen with no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyBillActivity.class));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    public void toBack(View view) {
        finish();
    }

    @Override
    public void configViews() {
        text_title.setText("交易记录");
    }

    @Override
    public void initDatas() {

        intFragmentList();


        //初始化ViewPager
        mTabContents = new ArrayList<>();
        // The order must match tableNames, since the adapter returns mTabContents.get(position)
        // for the title at the same position.
        mTabContents.add(new AllBillFrament());
        mTabContents.add(new IncomeFrament());
        mTabContents.add(new AccountFrament());
        mTabContents.add(new WithWayFrament());


        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Keeps up to two pages on each side of the current one alive. With four pages, page 0
        // keeps pages 1 and 2, and page 3 is created only once the user moves past page 0.
        mViewPager.setOffscreenPageLimit(2);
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
        // When a player exists, both branches swap the button image and broadcast ACTION_BF; only
        // the image differs by play state.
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
            // Without a player, an index of -1 is moved to 0 so prepare gets 0 rather than -1; any
            // other index is prepared as is.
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

    private void intFragmentList() {

        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 for a null list; tableNames is set at construction, so this gives 4.
                return tableNames == null ? 0 : tableNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tableNames.get(index));
                // Normal and selected text use the same colour, so only the red indicator line
                // marks the current tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setTextSize(14);
                // index is final, so each title's listener moves the pager to its own page.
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
                indicator.setColors(Color.parseColor("#f5484c"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);


    }


    /**
     * Serves the prebuilt fragments by position. getCount uses tableNames, so a shorter
     * mTabContents would throw IndexOutOfBoundsException in getItem.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for positions whose fragment the manager does
            // not already hold.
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
}
