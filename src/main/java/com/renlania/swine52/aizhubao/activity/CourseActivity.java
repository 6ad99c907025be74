/*
 * Shows a course screen with a banner carousel on top and a tabbed pager below, with one
 * CourseTypeFragment per category. initDatas sizes the banner, attaches the presenter and asks it
 * for the "classic_course" slides and for the category list. The results come back through
 * showslide_ad, which fills networkImages and the banner, and showcourseType, which fills
 * listsBeen and builds both the tab indicator and the pager from that list. A search row takes the
 * place of the header, and its text is passed to the fragment of the current page. The banner
 * turns between onResume and onPause.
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
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ToxicBakery.viewpager.transforms.ABaseTransformer;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.CourseContract;
import com.renlania.swine52.aizhubao.fragment.CourseTypeFragment;
import com.renlania.swine52.aizhubao.presenter.CoursePresenter;
import com.renlania.swine52.bean.CourseDetial;
import com.renlania.swine52.bean.CourseListDetial;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ListView.NetworkImageHolderView;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.ViewPage.CommonNavigator;
import com.renlania.swine52.view.ViewPage.CommonNavigatorAdapter;
import com.renlania.swine52.view.ViewPage.IPagerIndicator;
import com.renlania.swine52.view.ViewPage.IPagerTitleView;
import com.renlania.swine52.view.ViewPage.LinePagerIndicator;
import com.renlania.swine52.view.ViewPage.MagicIndicator;
import com.renlania.swine52.view.ViewPage.SimplePagerTitleView;
import com.renlania.swine52.view.ViewPage.ViewPagerHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 经典课程
 */
public class CourseActivity extends BaseActivity implements CourseContract.View {

