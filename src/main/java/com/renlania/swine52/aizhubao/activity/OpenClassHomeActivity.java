/*
 * Shows the open-class home screen: a refreshable list of sections from OpenClassHomePresenter,
 * with a banner of slides in the list header. initDatas attaches the presenter, builds the
 * OpenHomeAdapter list and its header, then calls onRefresh, whose results arrive in
 * showRecommendList, showError or complete. showRecommendList keeps copies of section 0 (slides)
 * in listsBean and section 2 (classes) in lists, and banner clicks, item clicks and subscription
 * toggles later index into these. onClick stores a position in index before requesting a
 * subscription change, and showSub flips that same entry. The statics held by OpenHomeAdapter are
 * cleared in onDestroy, and banner turning is restarted in onResume and stopped in onPause.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.ToxicBakery.viewpager.transforms.ABaseTransformer;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.OpenHomeAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.OpenClassHomeContract;
import com.renlania.swine52.aizhubao.presenter.OpenClassHomePresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ListView.NetworkImageHolderView;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Rows are HomeDetial.DataBean sections, so mAdapter.getItem returns one section; the activity
 * serves both as the presenter's view and as the OpenHomeAdapter click listener.
 */
public class OpenClassHomeActivity extends BaseRVActivity<HomeDetial.DataBean> implements OpenClassHomeContract.View, OpenHomeAdapter.OnItemClickLitener {
    /**
     * Filled by Dagger in setupActivityComponent; initDatas uses it, so injection must have
     * happened by then.
     */
    @Inject
    public OpenClassHomePresenter mPresenter;
    /**
     * Set only when the list header is bound in onBindView and null until then, which is why
     * onResume and onPause check it.
     */
    private ConvenientBanner convenient;
    /**
     * Slide picture URLs in the same order as listsBean, so one banner position indexes both
     * lists.
     */
    private List<String> networkImages = new ArrayList<>();
    /**
     * Copy of section 0's items (the slides); banner clicks read slide_type and slide_url from it.
     */
    public List<HomeDetial.DataBean.ListsBean> listsBean = new ArrayList<>();
    /**
     * Copy of section 2's items; item clicks and subscription toggles index into it by position.
     */
    public List<HomeDetial.DataBean.ListsBean> lists = new ArrayList<>();
    @Bind(R.id.text_title)
    TextView title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, OpenClassHomeActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After initUI, the banner restarts with a 5000 ms interval, but only if it exists and
        // already has images; this matches the stop in onPause.
        initUI();
        if (convenient != null && !networkImages.isEmpty()) {
            convenient.startTurning(5000);
        }
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // When a player exists, the button background follows the current playing state, and
        // ACTION_BF is broadcast in both branches.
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
            // Without a player, an index of -1 is raised to 0, so prepare(0) is called; any other
            // index is passed unchanged.
            if (Bimp.index == -1) {
                Bimp.index++;
            }
            prepare(Bimp.index);
        }
    }

    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        // release runs before the bottom bar is hidden.
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        // Attaching first lets presenter callbacks reach this view once onRefresh below starts a
        // load.
        mPresenter.attachView(this);
        initAdapter(OpenHomeAdapter.class, true, false, R.color.common_divider_narrow, 20);
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_home, parent, false);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {
                convenient = (ConvenientBanner) headerView.findViewById(R.id.convenientBanner);
                ViewGroup.LayoutParams params = convenient.getLayoutParams();
                // The banner height is a third of the window width in integer math: 1080 px gives
                // 360, and 1000 gives 333.
                params.height = DensityUtil.getWindowWidth(mContext) * 1 / 3;
                convenient.setLayoutParams(params);
            }
        });
        // The first load starts only after the adapter and header exist.
        onRefresh();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The appComponent parameter is ignored; the component is built from MyApp's instance
        // instead.
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The result comes back through showRecommendList, showError or complete.
        mPresenter.getRecommendList();
    }

    @Override
    public void configViews() {
        title.setText("公开课");
        // The listener is stored statically on OpenHomeAdapter, which is why onDestroy sets it
        // back to null.
        OpenHomeAdapter.setOnItemClickLitener(this);
    }

    public void toBack(View view) {
        finish();
    }

    /**
     * Position of the class whose subscription was last requested; onClick writes it and showSub
     * reads it.
     */
    private int index;

    @Override
    public void onItemClick(int position, View view) {
        Intent intent = new Intent();
        // Dispatches on the clicked section's type; a null type throws from the String switch, and
        // unmatched types do nothing. intent is used only by the special case.
        switch (mAdapter.getItem(position).type) {
            case "openclass_trailer":
                OpenClassActivity.startActivity(this, "", "n", "课程预告", "", "0", "");
                break;
            //推荐课程
            case "openclass_top":
                // Copies the lists of adapter item 1 by writing it to JSON and parsing it back,
                // which yields new ListsBean objects in a separate ArrayList.
                List<HomeDetial.DataBean.ListsBean> listsBeen = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(mAdapter.getItem(1).lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
                }.getType());
                OpenClassActivity.startActivity(this, "", "", "推荐课程", "", "0", listsBeen, "");
                break;
            case "openclass_album":
                OpenClassAlbumActivity.startActivity(this);
                break;
            //专家讲座
            case "expert":
                ExpertActivity.startActivity(this);
                break;
            //直播
            case "live":
                DirectActivity.startActivity(this);
                break;
            //推荐专题
            case "special":
                intent.setClass(this, SpecialActivity.class);
                intent.putExtra("action", "");
                intent.putExtra("title", "推荐专题");
                startActivity(intent);
                break;
        }
    }

    /**
     * 错误
     */
    @Override
    public void showError() {
        loaddingError();
    }

    /**
     * 完成
     */
    @Override
    public void complete() {
        // Ends the refreshing state once a load has finished.
        mRecyclerView.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing these statics keeps OpenHomeAdapter from holding a reference to this finished
        // activity.
        OpenHomeAdapter.setOnItemClickLitener(null);
        OpenHomeAdapter.openClassAdapter = null;
        // Pairs with attachView in initDatas.
        mPresenter.detachView();
    }

    /**
     * 成功
     */
    @Override
    public void showRecommendList(List<HomeDetial.DataBean> list) {
        // Needs at least three sections, since get(0) and get(2) are read; the Gson round trip
        // gives listsBean and lists their own copies of the items.
        listsBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(list.get(0).lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
        }.getType());
        lists = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(list.get(2).lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
        }.getType());
        // The adapter is emptied before the new sections go in, so a refresh replaces rows instead
        // of appending to them.
        mAdapter.clear();
        mAdapter.addAll(list);
        // The image list is rebuilt and the banner set up only when section 0 has type slide; URLs
        // are added in listsBean order.
        if (list.get(0).type.equals("slide")) {
            networkImages.clear();
            for (int i = 0; i < listsBean.size(); i++) {
                networkImages.add(listsBean.get(i).slide_pic);
            }
            onSlide();
        }

    }

    //轮播图
    public void onSlide() {

        // Requires convenient to be set, so the header must already be bound when results arrive.
        convenient.startTurning(5000);
        convenient.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, networkImages)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicator(new int[]{R.drawable.dian, R.drawable.dian2});

        String transforemerName = DefaultTransformer.class.getSimpleName();
        try {
            // The transformer is created by reflection from its simple name; with
            // DefaultTransformer the StackTransformer check below is false, and the scroll
            // duration stays as it was.
            ABaseTransformer transforemer = (ABaseTransformer) Class.forName("com.ToxicBakery.viewpager.transforms." + transforemerName).newInstance();
            convenient.getViewPager().setPageTransformer(true, transforemer);

            //部分3D特效需要调整滑动速度
            if (transforemerName.equals("StackTransformer")) {
                convenient.setScrollDuration(1200);
            }
        } catch (ClassNotFoundException e) {
            // On any of these reflection failures, the trace is printed and the banner keeps its
            // current page transformer.
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        convenient.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // position indexes listsBean, which lines up with networkImages because both were
                // filled in the same loop; url and special both open slide_url in a web view.
                switch (listsBean.get(position).slide_type) {
                    case "url":
                        WebViewActivity.startActivity(OpenClassHomeActivity.this, listsBean.get(position).slide_url, false);
                        break;
                    case "special":
                        WebViewActivity.startActivity(OpenClassHomeActivity.this, listsBean.get(position).slide_url, false);
                        break;
                    case "video":
                        VideodetailsActivity.startActivity(OpenClassHomeActivity.this, listsBean.get(position).slide_url);
                        break;
                    case "article":
                        ProbationActivity.startActivity(OpenClassHomeActivity.this, listsBean.get(position).slide_url);
                        break;
                    case "live":
                        LiveActivity.startActivity(OpenClassHomeActivity.this, listsBean.get(position).slide_url, 0, false);
                        break;
                    case "openclass":
                        // openclass, class and promotion open the same detail screen with
                        // different mode strings, and only when user_id is non-empty; otherwise a
                        // not-logged-in toast appears.
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(OpenClassHomeActivity.this, listsBean.get(position).slide_url, "open");
                        } else {
                            ToastUtils.showShort(OpenClassHomeActivity.this, "您还没有登录");
                        }
                        break;
                    case "class":
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(OpenClassHomeActivity.this, listsBean.get(position).slide_url, "class");
                        } else {
                            ToastUtils.showShort(OpenClassHomeActivity.this, "您还没有登录");
                        }
                        break;
                    case "promotion":
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(OpenClassHomeActivity.this, listsBean.get(position).slide_url, "promotion");
                        } else {
                            ToastUtils.showShort(OpenClassHomeActivity.this, "您还没有登录");
                        }
                        break;
                    // none, and any type not listed, does nothing.
                    case "none":
                        break;
                }
            }
        });
    }

    /**
     * 停止轮播
     */
    @Override
    public void onPause() {
        super.onPause();
        // The banner may still be null if the header was never bound.
        if (convenient != null) {
            convenient.stopTurning();
        }
    }

    /**
     * 订阅
     */
    @Override
    public void showSub() {
        // Any value other than "0" is treated as subscribed and flips to "0". OpenHomeAdapter is
        // told the new state at the same index.
        if (lists.get(index).is_subscribe.equals("0")) {
            // index was saved by onClick before the request; for example, position 2 with
            // is_subscribe "0" becomes "1", and the adapter receives ("1", 2).
            lists.get(index).is_subscribe = "1";
            OpenHomeAdapter.OnOpenClass("1",index);
        } else {
            lists.get(index).is_subscribe = "0";
            OpenHomeAdapter.OnOpenClass("0",index);
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemClick(View view, int position) {
        // Opens the class detail in open mode only for a logged-in user, meaning one with a
        // non-empty user_id.
        if (!AppUtils.initLogin().user_id.equals("")) {
            OpenClassdetialsActivity.startActivity(this, lists.get(position).class_path_name, "open");
        } else {
            ToastUtils.showShort(this, "您还没有登录");
        }
    }

    @Override
    public void onClick(int position) {
        // index has to be saved before getSub, because showSub reads it instead of receiving a
        // position.
        index = position;
        mPresenter.getSub(lists.get(position).class_id);
    }
}
