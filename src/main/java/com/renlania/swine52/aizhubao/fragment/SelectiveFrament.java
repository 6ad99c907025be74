/*
 * Shows a paged list of selective courses under a header that holds an image banner, loading both
 * through the injected SelectivePresenter. A refresh asks for page 1 of the list and for the slide
 * ads; showslide_ad stores the slides and their image URLs. The banner starts when both the header
 * view is bound and images are present, whichever of the two happens second. Banner taps and list
 * taps send a "com.stop" broadcast and then open a screen chosen by slide type or by the row's
 * join flag. Auto-turning stops in onPause and resumes in onResume when images exist.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ToxicBakery.viewpager.transforms.ABaseTransformer;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.aizhubao.adapter.SelectiveAdapter;
import com.renlania.swine52.aizhubao.contract.SelectiveContract;
import com.renlania.swine52.aizhubao.presenter.SelectivePresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.SelectiveDetial;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ListView.NetworkImageHolderView;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectiveFrament extends BaseRVFragment<SelectivePresenter, SelectiveDetial.DataBean.PostListsBean> implements SelectiveContract.View {
    /**
     * Image URLs for the banner, rebuilt from slide_pic in each showslide_ad; when it is empty the
     * banner is not started or resumed.
     */
    private List<String> networkImages = new ArrayList<>();
    /**
     * Banner view from the header; it stays null until the header is first bound, and onBindView
     * uses that null to detect the first binding.
     */
    private ConvenientBanner convenient;
    /**
     * Slides from the last showslide_ad, in the same order as networkImages, so a banner position
     * indexes the slide whose image is shown there.
     */
    private List<SlideDetical.DataBean> list;

    @Override
    public int getLayoutResId() {
        return R.layout.readframent_layout;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowLedgeComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initDatas() {
        // The adapter must exist before onRefresh and addHeader, both of which go through
        // mAdapter.
        initAdapter(SelectiveAdapter.class, true, true, R.color.bg_beige, 10);
        onRefresh();
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_home, parent, false);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {
                // Read before convenient is assigned, so it is true only on the header's first
                // binding.
                boolean pending = convenient == null;
                convenient = (ConvenientBanner) headerView.findViewById(R.id.convenientBanner);
                ViewGroup.LayoutParams params1 = convenient.getLayoutParams();
                // The banner's height is a third of the window width; for a 1080-pixel-wide window
                // it is 1080 * 1 / 3 = 360.
                params1.height = DensityUtil.getWindowWidth(mContext) * 1 / 3;
                convenient.setLayoutParams(params1);
                // If the slides arrived before the header was bound, the banner starts here; later
                // bindings skip this, and slides that arrive later start it from showslide_ad.
                if (pending && !networkImages.isEmpty())
                    onSlide();
            }
        });

    }


    //设置幻灯片
    public void onSlide() {
//开始自动翻页
        convenient.startTurning(5000);

//自定义你的Holder，实现更多复杂的界面，不一定是图片翻页，其他任何控件翻页亦可。
        convenient.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    // Each banner page gets a new NetworkImageHolderView to show one URL from
                    // networkImages; the two drawables are the indicator images, and the indicator
                    // is aligned to the parent's right.
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, networkImages).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicator(new int[]{R.drawable.dian, R.drawable.dian2});

        // The transformer is chosen by simple name and then loaded by reflection from the
        // transforms package, so only classes in that package resolve.
        String transforemerName = DefaultTransformer.class.getSimpleName();

        // A failure to load or create the transformer is only printed, and the click listener
        // below is still set.
        try {
            Class<?> transforemerClass = Class.forName("com.ToxicBakery.viewpager.transforms." + transforemerName);
            convenient.getViewPager().setPageTransformer(true, (ABaseTransformer) transforemerClass.newInstance());
            if (transforemerName.equals("StackTransformer")) {
                convenient.setScrollDuration(1200);
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        //设置点击监听事件
        convenient.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every banner tap sends the "com.stop" broadcast before the switch, even for
                // slides of type "none".
                Intent intent = new Intent();
                intent.setAction("com.stop");
                getActivity().sendBroadcast(intent);
                // The slide type picks the screen and slide_url is passed to it. "url" and
                // "special" both open the web view. A type not listed here does nothing after the
                // broadcast.
                switch (list.get(position).slide_type) {
                    case "url":
                        WebViewActivity.startActivity(getActivity(), list.get(position).slide_url, false);
                        break;
                    case "special":
                        WebViewActivity.startActivity(getActivity(), list.get(position).slide_url, false);
                        break;
                    case "video":
                        VideodetailsActivity.startActivity(getActivity(), list.get(position).slide_url);
                        break;
                    case "article":
                        ProbationActivity.startActivity(getActivity(), list.get(position).slide_url);
                        break;
                    case "live":
                        LiveActivity.startActivity(getActivity(), list.get(position).slide_url, 0, false);
                        break;
                    case "openclass":
                        // An empty user_id counts as not logged in, so a toast is shown instead of
                        // opening the class; "class" and "promotion" below make the same check.
                        if (!AppUtils.initLogin().user_id.equals(""))
                            OpenClassdetialsActivity.startActivity(getActivity(), list.get(position).slide_url, "open");
                        else
                            ToastUtils.showShort(getActivity(), "您还没有登录");
                        break;
                    case "class":
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(getActivity(), list.get(position).slide_url, "class");
                        } else
                            ToastUtils.showShort(getActivity(), "您还没有登录");
                        break;
                    case "promotion":
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(getActivity(), list.get(position).slide_url, "promotion");
                        } else
                            ToastUtils.showShort(getActivity(), "您还没有登录");
                        break;
                    case "none":
                        break;
                }
            }
        });
    }

    @Override
    public void onPause() {
        // convenient is null until the header is bound, so the check avoids stopping a banner that
        // does not exist yet.
        super.onPause();
//停止自动翻页
        if (convenient != null)
            convenient.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turning resumes only under the same conditions that let onSlide start it: a bound header
        // and at least one image.
        if (convenient != null && !networkImages.isEmpty())
            convenient.startTurning(5000);
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh asks for page 1 with the base class's keyword and state, and also fetches the
        // slides for "selective_course" again.
        mPresenter.getSelective(keyword, "", state, 1);
        mPresenter.getslide_ad("selective_course");
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // start is the next page to load; after a refresh delivers page 1 it is 2.
        mPresenter.getSelective(keyword, "", state, start);
    }


    @Override
    public void configViews() {
        // The listener is registered through a static call on SelectiveAdapter. A subscribe tap in
        // a row reaches getSub, and the presenter's answer returns through showSub.
        SelectiveAdapter.setOnItemClickLitener(new SelectiveAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(String post) {
                mPresenter.getSub(post);
            }
        });

    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent = new Intent();
        intent.setAction("com.stop");
        getActivity().sendBroadcast(intent);
        // Only an is_join of exactly "0" blocks access; any other value opens the class by
        // class_path_name.
        if (mAdapter.getItem(position).is_join.equals("0")) {
            ToastUtils.showShort(getActivity(), "您没有权限访问");
        } else {
            OpenClassdetialsActivity.startActivity(getActivity(), mAdapter.getItem(position).class_path_name, "class");
        }
    }

    @Override
    public void onSelective(List<SelectiveDetial.DataBean.PostListsBean> beanList, boolean is, SelectiveDetial.DataBean dataBean) {

        // A refresh replaces the list: start is reset to 1 and then incremented to 2, so the next
        // load-more asks for page 2.
        if (is) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(beanList);
        start++;
    }

    @Override
    public void showslide_ad(List<SlideDetical.DataBean> list) {
        // The list is kept for the click handler, and networkImages is refilled in the same order,
        // so image i belongs to slide i.
        this.list = list;
        networkImages.clear();
        for (int i = 0; i < list.size(); i++) {
            networkImages.add(list.get(i).slide_pic);
        }
        // The banner starts here if the header is already bound. Otherwise the images stay in
        // networkImages and the banner starts when the header is first bound.
        if (convenient != null)
            onSlide();
    }

    @Override
    public void showSub(String class_subscribe, String prompt) {
        // Passes the subscription result to SelectiveAdapter through its static onRes method.
        SelectiveAdapter.onRes(class_subscribe, prompt);
    }

    @Override
    public void showfavorite(List<SelectiveDetial.DataBean.PostListsBean> beanList, boolean is) {

    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        // Stops the pull-to-refresh spinner once the presenter reports that a request has
        // finished.
        mRecyclerView.setRefreshing(false);

    }
}