    private static int KNOWLEDGE_TYPE = 1;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenient;
    @Bind(R.id.tabLayout)
    MagicIndicator magicIndicator;//分类
    /**
     * Category list that both the tab navigator and the pager adapter read their counts and titles
     * from. It is created in initDatas and refilled by showcourseType.
     */
    private List<CourseDetial.DataBean> listsBeen;//标题
    /**
     * One fragment for each entry of listsBeen, in the same order, so that page i shows category
     * i. The list is rebuilt on every showcourseType.
     */
    private List<CourseTypeFragment> mTabContents;
    @Inject
    protected CoursePresenter mPresenter;
    /**
     * Slides from the latest showslide_ad. The banner click listener looks them up by position,
     * and networkImages holds their pictures index for index.
     */
    private List<SlideDetical.DataBean> list;
    /**
     * Banner page images. The list starts empty, and onResume relies on that to skip turning until
     * slides have arrived.
     */
    private List<String> networkImages =new ArrayList<>();
    /**
     * Stays null until showcourseType runs. The search handlers test for this before they reach a
     * fragment.
     */
    ViewPagerAdapter mAdapter;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.image_sousuo)
    ImageView image_sousuo;
    @Bind(R.id.lay_sousuo_all)
    RelativeLayout lay_sousuo_all;
    @Bind(R.id.relat_sousuo)
    RelativeLayout relat_sousuo;
    @Bind(R.id.lay_signin_head)
    RelativeLayout lay_signin_head;
    @Bind(R.id.lay_namehead)
    RelativeLayout lay_namehead;
    @Bind(R.id.edittext_sousuo)
    EditText edittext_sousuo;
    @Bind(R.id.text_backs)
    TextView text_backs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course;
    }

    public void toBack(View view){
        this.finish();
    }

    @Override
    public void initDatas() {
        //设置轮播图显示宽高
        ViewGroup.LayoutParams params1 = convenient.getLayoutParams();
        // The banner height is a third of the window width, using integer math. For example, a
        // width of 1080 gives 1080 * 1 / 3 = 360, and a width of 1000 gives 333.
        params1.height = DensityUtil.getWindowWidth(mContext) * 1 / 3;
        convenient.setLayoutParams(params1);

        // The presenter is attached before the two requests, so their results have a view to
        // deliver to.
        mPresenter.attachView(this);
        listsBeen =new ArrayList<>();
        mPresenter.getslide_ad("classic_course");
        mPresenter.getcourseType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
        // On the first resume no slides are loaded yet, so turning starts from onSlide instead. On
        // later resumes this restarts the turning that onPause stopped.
        if(convenient!=null && !networkImages.isEmpty()){
            convenient.startTurning(5000);
        }
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // When a player exists, the play button drawable is switched to match the playing state
        // and "ACTION_BF" is broadcast in both branches. Without a player, the track at Bimp.index
        // is prepared, and an index of -1 is first raised to 0, so prepare(0) runs.
        if(mMediaPlayer!=null){
            if(mMediaPlayer.isPlaying()){
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }
        }else{
            if(Bimp.index==-1){
                Bimp.index++;
            }
            prepare(Bimp.index);
        }
    }

    /**
     * Starts this screen from any Context without the caller building the Intent.
     */
    public static void startActivity(Context context){
        Intent intent=new Intent(context, CourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        text_title.setText("列表");
        // Tapping the search area shows the search row and hides the header row. Closing the
        // search does the reverse.
        image_sousuo.setBackgroundResource(R.drawable.icon_index_nav_search);
        lay_sousuo_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relat_sousuo.setVisibility(View.VISIBLE);
                lay_signin_head.setVisibility(View.GONE);
            }
        });

        // mAdapter exists only after showcourseType has run, so the reload is skipped until the
        // categories are loaded.
        lay_namehead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving search also hides the keyboard. The empty query reloads the current
                // page's fragment without a filter.
                relat_sousuo.setVisibility(View.GONE);
                lay_signin_head.setVisibility(View.VISIBLE);
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edittext_sousuo.getWindowToken(), 0);
                //fragment重新获取网络数据
                if(mAdapter!=null) {
                    ((CourseTypeFragment)mAdapter.getItem(mViewPager.getCurrentItem())).onGetData("");
                }
            }
        });

        // Sends the typed text as a query to the fragment of the page currently shown, and to no
        // other page.
        text_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mAdapter!=null) {
                    ((CourseTypeFragment)mAdapter.getItem(mViewPager.getCurrentItem())).onGetData(edittext_sousuo.getText().toString());
                }
            }
        });
    }

    @Override
    public void showcourseType(List<CourseDetial.DataBean> list) {
        // The list is refilled in place before initMagicIndicator2 runs, because the navigator
        // adapter reads titles and the count from listsBeen.
        listsBeen.clear();
        listsBeen.addAll(list);
        initMagicIndicator2();
        mTabContents =new ArrayList<>();
        for (int i=0;i<listsBeen.size();i++){
            mTabContents.add(CourseTypeFragment.newInstance(listsBeen.get(i).type_id));
        }
        // A new adapter is made on each call, and its getItemId keeps fragments from an earlier
        // pager from being reused.
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
    }

    private void initMagicIndicator2() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The navigator is given a scroll pivot of 0.25f.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero when no category list exists yet.
                return listsBeen == null ? 0 : listsBeen.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView =new SimplePagerTitleView(context);
                // The tab shows the category's type_name, and tapping it selects the page with the
                // same index.
                simplePagerTitleView.setText(listsBeen.get(index).type_name);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                // Normal and selected colours are the same, so only the red indicator line marks
                // the chosen tab.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setTextSize(15);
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
                // The line is 3dp high and 10dp wide, with 3dp rounded corners, all converted to
                // pixels for this context.
                indicator.setLineHeight(DensityUtil.dip2px(context,3));
                indicator.setLineWidth(DensityUtil.dip2px(context,10));
                indicator.setRoundRadius(DensityUtil.dip2px(context,3));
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
    public void showcourseList(List<CourseListDetial.DataBean.PostListsBean> list, boolean isRefresh) {

    }

    @Override
    public void showslide_ad(final List<SlideDetical.DataBean> list) {
        // The list is kept for the click handler. networkImages is cleared first, so repeated
        // calls replace the pages instead of adding to them.
        this.list=list;
        networkImages.clear();
        for(int i=0;i<list.size();i++){
            networkImages.add(list.get(i).slide_pic);
        }
        // convenient is null once the views are unbound, so slides that arrive after that are only
        // stored.
        if(convenient!=null) {
            onSlide();
        }
    }

    public void onSlide(){
        //开始自动翻页
        convenient.startTurning(5000);
        convenient.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, networkImages)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的ViewPager的Indicator使用
                .setPageIndicator(new int[]{R.drawable.dian, R.drawable.dian2});

        /**轮播翻页动画**/
        String transforemerName = DefaultTransformer.class.getSimpleName();  //DefaultTransformer
        try {
            // Builds the full class name in the ToxicBakery transforms package from the simple
            // name and creates it by reflection. If any of the three reflection exceptions is
            // thrown, it is printed and the banner keeps its default page transition.
            ABaseTransformer transforemer = (ABaseTransformer) Class.forName("com.ToxicBakery.viewpager.transforms."+transforemerName).newInstance();
            convenient.getViewPager().setPageTransformer(true,transforemer);

            //部分3D特效需要调整滑动速度
            if(transforemerName.equals("StackTransformer")){
                // The slower 1200 scroll duration is used only when the chosen transformer is
                // StackTransformer.
                convenient.setScrollDuration(1200);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        convenient.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // The slide's slide_type picks the screen to open, and slide_url is passed to it
                // as the target.
                switch (list.get(position).slide_type){
                    case "url":
                        WebViewActivity.startActivity(CourseActivity.this,list.get(position).slide_url,false);
                        break;
                    case "special":
                        WebViewActivity.startActivity(CourseActivity.this,list.get(position).slide_url,false);
                        break;
                    case "video"://视频
                        VideodetailsActivity.startActivity(CourseActivity.this,list.get(position).slide_url);
                        break;
                    case "article": //文章
                        ProbationActivity.startActivity(CourseActivity.this,list.get(position).slide_url);
                        break;
                    case "live"://直播
                        LiveActivity.startActivity(CourseActivity.this,list.get(position).slide_url,0,false);
                        break;
                    case "openclass": //公开课
                        // When AppUtils.initLogin().user_id is empty, a "not logged in" toast is
                        // shown and the class screen is not opened. The "class" and "promotion"
                        // cases work the same way.
                        if(!AppUtils.initLogin().user_id.equals("")){
                            OpenClassdetialsActivity.startActivity(CourseActivity.this,list.get(position).slide_url,"open");
                        }else{
                            ToastUtils.showShort(CourseActivity.this,"您还没有登录");
                        }
                        break;
                    case "class": //精品课年级课程
                        if(!AppUtils.initLogin().user_id.equals("")){
                            OpenClassdetialsActivity.startActivity(CourseActivity.this,list.get(position).slide_url,"class");
                        }else{
                            ToastUtils.showShort(CourseActivity.this,"您还没有登录");
                        }
                        break;
                    case "promotion"://专题
                        if(!AppUtils.initLogin().user_id.equals("")){
                            OpenClassdetialsActivity.startActivity(CourseActivity.this,list.get(position).slide_url,"promotion");
                        }else{
                            ToastUtils.showShort(CourseActivity.this,"您还没有登录");
                        }
                        break;
                    // Slides of type "none", and any type not listed, do nothing when tapped.
                    case "none":

                        break;
                }
            }
        });
    }

    @Override
    public void showError() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Turning stops while the screen is paused, and onResume starts it again.
        if(convenient!=null){
            //停止自动翻页
            convenient.stopTurning();
        }
    }

    @Override
    public void complete() {

    }

    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        // Closing the music releases the player and hides the bottom player bar.
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter{
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mTabContents.get(position);
        }

        // One id per fragment instance, so a rebuilt pager shows the new fragments that the
        // search reaches through getItem, not those a former pager left under the same tag.
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(mTabContents.get(position));
        }

        @Override
        public int getCount() {
            // The page count comes from listsBeen. It equals the size of mTabContents because
            // showcourseType rebuilds both from the same list.
            return listsBeen.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listsBeen.get(position).type_name;
        }

    }
}
