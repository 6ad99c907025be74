/*
 * Shows one expert's page: a collapsing header with a ViewPager and a two-circle indicator, and
 * below it a list of the expert's posts. The expert's path name arrives as the "path_name" extra;
 * onRefresh sends it to the presenter, whose reply showExpterContent fills the list, keeps the
 * expert data in dataBean and builds the header adapter. A follow click from the header reaches
 * onClick, which asks the presenter to change the follow, and showFocus then flips the local
 * is_focus. Opening a post or following needs a user id; without one SigninActivity is started
 * under TO_SIGNIN, and a successful return reloads the page. Scrolling the app bar fades the
 * toolbar title and scrim between transparent and white.
 */
package com.renlania.swine52.aizhubao.activity;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.WindowInsetsCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.Listener.AppBarStateChangeListener;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.ExamplePagerAdapter;
import com.renlania.swine52.aizhubao.adapter.ExpentListAdapter;
import com.renlania.swine52.aizhubao.contract.OpenClassContentContract;
import com.renlania.swine52.aizhubao.presenter.ExpertDetiaclPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.bean.PPTDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.UserInfoDetial;
import com.renlania.swine52.bean.user.Expert;
import com.renlania.swine52.bean.user.OpenClass;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.Utils;
import com.renlania.swine52.view.ScaleCircleNavigator;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.ViewPage.MagicIndicator;
import com.renlania.swine52.view.ViewPage.ViewPagerHelper;

import java.util.List;

import javax.inject.Inject;

