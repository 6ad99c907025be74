/*
 * Shows one article category as a paged, pull-to-refresh list with an image banner header above
 * it, and opens a detail screen when an item or a slide is tapped. Two presenter calls run in
 * parallel on every refresh: one returns a page of articles into showTypeList, and one returns
 * slides into showslide_ad. The category id lives in currendTag, which is restored from saved
 * state. The banner is only ready once the header is bound, so slide data and the header view can
 * arrive in either order. Whichever comes second calls onSlide.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.os.Bundle;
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
import com.renlania.swine52.aizhubao.adapter.TypeKownAdapter;
import com.renlania.swine52.aizhubao.contract.TypeContract;
import com.renlania.swine52.aizhubao.presenter.TypePresenter;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.SlideDetical;
import com.renlania.swine52.bean.TypeDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerKnowLedgeComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ListView.NetworkImageHolderView;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class TypeFragment extends BaseRVFragment<TypePresenter, TypeDetial.DataBean.PostListsBean> implements TypeContract.View {

    /**
     * Category id sent with every article request; while it is null or empty, no article list is
     * fetched and only slides load.
     */
    private String currendTag = "";
    private ConvenientBanner convenient;
    /**
     * Slide picture URLs kept in the same order as list, so banner page N matches list.get(N) when
     * a slide is clicked.
     */
    private List<String> networkImages = new ArrayList<>();
    /**
     * Holds the same article items that are added to the adapter; onItemClick reads path_name from
     * it by position.
     */
    private List<TypeDetial.DataBean.PostListsBean> postListsBeen = new ArrayList<>();
    /**
     * Stays null until the first slide response arrives; onBindView and onResume check it before
     * starting the banner.
     */
    private List<SlideDetical.DataBean> list;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // If the bundle has no "currendTag" key this becomes null, which onRefresh and
            // onLoadMore treat the same as an empty tag.
            currendTag = savedInstanceState.getString("currendTag");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setupActivityComponent(AppComponent mAppComponent) {
        DaggerKnowLedgeComponent.builder()
                .appComponent(mAppComponent)
                .build()
                .inject(this);
    }

    public static TypeFragment newInstance(String id) {
        TypeFragment fragment = new TypeFragment();
        // Set straight on the field rather than through fragment arguments, so it survives
        // recreation only through onSaveInstanceState.
        fragment.currendTag = id;
        return fragment;
    }

    @Override
    public void initDatas() {
        initAdapter(TypeKownAdapter.class, true, true, R.color.common_divider_narrow, 1);
        // The refresh starts before the header is added; slides that arrive first are set up when
        // the header is bound.
        onRefresh();
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_home, parent, false);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {
                convenient = (ConvenientBanner) headerView.findViewById(R.id.convenientBanner);
                ViewGroup.LayoutParams layoutParams = convenient.getLayoutParams();
                // Keeps the banner at a third of the window width using integer maths, e.g. a
                // width of 1080 gives 360 and a width of 1000 gives 333.
                layoutParams.height = DensityUtil.getWindowWidth(mContext) * 1 / 3;
                convenient.setLayoutParams(layoutParams);
                // Covers slides that arrived before the header existed; in the other order,
                // showslide_ad calls onSlide itself.
                if (list != null) {
                    onSlide();
                }
            }
        });
    }

    /**
     * Needs a bound banner (convenient non-null) and filled networkImages. It can run more than
     * once, and each call sets the pages, transformer and click listener again.
     */
    public void onSlide() {
        // Pages turn automatically every 5000 ms; onPause stops this and onResume starts it again.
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
        final String transforemerName = DefaultTransformer.class.getSimpleName();
        try {
            // The transformer class is loaded by reflection from its simple name. If loading or
            // creating it fails, the stack trace is printed and the view pager keeps its current
            // transformer.
            Class transformerClass = Class.forName("com.ToxicBakery.viewpager.transforms." + transforemerName);
            ABaseTransformer transformer = (ABaseTransformer) transformerClass.newInstance();
            convenient.getViewPager().setPageTransformer(true, transformer);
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
        convenient.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Goes by the clicked slide's type: "url" and "special" both open the web view,
                // and "openclass", "class" and "promotion" open class details only when the stored
                // user_id is non-empty, otherwise a short toast is shown. "none" and any unlisted
                // type do nothing.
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
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(getActivity(), list.get(position).slide_url, "open");
                        } else {
                            ToastUtils.showShort(getActivity(), "您还没有登录");
                        }
                        break;
                    case "class":
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(getActivity(), list.get(position).slide_url, "class");
                        } else {
                            ToastUtils.showShort(getActivity(), "您还没有登录");
                        }
                        break;
                    case "promotion":
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(getActivity(), list.get(position).slide_url, "promotion");
                        } else {
                            ToastUtils.showShort(getActivity(), "您还没有登录");
                        }
                        break;
                    case "none":
                        break;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        if (convenient != null) {
            convenient.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts turning again only when both the banner and slide data exist, so resuming before
        // any slides load does nothing.
        if (convenient != null && list != null) {
            convenient.startTurning(5000);
        }
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onItemClick(int position, View view) {
        ProbationActivity.startActivity(getActivity(), postListsBeen.get(position).path_name);
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        // Ends the pull-to-refresh spinner once the presenter reports a request is finished.
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Always asks for page 1 of the "article" list for this tag, and always reloads the "news"
        // slides whatever the tag is.
        super.onRefresh();
        if (currendTag != null && !currendTag.equals(""))
            mPresenter.getTypeList("article", currendTag, 1, "");
        mPresenter.getslide_ad("news");
    }

    @Override
    public void onLoadMore() {
        // start holds the next page number, which showTypeList advances after each page it
        // receives.
        if (currendTag != null && !currendTag.equals(""))
            mPresenter.getTypeList("article", currendTag, start, "");
    }

    @Override
    public void showTypeList(List<TypeDetial.DataBean.PostListsBean> tyleDetial, boolean clear) {
        // A clear page resets start to 1 and the increment below makes it 2, so the next load more
        // asks for page 2 and then leaves start at 3.
        if (clear) {
            mAdapter.clear();
            postListsBeen.clear();
            start = 1;
        }
        // Both lists get the same items in the same order, which keeps positions in postListsBeen
        // matching the adapter's.
        postListsBeen.addAll(tyleDetial);
        mAdapter.addAll(tyleDetial);
        start++;
    }

    @Override
    public void showslide_ad(List<SlideDetical.DataBean> data) {
        list = data;
        // The image list is rebuilt from scratch on each response, so a refresh replaces the old
        // slides instead of adding to them.
        networkImages.clear();
        for (int i = 0; i < data.size(); i++) {
            networkImages.add(data.get(i).slide_pic);
        }
        // If the header has not been bound yet, onBindView calls onSlide later because list is now
        // set.
        if (convenient != null) {
            onSlide();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the tag so onCreateView can restore it when the fragment is recreated.
        outState.putString("currendTag", currendTag);
    }
}
