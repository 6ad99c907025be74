/*
 * Runs a three-page intro pager whose pages are plain TextViews built in code from PAGES, with a
 * start button that appears only on the last page. The start button and the skip button share one
 * listener, which opens MainActivity and finishes this screen.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerMainComponent;

/**
 * 引导页, shown once on the first launch; the last page (or skip) goes on to MainActivity.
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * Its length sets both the page count and which index counts as last. Each "\n" breaks a
     * page's text onto two lines.
     */
    private static final String[] PAGES = {"猪场知识\n文章 视频 音频", "直播公开课\n专家在线答疑", "学习班\n系统提升养猪技能"};
    private ViewPager pager;
    private View start;

    @Override public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override public void initDatas() {
        pager = (ViewPager) findViewById(R.id.welcome_pager);
        start = findViewById(R.id.welcome_start);
    }

    @Override public void configViews() {
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() {
                return PAGES.length;
            }

            @Override public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(WelcomeActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(22);
                page.setTextColor(getResources().getColor(R.color.app_maincolor));
                page.setText(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                // With three pages, only index 2 shows start. Until the first page change, start
                // keeps the visibility that the layout gives it.
                start.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        View.OnClickListener toMain = new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                // Finishing takes the intro off the back stack, so Back from MainActivity does not
                // return to it.
                finish();
            }
        };
        start.setOnClickListener(toMain);
        findViewById(R.id.welcome_skip).setOnClickListener(toMain);
    }
}
