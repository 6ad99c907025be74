/*
 * Shows a paged list of course albums beneath an auto-scrolling image banner, and opens the right
 * screen when either is tapped. initDatas builds the adapter, fires onRefresh, and adds the banner
 * header. The presenter answers through the SelectiveContract.View callbacks: onSelective fills
 * the list, showslide_ad fills the banner, and showError and complete end the loading state. The
 * start counter holds the next page to request; onSelective updates it and onLoadMore reads it.
 * Both click paths send a "com.stop" broadcast before navigating.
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
import com.renlania.swine52.aizhubao.activity.ComplusoryListActivity;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.aizhubao.adapter.CompulsoryAdapter;
import com.renlania.swine52.aizhubao.contract.SelectiveContract;
import com.renlania.swine52.aizhubao.presenter.CompulsoryPresenter;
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

public class CompulsoryFrament extends BaseRVFragment<CompulsoryPresenter, SelectiveDetial.DataBean.PostListsBean>
        implements SelectiveContract.View {

    @Override
    public int getLayoutResId() {
        return R.layout.readframent_layout;
    }
    /**
     * Banner image URLs taken from slide_pic. showslide_ad rebuilds them in the same order as
     * list, so banner page i always matches list.get(i) in the click handler.
     */
    private List<String> networkImages=new ArrayList<>();
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerKnowLedgeComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);

    }

    @Override
    public void initDatas() {
        initAdapter(CompulsoryAdapter.class, true, true, R.color.bg_beige, 10);
        // The first requests go out before the header exists. showslide_ad only builds the banner
        // when convenient is already set, so slide data that arrives first is stored and shown
        // when a new header view is bound.
        onRefresh();
        // The header is added once; onCreateView inflates header_home fresh each time, and
        // onBindView may run again on a new or a reused view.
        mAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_home, parent, false);
                return headerView;
            }

            @Override
            public void onBindView(View headerView) {
                // The previous banner is kept so the slides are rebuilt only when this bind
                // produced a different banner view. Rebinding the same view leaves the running
                // banner untouched.
                ConvenientBanner bound = convenient;
                convenient = (ConvenientBanner) headerView.findViewById(R.id.convenientBanner);
                ViewGroup.LayoutParams params1 = convenient.getLayoutParams();
                // The banner is one third of the window width, using integer arithmetic: a 1080 px
                // wide window gives 360 px, a 1000 px window gives 333 px.
                params1.height = DensityUtil.getWindowWidth(mContext) * 1 / 3;
                convenient.setLayoutParams(params1);
                if (convenient != bound && list != null) {
                    onSlide();
                }

            }
        });

    }


    /**
     * Stays null until the header is first bound; showslide_ad, onPause and onResume all check it
     * before use.
     */
    private ConvenientBanner convenient;

    /**
     * Configures convenient with the current networkImages and wires slide clicks to list. Call it
     * only after convenient is set and list has arrived.
     */
    public void onSlide() {
        // Pages turn every 5000 ms; onPause stops this and onResume restarts it.
        convenient.startTurning(5000);
        // Each page is drawn by a new NetworkImageHolderView. The indicator is aligned right and
        // switches between the two dot drawables.
        convenient.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, networkImages)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicator(new int[]{R.drawable.dian, R.drawable.dian2});


        // The page transformer is loaded by reflection from its simple name inside the transforms
        // package. If the class is missing or cannot be instantiated, the stack trace is printed
        // and the banner keeps its default paging.
        String transforemerName = DefaultTransformer.class.getSimpleName();
        try {
            Class<ABaseTransformer> trans = null;
            try {
                trans = (Class<ABaseTransformer>) Class.forName("com.ToxicBakery.viewpager.transforms."
                        + transforemerName);
                ABaseTransformer transforemer = trans.newInstance();
                convenient.getViewPager().setPageTransformer(true,
                        transforemer);
                if (transforemerName.equals("StackTransformer")) {
                    convenient.setScrollDuration(1200);
                }

            } catch (ClassNotFoundException e) {

                e.printStackTrace();
            }
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The index i is a banner page and is used directly as a position in list, which relies on
        // the ordering kept by showslide_ad.
        convenient.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // The broadcast goes out on every tap, even for "none" and for unknown slide types
                // that then do nothing else.
                Intent intent = new Intent();
                intent.setAction("com.stop");
                getActivity().sendBroadcast(intent);
                switch (list.get(i).slide_type) {
                    case "none":

                        break;
                    case "url":
                        WebViewActivity.startActivity(getActivity(), list.get(i).slide_url, false);
                        break;
                    case "live":
                        LiveActivity.startActivity(getActivity(), list.get(i).slide_url, 0,false);
                        break;
                    case "video":
                        VideodetailsActivity.startActivity(getActivity(), list.get(i).slide_url);

                        break;
                    case "article":
                        ProbationActivity.startActivity(getActivity(), list.get(i).slide_url);
                        break;
                    case "special":
                        // 专题
                        WebViewActivity.startActivity(getActivity(), list.get(i).slide_url, false);
                        break;
                    case "openclass":
                        // 公开课
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(getActivity(),list.get(i).slide_url,"open");
                        } else {
                            ToastUtils.showShort(getActivity(), "您还没有登录");
                        }
                        break;
                    case "class":
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(getActivity(),list.get(i).slide_url,"class");
                        } else {
                            ToastUtils.showShort(getActivity(), "您还没有登录");
                        }
                        break;
                    case "promotion":
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(getActivity(),list.get(i).slide_url,"promotion");
                        } else {
                            ToastUtils.showShort(getActivity(), "您还没有登录");
                        }
                        break;

                    default:
                        break;
                }
            }


        });

    }

    @Override
    public void onPause() {
        super.onPause();
        if (convenient != null) {
            convenient.stopTurning();

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Turning restarts only once slide data exists, so a resumed fragment whose slides have
        // not yet arrived does not spin an empty banner.
        if (convenient != null && list != null) {
            convenient.startTurning(5000);
        }
    }

    @Override
    public void configViews() {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always asks for page 1 directly and also re-requests the slides for the
        // "required_course" position.
        mPresenter.getSelective(keyword, "", state, 1);
        mPresenter.getslide_ad("required_course");

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the page held in start, which onSelective has already advanced past the last
        // loaded page.
        mPresenter.getSelective(keyword, "", state, start);
    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent1 = new Intent();
        intent1.setAction("com.stop");
        getActivity().sendBroadcast(intent1);
        // The album's album_path_name is passed to ComplusoryListActivity as the "class_path_name"
        // extra.
        Intent intent = new Intent(getActivity(), ComplusoryListActivity.class);
        intent.putExtra("class_path_name", mAdapter.getItem(position).album_path_name);
        startActivity(intent);
    }

    @Override
    public void onSelective(List<SelectiveDetial.DataBean.PostListsBean> beanList, boolean is, SelectiveDetial.DataBean dataBean) {
        // Paging trace: a refresh result (is true) clears the list and sets start to 1, then
        // start++ makes it 2, so the next load-more asks for page 2 and leaves start at 3.
        if (is) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(beanList);
        start++;


    }


    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }

    private List<SlideDetical.DataBean> list;

    @Override
    public void showslide_ad(List<SlideDetical.DataBean> list) {
        // The list is stored even when the banner is not yet bound. Its order defines
        // networkImages, and an empty list yields an empty banner.
        this.list = list;
        networkImages.clear();
        for (int i=0; i<list.size();i++) {
            networkImages.add(list.get(i).slide_pic);
        }
        if (convenient != null) {
            onSlide();
        }

    }

    @Override
    public void showfavorite(List<SelectiveDetial.DataBean.PostListsBean> beanList, boolean is) {

    }

    @Override
    public void showSub(String fas, String status) {

    }


}