public class ExpertDetiaclActivity extends BaseRVActivity<OpclassDetial.DataBean.PostListsBean> implements
        OpenClassContentContract.View, ExamplePagerAdapter.OnItemClickLitener {

    /**
     * Request code for sign-in; a successful result reloads the content.
     */
    private static final int TO_SIGNIN = 1;
    @Inject
    public ExpertDetiaclPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;

    @Bind(R.id.app_bar)
    AppBarLayout mAppBarLayout;

    @Bind(R.id.text_title)
    TextView mToolbarTextView;

    @Bind(R.id.view_container)
    View mContainerView;

    @Bind(R.id.viewPager)
    ViewPager mViewPager;

    @Bind(R.id.magic_indicator3)
    MagicIndicator indicator3;

    /**
     * Built anew on each content reply, so it stays null until the first showExpterContent.
     */
    private ExamplePagerAdapter adapter;

    /**
     * Expert data from the latest content reply; showFocus and onClick read it, so both depend on
     * content having loaded.
     */
    private Expert.DataBean dataBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_expert_detiacl;
    }

    public static void startActivity(Context context, String path_name) {
        context.startActivity(new Intent(context, ExpertDetiaclActivity.class)
                .putExtra("path_name", path_name));
    }

    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        initAdapter(ExpentListAdapter.class, true, false, R.color.common_divider_narrow, 20);
        onRefresh();
        setUpViews();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only detaches when injection has provided a presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reads the path name put in by startActivity; the reply arrives in showExpterContent.
        mPresenter.getallContent(getIntent().getExtras().getString("path_name"));
    }

    private void setUpViews() {

        // The toolbar serves as the action bar, with an up arrow and an empty title, so only
        // mToolbarTextView shows text.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("");
        }

        // With the layout's own title off, the collapsing header draws no second title.
        mCollapsingToolbar.setTitleEnabled(false);

        // The header is three quarters of the screen's x size in portrait (y in landscape), plus
        // the status bar. Example: 1080 px wide with a 72 px status bar gives 1080*3/4+72 = 882
        // px. Multiplying before dividing keeps the integer result exact.
        mCollapsingToolbar.getLayoutParams().height = (Utils.isLand(this) ? Utils.getDisplayDimen(this).y
                : Utils.getDisplayDimen(this).x) * 3 / 4 + Utils.getStatusBarHeightPixel(this);
        mCollapsingToolbar.requestLayout();

        mToolbarTextView.setText("专家主页");

        actionBarResponsive();

        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Skips the update once the title view field is null.
                if (mToolbarTextView != null) {

                    // Fully collapsed shows the title at full opacity on a white scrim; fully
                    // expanded hides the title and makes the scrim transparent.
                    if (state == State.COLLAPSED) {
                        //针对小于11的设备
                        if (android.os.Build.VERSION.SDK_INT >= 11) {
                            mToolbarTextView.setAlpha(1.0f);
                        } else {
                            setAlphaForView(mToolbarTextView, 1.0f);
                        }
                        mCollapsingToolbar.setContentScrimColor(ContextCompat.getColor(ExpertDetiaclActivity.this, R.color.bg_white));
                    } else if (state == State.EXPANDED) {
                        //针对小于11的设备
                        if (android.os.Build.VERSION.SDK_INT >= 11) {
                            mToolbarTextView.setAlpha(0.0f);
                        } else {
                            setAlphaForView(mToolbarTextView, 0.0f);
                        }
                        mCollapsingToolbar.setContentScrimColor(ContextCompat.getColor(ExpertDetiaclActivity.this, R.color.transparent));
                    }
                }
            }

            @Override
            public void onOffsetChanged(State state, float offsetFraction) {
                if (mToolbarTextView != null) {
                    // Only between the two ends does the fraction drive both the title and the
                    // scrim. For example 0.5 gives the title alpha 0.5 and a scrim colour halfway
                    // between transparent and white by ArgbEvaluator.
                    if (state == State.IDLE) {
                        if (android.os.Build.VERSION.SDK_INT >= 11) {
                            mToolbarTextView.setAlpha(offsetFraction);
                            mCollapsingToolbar.setContentScrimColor((int) new ArgbEvaluator().evaluate(offsetFraction,
                                    ContextCompat.getColor(ExpertDetiaclActivity.this, R.color.transparent),
                                    ContextCompat.getColor(ExpertDetiaclActivity.this, R.color.bg_white)));
                        } else {
                            setAlphaForView(mToolbarTextView, offsetFraction);
                            mCollapsingToolbar.setContentScrimColor((int) new ArgbEvaluator().evaluate(offsetFraction,
                                    ContextCompat.getColor(ExpertDetiaclActivity.this, R.color.transparent),
                                    ContextCompat.getColor(ExpertDetiaclActivity.this, R.color.bg_white)));
                        }
                    }
                }
            }
        });
        initMagicIndicator3();

        ViewCompat.setOnApplyWindowInsetsListener(mContainerView, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Returns the insets with system window insets consumed, so they are not passed on
                // to the container's children.
                return insets.consumeSystemWindowInsets();
            }
        });
    }

    private void actionBarResponsive() {

        // The toolbar height is set only when a positive action bar height is found; otherwise it
        // keeps its layout height.
        int hbackActionbar = Utils.getActionBarHeightPixel(this);
        if (hbackActionbar > 0) {
            mToolbar.getLayoutParams().height = hbackActionbar;
            mToolbar.requestLayout();
        }
    }

    private void setAlphaForView(View view, float alpha) {
        // Start and end alpha are equal, the duration is zero and fillAfter keeps the result, so
        // the view stays at that alpha as if set directly.
        AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
        alphaAnimation.setDuration(0);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    private void initMagicIndicator3() {
        ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(this);
        // Two circles match the header pages; clicking a circle moves the pager, and
        // ViewPagerHelper.bind keeps the indicator following page changes.
        scaleCircleNavigator.setCircleCount(2);
        scaleCircleNavigator.setNormalCircleColor(Color.LTGRAY);
        scaleCircleNavigator.setSelectedCircleColor(getResources().getColor(R.color.app_maincolor));
        scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                mViewPager.setCurrentItem(index);
            }
        });
        indicator3.setNavigator(scaleCircleNavigator);
        ViewPagerHelper.bind(indicator3, mViewPager);
    }

    @Override
    public void configViews() {
        // The toolbar's navigation button closes the screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onItemClick(int position, View v) {

        // With a non-empty user id, the tapped post opens using its class_path_name and
        // post_model. Otherwise a toast is shown and sign-in is started for a result, with islogin
        // set to false.
        if (!AppUtils.initLogin().user_id.equals("")) {
            OpenClassdetialsActivity.startActivity(this, mAdapter.getItem(position).class_path_name,
                    mAdapter.getItem(position).post_model);
        } else {
            /**
             * 登陆，没有权限
             */
            ToastUtils.showShort(this, "您还没有登录");
            Intent intent = new Intent(this, SigninActivity.class);
            intent.putExtra("islogin",false);
            startActivityForResult(intent, TO_SIGNIN);
        }
    }

    @Override
    public void showallContent(OpenClass list) {

    }

    @Override
    public void showState(RegisterDetial.DataBean state) {

    }

    @Override
    public void showPPt(PPTDetial.DataBean dataBean) {

    }

    @Override
    public void showLike() {

    }

    @Override
    public void showFocus(FousDetial.DataBean bean) {

        // Flips the local follow flag: "0" becomes "1" and any other value becomes "0". The header
        // adapter is then refreshed with that flag and the focus value from the reply.
        if (dataBean.is_focus.equals("0")) {
            dataBean.is_focus = "1";
        } else {
            dataBean.is_focus = "0";
        }
        adapter.onRefresh(dataBean.is_focus, bean.focus);
    }

    @Override
    public void showExpterContent(Expert.DataBean list) {

        // Clearing first makes each content reply replace the list rather than append to it.
        mAdapter.clear();
        mAdapter.addAll(list.post_lists);
        dataBean = list;
        /**
         * 设置头部
         */
        adapter = new ExamplePagerAdapter(dataBean, this);
        mViewPager.setAdapter(adapter);
        adapter.setOnItemClickLitener(this);
    }

    @Override
    public void showUserinfo(List<UserInfoDetial.DataBean.PostListsBean> list) {

    }

    @Override
    public void showRedid(String statered, boolean isred) {

    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }

    /**
     * 关注
     */
    @Override
    public void onClick() {

        /**
         * 判断是否登陆
         */
        if (!AppUtils.initLogin().user_id.equals("")) {
            // Sends the expert's user_id from dataBean; the reply comes back through showFocus.
            mPresenter.getopenclassFocus(dataBean.user_id);
        } else {
            /**
             * 登陆，没有权限
             */
            ToastUtils.showShort(this, "您还没有登录");
            Intent intent = new Intent(this, SigninActivity.class);
            intent.putExtra("islogin",false);
            startActivityForResult(intent, TO_SIGNIN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the TO_SIGNIN request triggers the reload.
        if (resultCode == RESULT_OK && requestCode == TO_SIGNIN) {
            // After sign-in the content is requested again so the follow state matches the user.
            mAdapter.notifyDataSetChanged();
            onRefresh();
        }
    }
}
