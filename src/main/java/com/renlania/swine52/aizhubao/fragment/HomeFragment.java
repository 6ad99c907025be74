/*
 * Drives the home screen: a refreshable list of recommended sections, a header with an image
 * banner, a music shortcut and a search shortcut. initDatas builds the adapter and banner header,
 * starts the music icon animation and calls onRefresh to ask the presenter for the list.
 * showRecommendList fills the adapter, keeps two sections in listsBean and lists, and posts a
 * Handler message. That message builds the banner and may trigger an update check, whose reply
 * arrives in showappUpdate. Subscribe taps store a position in index, and showSub later flips the
 * subscribe flag of the item at that position.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.ToxicBakery.viewpager.transforms.ABaseTransformer;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CourseActivity;
import com.renlania.swine52.aizhubao.activity.DirectActivity;
import com.renlania.swine52.aizhubao.activity.ExpertActivity;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassAlbumActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.activity.SearchActivity;
import com.renlania.swine52.aizhubao.activity.SpecialActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.aizhubao.adapter.HomeAdapter;
import com.renlania.swine52.aizhubao.contract.RecommendContract;
import com.renlania.swine52.aizhubao.presenter.RecommendPresenter;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.aizhubao.service.UpdateManager;
import com.renlania.swine52.base.BaseRVFragment;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.bean.KnowLedgeDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerMainComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.util.PermissionUtils;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.ListView.NetworkImageHolderView;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseRVFragment<RecommendPresenter, HomeDetial.DataBean> implements RecommendContract.View, HomeAdapter.OnItemClickLitener {
    @Bind(R.id.image_music)
    ImageView image_music;
    @Bind(R.id.lay_music)
    RelativeLayout lay_music;
    @Bind(R.id.lay_sousuo)
    RelativeLayout lay_sousuo;


    /**
     * Set only when the header view is bound, so it stays null until then, and onResume and
     * onPause check for that.
     */
    private ConvenientBanner convenient;
    /**
     * Position in lists of the item whose subscribe button was tapped last; showSub reads it when
     * the subscribe reply arrives.
     */
    private int index;
    /**
     * Holds the UpdateManager built from the most recent update reply.
     */
    private UpdateManager manager;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initDatas() {
        initAdapter(HomeAdapter.class, true, false, R.color.common_divider_narrow, 20);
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
                // Makes the banner one third as tall as the window is wide, with integer division;
                // a 1080 px wide window gives a 360 px banner.
                params.height = DensityUtil.getWindowWidth(mContext) * 1 / 3;
                convenient.setLayoutParams(params);
            }
        });
        // The animation starts before the first request, so the music icon reflects the current
        // MusicService state even while the list loads.
        initPlay();
        onRefresh();
    }

    private void initPlay() {
        image_music.setImageResource(R.drawable.progress_round);
        // The cast holds only if progress_round is an animation-list drawable; any other drawable
        // would throw here.
        AnimationDrawable animationDrawable = (AnimationDrawable) image_music.getDrawable();
        // The animation runs only when MusicService.flag is 0; any other value stops it.
        if (MusicService.flag == 0) {
            animationDrawable.start();
        } else {
            animationDrawable.stop();
        }
    }

    @Override
    public void configViews() {
        // This is a static setter on HomeAdapter, so the fragment receives the adapter's item,
        // subscribe and rand callbacks.
        HomeAdapter.setOnItemClickLitener(this);
        lay_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The album id is re-read from preferences on every tap, so it reflects the last
                // value saved there, with "0" when the key is absent.
                albumId = SharedPreferencesUtil.getInstance().getString("albumId", "0");
                // A saved album opens LiveActivity with the saved "index" preference. Otherwise
                // LiveActivity gets album "0" and index 0.
                if (albumId != null && !albumId.equals("0")) {
                    LiveActivity.startActivity(getActivity(), albumId, SharedPreferencesUtil.getInstance().getInt("index", 0), true);
                } else {
                    LiveActivity.startActivity(getActivity(), "0", 0, true);

                }

            }
        });
        lay_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onItemClick(int position, View view) {
        // The action is chosen by the item's type string; a type with no case, or any type not
        // listed here, does nothing.
        switch (mAdapter.getItem(position).type) {
            case "openclass_trailer":
                //开讲课程往期课程
                OpenClassActivity.startActivity(getActivity(), "", "", "往期课程", "", "0", "");

                break;
            case "openclass_top":
                //开讲课程推荐课程
                OpenClassActivity.startActivity(getActivity(), "", "", "推荐课程", "", "0", "");

                break;
            case "openclass_album":
                OpenClassAlbumActivity.startActivity(getActivity());

                break;
            case "expert":
                ExpertActivity.startActivity(getActivity());

                break;
            case "live":
                DirectActivity.startActivity(getActivity());

                break;
            case "special":
                // Unlike the other cases, this one builds its Intent here, passing an empty
                // "action" extra and a title extra.
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), SpecialActivity.class);
                intent1.putExtra("action", "");
                intent1.putExtra("title", "推荐专题");
                startActivity(intent1);
                break;
            case "istop_classic_course":
                //开讲课程精品课程
                CourseActivity.startActivity(getActivity());

                break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Every refresh, including the first one from initDatas, fetches the whole recommend list
        // again; the reply arrives in showRecommendList.
        mPresenter.getRecommendList();
    }

    /**
     * Overwritten on each music tap; only that click listener reads it.
     */
    private String albumId = "0";

    @Override
    public void showError() {
        // On a failed request the base error display is shown.
        loaddingError();
    }

    @Override
    public void complete() {
        // Ends the pull-to-refresh indicator once a request finishes.
        mRecyclerView.setRefreshing(false);
    }

    /**
     * Banner items from section 0 of the reply. The banner image list and the banner click handler
     * both index this list, so their positions match.
     */
    public List<HomeDetial.DataBean.ListsBean> listsBean = new ArrayList<>();
    /**
     * Items from section 3 of the reply, used by the open-class click and subscribe callbacks.
     */
    public List<HomeDetial.DataBean.ListsBean> lists = new ArrayList<>();
    /**
     * Image URLs shown by the banner, rebuilt from listsBean on each reply.
     */
    private List<String> networkImages = new ArrayList<>();
    /**
     * Created without a Looper argument, so it runs on the thread that constructed the fragment.
     * The message's what value is not read.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clearing first keeps a second refresh from adding the previous banner URLs again.
            networkImages.clear();
            for (int i = 0; i < listsBean.size(); i++) {
                networkImages.add(listsBean.get(i).slide_pic);

            }
            onSlide();
            //检查是否更新
            if (SharedPreferencesUtil.getInstance().getBoolean("isNegative", true)) {
                mPresenter.checkAppUpdate();
            }
        }
    };

    @Override
    public void showRecommendList(List<HomeDetial.DataBean> list) {
        // The Gson round trip turns section 0's lists into a fresh ArrayList of ListsBean. The
        // reply must hold at least one section here and four for the next line.
        listsBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(list.get(0).lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
        }.getType());
        lists = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(list.get(3).lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
        }.getType());
        // The adapter's contents are replaced rather than appended, so each refresh shows only the
        // latest reply.
        mAdapter.clear();
        mAdapter.addAll(list);
        // Banner setup and the update check happen in handleMessage, after this method has
        // returned.
        mHandler.sendEmptyMessage(1);

    }

    public void onSlide() {
        // Auto-scroll turns the page every 5000 ms.
        convenient.startTurning(5000);
        convenient.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, networkImages)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicator(new int[]{R.drawable.dian, R.drawable.dian2});
        String transforemerName = DefaultTransformer.class.getSimpleName();
        try {
            try {
                // The transformer is created reflectively from its simple name in the transforms
                // package; with DefaultTransformer this loads that class.
                ABaseTransformer transforemer = (ABaseTransformer) Class.forName("com.ToxicBakery.viewpager.transforms." + transforemerName).newInstance();
                convenient.getViewPager().setPageTransformer(true, transforemer);
                if (transforemerName.equals("StackTransformer")) {
                    convenient.setScrollDuration(1200);
                }
            } catch (ClassNotFoundException e) {
                // When loading or instantiating the transformer fails, the stack trace is printed
                // and the banner keeps its default page transition.
                e.printStackTrace();
            }
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        //设置点击监听事件
        convenient.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(int i) {
                // The banner position i indexes listsBean, the same list the images were built
                // from, and slide_type chooses the screen to open.
                switch (listsBean.get(i).slide_type) {
                    case "url":
                        //地址
                        WebViewActivity.startActivity(getActivity(), listsBean.get(i).slide_url, false);
                        break;
                    case "special":
                        //专题
                        WebViewActivity.startActivity(getActivity(), listsBean.get(i).slide_url, false);
                        break;
                    case "video":
                        //视频
                        VideodetailsActivity.startActivity(getActivity(), listsBean.get(i).slide_url);
                        break;
                    case "article":
                        //文章
                        ProbationActivity.startActivity(getActivity(), listsBean.get(i).slide_url);

                        break;
                    case "live":
                        //电台

                        LiveActivity.startActivity(getActivity(), listsBean.get(i).slide_url, 0, false);

                        break;
                    case "openclass":
                        //开课
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(getActivity(), listsBean.get(i).slide_url, "open");
                        } else {
                            ToastUtils.showShort(getActivity(), "您还没有登录");
                        }
                        break;
                    case "class":
                        //课程
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(getActivity(), listsBean.get(i).slide_url, "class");
                        } else {
                            ToastUtils.showShort(getActivity(), "您还没有登录");
                        }

                        break;
                    case "promotion":
                        //推广课程
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(getActivity(), listsBean.get(i).slide_url, "promotion");
                        } else {
                            ToastUtils.showShort(getActivity(), "您还没有登录");
                        }
                        break;
                    case "none":
                        // A "none" slide and any unlisted type do nothing on tap.
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复自动翻页
        if (convenient != null && !networkImages.isEmpty()) {
            convenient.startTurning(5000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止自动翻页
        if (convenient != null) {
            // Scrolling stops whenever the fragment pauses, so the banner does not turn pages
            // while the screen is hidden.
            convenient.stopTurning();
        }
    }

    @Override
    public void onDestroyView() {
        // The reading notice's loop posts to itself and would outlive the closed screen.
        ((HomeAdapter) mAdapter).stopNotice();
        super.onDestroyView();
    }

    @Override
    public void showSub() {
        // Flips the stored flag of the item tapped in onClick and tells the adapter the new value,
        // for example "0" becomes "1". Index must still be that item's position when the reply
        // arrives.
        if (lists.get(index).is_subscribe.equals("0")) {
            lists.get(index).is_subscribe = "1";
            HomeAdapter.OnOpenClass("1", index);
        } else {
            lists.get(index).is_subscribe = "0";
            HomeAdapter.OnOpenClass("0", index);
        }
    }

    @Override
    public void showappUpdate(FousDetial fous) {
        // The Gson round trip converts fous.data into a typed FousDetial.DataBean holding the
        // version and download url.
        FousDetial.DataBean dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(fous.data), FousDetial.DataBean.class);
        // Records in preferences that a newer version was reported.
        SharedPreferencesUtil.getInstance().putBoolean("isHasNewVersion", true);
        manager = new UpdateManager(dataBean.version, dataBean.url, fous.prompt, getActivity());
        // Uses request code 8, and mPermissionGrant has no case for 8, so a grant for this request
        // shows no toast.
        PermissionUtils.requestPermission(getActivity(), 8, mPermissionGrant);

        // The update check is started with its toast turned off.
        manager.isShowToast = false;
        manager.checkUpdate();
    }


    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            // Codes 0 to 7 each show a toast naming the granted permission; any other code does
            // nothing.
            switch (requestCode) {
                case 0:
                    Toast.makeText(getActivity(), "Result Permission Grant CODE_RECORD_AUDIO", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(getActivity(), "Result Permission Grant CODE_GET_ACCOUNTS", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(getActivity(), "Result Permission Grant CODE_READ_PHONE_STATE", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(getActivity(), "Result Permission Grant CODE_CALL_PHONE", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    Toast.makeText(getActivity(), "Result Permission Grant CODE_CAMERA", Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    Toast.makeText(getActivity(), "Result Permission Grant CODE_ACCESS_FINE_LOCATION", Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    Toast.makeText(getActivity(), "Result Permission Grant CODE_ACCESS_COARSE_LOCATION", Toast.LENGTH_SHORT).show();
                    break;
                case 7:
                    Toast.makeText(getActivity(), "Result Permission Grant CODE_READ_EXTERNAL_STORAGE", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission results to PermissionUtils, which reports grants back through
        // mPermissionGrant.
        PermissionUtils.requestPermissionsResult(getActivity(), requestCode, permissions, grantResults, mPermissionGrant);
    }

    @Override
    public void showKnowLedgeToc(List<KnowLedgeDetial.DataBean.PostListsBean> list) {

    }

    @Override
    public void showRandClick(List<HomeDetial.DataBean.ListsBean> list) {
        // The list goes into HomeAdapter's static randAdapter, not into this fragment's adapter.
        HomeAdapter.randAdapter.setList(list);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the open-class detail for lists[position] only when a user is logged in, judged by
        // an empty user_id.
        if (!AppUtils.initLogin().user_id.equals("")) {
            OpenClassdetialsActivity.startActivity(getActivity(), lists.get(position).class_path_name, "open");
        } else {
            ToastUtils.showShort(getActivity(), "您还没有登录");
        }
    }

    @Override
    public void onClick(int position) {
        // index is stored before the request, so showSub can find the item when the subscribe
        // reply returns.
        index = position;
        mPresenter.getSub(lists.get(position).class_id);
    }

    @Override
    public void onRandClick() {
        // Asks the presenter for a new rand list; showRandClick is the method that puts such a
        // list into the adapter.
        mPresenter.getRandClick();
    }
}
