/*
 * Builds the home screen list: each HomeDetial.DataBean row is bound into one item_home layout in
 * which the listed sections start hidden, and the row's type string picks which section to show
 * and which child adapter fills it. Each row's raw lists are re-parsed with Gson into ListsBean
 * lists and handed to grids, list views, a horizontal RecyclerView or image banners, whose click
 * handlers open activities chosen by per-item type fields. Some state outlives a single row:
 * static fields hold the click listener and the latest open class and random course adapters, and
 * instance fields hold the reading notice view, its list and a counter. A Handler re-posts a
 * message every five seconds to rotate that notice; the first reading bind starts the loop and
 * stopNotice ends it.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ToxicBakery.viewpager.transforms.ABaseTransformer;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CourseActivity;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassHomeActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.aizhubao.activity.VipActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.GridView.CustomeGridView;
import com.renlania.swine52.view.ListView.LikeLogListView;
import com.renlania.swine52.view.ListView.NetworkImageHolderView;
import com.renlania.swine52.view.NatTextSwitcher;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter serves every home section; the row's type field, not a view type, decides the
 * layout. Several fields are shared by all rows, so the most recently bound row of a given type
 * wins.
 */
public class HomeAdapter extends RecyclerArrayAdapter<HomeDetial.DataBean> {
    private Context context;
    /**
     * Icon resource ids for the category grid, filled by slot index from each item's type_id and
     * passed whole to MyGridAdapter. The array is reused across binds, so a slot whose type_id
     * matches no case keeps its earlier value (zero before any bind).
     */
    private int[] images = new int[9];
    /**
     * Cleared and refilled on every VIP banner bind, so all VIP banners bound by this adapter
     * share one image list.
     */
    private List<String> vipImages = new ArrayList<>();
    /**
     * Set by the latest reading bind and read both by the notice click and by the rotating
     * Handler, so they always work on the same list.
     */
    private List<HomeDetial.DataBean.ListsBean> readinglistsBean;
    /**
     * Static, so one listener serves every HomeAdapter instance; it must be set before an open
     * class trailer item or the guess button is tapped, since the forwarding calls use it without
     * a check.
     */
    public static OnItemClickLitener itemClickLitenerr;
    public static void setOnItemClickLitener(OnItemClickLitener itemClickLitener) {
        itemClickLitenerr = itemClickLitener;
    }
    /**
     * Static and replaced on each open class trailer bind, so OnOpenClass reaches the adapter of
     * the most recent trailer row only. Until such a row is bound it stays null.
     */
    public static OpenClassAdapter openClassAdapter;
    public static RandAdapter randAdapter;
    /**
     * Forwards a new subscription state for one position to the latest trailer adapter; call it
     * only after a trailer row has been bound.
     */
    public static void OnOpenClass(String is_subscribe,int position) {
        openClassAdapter.onis_subscribe(is_subscribe,position);
    }
    private NatTextSwitcher tv_notice;
    /**
     * The message code for the notice loop; stopNotice removes pending messages by this same code.
     */
    private final int HOME_AD_RESULT = 1;

    /**
     * Index counter for the rotating notice; -1 means no notice has been shown yet, which the
     * click handler uses to ignore taps before the first text appears.
     */
    private int mSwitcherCount = -1;
    private Gson mGson = new Gson();
    /**
     * True while no notice loop is running. The Handler clears it on its first run so later
     * reading binds do not post a second, parallel loop; stopNotice sets it back.
     */
    private boolean is_swithcher = true;
    /**
     * The context is kept for starting activities, building child adapters and showing toasts from
     * click handlers.
     */
    public HomeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder inflates the same item_home layout holding all sections; setData shows only
        // the section for the row's type.
        return new BaseViewHolder<HomeDetial.DataBean>(parent, R.layout.item_home) {
            @Override
            public void setData(HomeDetial.DataBean item) {
                super.setData(item);
                holder.setText(R.id.txt_type_name, item.type_name);
                holder.setText(R.id.more_name, item.more_name);
                // Holders are recycled between rows of different types, so every section is hidden
                // first; without this a view could still show sections from its previous row. A
                // type with no case below leaves all of these sections hidden.
                holder.setVisible(R.id.lay_type, View.GONE)
                        .setVisible(R.id.style_openclass, View.GONE)
                        .setVisible(R.id.style_special, View.GONE)
                        .setVisible(R.id.style_navigation, View.GONE)
                        .setVisible(R.id.image_more, View.GONE)
                        .setVisible(R.id.more_name, View.GONE)
                        .setVisible(R.id.style_openclasstop, View.GONE)
                        .setVisible(R.id.style_footer, View.GONE)
                        .setVisible(R.id.navigation_lay, View.GONE)
                        .setVisible(R.id.view, View.GONE)
                        .setVisible(R.id.style_readning, View.GONE)
                        .setVisible(R.id.vip_lay, View.GONE)
                        .setVisible(R.id.guess_name, View.GONE);
                // Each case re-parses the row's lists, shows its own section and attaches a fresh
                // child adapter, so rebinding a row rebuilds its content.
                switch (item.type) {
                    case "openclass_type":
                        holder.setVisible(R.id.style_navigation, View.VISIBLE);
                        final CustomeGridView grid_main = holder.getView(R.id.grid_main);
                        grid_main.setNumColumns(4);
                        grid_main.setVerticalSpacing(17);
                        // Serializing item.lists with the Gson from AppUtils and parsing it back
                        // with mGson yields a typed ArrayList of ListsBean, whatever form the raw
                        // lists field holds. Final so the click listener below can read it.
                        final List<HomeDetial.DataBean.ListsBean> listsBean = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        // Maps each category's type_id to its icon by position; for example a list
                        // whose third item has type_id "10" gets the management icon in images[2].
                        for (int i = 0; i < listsBean.size(); i++) {
                            switch (listsBean.get(i).type_id) {
                                case "8":
                                    images[i] = R.drawable.icon_index_1illness;
                                    break;
                                case "9":
                                    images[i] = R.drawable.icon_index_2nutrition;
                                    break;
                                case "10":
                                    images[i] = R.drawable.icon_index_3management;
                                    break;
                                case "11":
                                    images[i] = R.drawable.icon_index_4data;
                                    break;
                                case "12":
                                    images[i] = R.drawable.icon_index_5breeding;
                                    break;
                                case "13":
                                    images[i] = R.drawable.icon_index_6security;
                                    break;
                                case "14":
                                    images[i] = R.drawable.icon_index_7notadd;
                                    break;
                                case "0":
                                    images[i] = R.drawable.icon_index_8all;
                                    break;
                            }
                        }
                        // The grid adapter gets the parsed list and the shared icon array, so
                        // icons line up with items by index.
                        MyGridAdapter myGridAdapter = new MyGridAdapter(context, listsBean, images);
                        grid_main.setAdapter(myGridAdapter);
                        grid_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Opens the open class list filtered to the tapped category,
                                // passing its type_id and name plus the whole category list.
                                OpenClassActivity.startActivity(context,listsBean.get(position).type_id, "",listsBean.get(position).type_name, "","0",listsBean,"");
                            }
                        });

                        break;
                    case "openclass_trailer":
                        final List<HomeDetial.DataBean.ListsBean> listsBean1 = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        holder.setVisible(R.id.style_openclass, View.VISIBLE)
                                .setVisible(R.id.lay_type, View.VISIBLE)
                                .setVisible(R.id.image_more, View.VISIBLE)
                                .setVisible(R.id.more_name, View.VISIBLE);
                        RecyclerView openclass = holder.getView(R.id.gradview_openclass);
                        // Stored in the static field so OnOpenClass can update subscription state
                        // on this list later.
                        openClassAdapter = new OpenClassAdapter(context, listsBean1);
                        openclass.setAdapter(openClassAdapter);
                        LinearLayoutManager ll = new LinearLayoutManager(context);
                        ll.setOrientation(LinearLayoutManager.HORIZONTAL);
                        openclass.setLayoutManager(ll);
                        // Item taps and button clicks inside the trailer list are passed straight
                        // to the static home listener, which decides what to do.
                        openClassAdapter.setOnItemClickLitener(new OpenClassAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                itemClickLitenerr.onItemClick(view, position);
                            }

                            @Override
                            public void onClick(int position) {
                                itemClickLitenerr.onClick(position);
                            }
                        });
                        break;
                    case "openclass_top":
                        final List<HomeDetial.DataBean.ListsBean> listsBean2 = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        holder.setVisible(R.id.style_openclasstop, View.VISIBLE)
                                .setVisible(R.id.lay_type, View.VISIBLE)
                                .setVisible(R.id.style_footer, View.VISIBLE);
                        CustomeGridView gradviewopenclasstop = holder.getView(R.id.gradview_openclasstop);
                        // Two columns with fixed spacing; the expert and live cases reuse this
                        // same grid view and set their own column and spacing values on each bind.
                        gradviewopenclasstop.setNumColumns(2);
                        gradviewopenclasstop.setVerticalSpacing(18);
                        gradviewopenclasstop.setHorizontalSpacing(25);
                        OpenClassTopAdapter openClassTopAdapter = new OpenClassTopAdapter(context, listsBean2);
                        gradviewopenclasstop.setAdapter(openClassTopAdapter);
                        break;
                    case "openclass_album":
                        final List<HomeDetial.DataBean.ListsBean> listsBean4 = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        holder.setVisible(R.id.style_special,View.VISIBLE)
                                .setVisible(R.id.lay_type, View.VISIBLE)
                                .setVisible(R.id.style_footer, View.VISIBLE);
                        LikeLogListView openclassalbum = holder.getView(R.id.list_special);
                        // A zero divider height here changes the shared list_special view; the
                        // free and random course cases restore the divider by re-setting its
                        // drawable.
                        openclassalbum.setDividerHeight(0);
                        OpenClassAlbumAdapter albumAdapter = new OpenClassAlbumAdapter(context,listsBean4);
                        openclassalbum.setAdapter(albumAdapter);
                        break;
                    case "expert":
                        final List<HomeDetial.DataBean.ListsBean> listsBean5 = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        // Expert rows reuse the open class top grid but hide the footer and
                        // separator and show the more link instead.
                        holder.setVisible(R.id.style_openclasstop, View.VISIBLE)
                                .setVisible(R.id.lay_type, View.VISIBLE)
                                .setVisible(R.id.style_footer, View.GONE)
                                .setVisible(R.id.view, View.GONE)
                                .setVisible(R.id.image_more, View.VISIBLE)
                                .setVisible(R.id.more_name, View.VISIBLE);
                        CustomeGridView expert = holder.getView(R.id.gradview_openclasstop);
                        expert.setNumColumns(2);
                        expert.setHorizontalSpacing(16);
                        ExpertAdapter expertAdapter = new ExpertAdapter(context, listsBean5);
                        expert.setAdapter(expertAdapter);
                        break;
                    case "live":
                        final List<HomeDetial.DataBean.ListsBean> listsBean6 = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        holder.setVisible(R.id.style_openclasstop, View.VISIBLE)
                                .setVisible(R.id.lay_type, View.VISIBLE)
                                .setVisible(R.id.style_footer, View.VISIBLE);
                        CustomeGridView live = holder.getView(R.id.gradview_openclasstop);
                        live.setNumColumns(2);
                        live.setVerticalSpacing(18);
                        live.setHorizontalSpacing(25);
                        LiveAdapter liveAdapter = new LiveAdapter(context,listsBean6);
                        live.setAdapter(liveAdapter);
                        break;
                    case "ads":
                        // Final so the banner click handler below can look up the tapped slide.
                        final List<HomeDetial.DataBean.ListsBean> data = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        holder.setVisible(R.id.navigation_lay, View.VISIBLE);
                        ConvenientBanner convenient = holder.getView(R.id.convenientBanner);
                        ViewGroup.LayoutParams params1 = convenient.getLayoutParams();
                        // Integer math on the window width gives a banner a third as tall as the
                        // screen is wide, for example 1080 * 1 / 3 = 360 pixels.
                        params1.height = DensityUtil.getWindowWidth(mContext) * 1 / 3;
                        convenient.setLayoutParams(params1);

                        // A fresh list per bind, so each banner row keeps its own slides.
                        List<String> networkImages = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            networkImages.add(data.get(i).slide_pic);
                        }
                        // Auto-turns the pages every 5000 ms; unlike the VIP banner this runs even
                        // when there is only one slide.
                        convenient.startTurning(5000);
                        convenient.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                            @Override
                            public NetworkImageHolderView createHolder() {
                                return new NetworkImageHolderView();
                            }
                        }, networkImages)
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                                .setPageIndicator(new int[]{R.drawable.dian, R.drawable.dian2});
                        // The transformer class is loaded by its simple name through reflection,
                        // so any class from the same package can be swapped in by changing this
                        // name.
                        String transforemerName = DefaultTransformer.class.getSimpleName();
                        try {
                            // The loaded class must have a public no-argument constructor and
                            // extend ABaseTransformer, or instantiation or the cast fails.
                            ABaseTransformer transforemer = (ABaseTransformer) Class.forName("com.ToxicBakery.viewpager.transforms." + transforemerName).newInstance();
                            convenient.getViewPager().setPageTransformer(true, transforemer);
                            //小部分PageTransformer是修改Page显示效果的，这里是控制ViewPager切换效果时间，因为默认ViewPager切换效果很快，所以有可能在设置PageTransformer时无效果
                            if (transforemerName.equals("StackTransformer")) {
                                convenient.setScrollDuration(1200);
                            }
                        } catch (ClassNotFoundException e) {
                            // Each reflection failure is only printed, so the banner still shows,
                            // without this transformer.
                            e.printStackTrace();
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        convenient.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The slide's slide_type decides the target and slide_url carries
                                // the address or id. The url and special types both open a web
                                // view; openclass, class and promotion need a non-empty user id
                                // and otherwise only show a short not-logged-in toast; none and
                                // any unlisted type do nothing.
                                switch (data.get(position).slide_type) {
                                    case "url":
                                        WebViewActivity.startActivity(context,data.get(position).slide_url,false);
                                        break;
                                    case "special":
                                        WebViewActivity.startActivity(context,data.get(position).slide_url,false);
                                        break;
                                    case "video":
                                        VideodetailsActivity.startActivity(context,data.get(position).slide_url);
                                        break;
                                    case "article":
                                        ProbationActivity.startActivity(context,data.get(position).slide_url);
                                        break;
                                    case "live":
                                        LiveActivity.startActivity(context,data.get(position).slide_url,0,false);
                                        break;
                                    case "openclass":
                                        // An empty user_id from AppUtils.initLogin() is treated as
                                        // logged out.
                                        if (!AppUtils.initLogin().user_id.equals("")) {
                                            OpenClassdetialsActivity.startActivity(context,data.get(position).slide_url,"open");
                                        } else {
                                            ToastUtils.showShort(context, "您还没有登录");
                                        }
                                        break;
                                    case "class":
                                        if (!AppUtils.initLogin().user_id.equals("")) {
                                        OpenClassdetialsActivity.startActivity(context,data.get(position).slide_url,"class");
                                        } else {
                                            ToastUtils.showShort(context, "您还没有登录");
                                        }
                                        break;
                                    case "promotion":
                                        if (!AppUtils.initLogin().user_id.equals("")) {
                                        OpenClassdetialsActivity.startActivity(context,data.get(position).slide_url,"promotion");
                                        } else {
                                            ToastUtils.showShort(context, "您还没有登录");
                                        }
                                        break;
                                    case "none":
                                        break;
                                }
                            }
                        });
                        break;
                    case "special":
                        final List<HomeDetial.DataBean.ListsBean> special = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        holder.setVisible(R.id.style_special, View.VISIBLE)
                                .setVisible(R.id.lay_type, View.VISIBLE)
                                .setVisible(R.id.style_footer, View.GONE)
                                .setVisible(R.id.image_more, View.VISIBLE)
                                .setVisible(R.id.more_name, View.VISIBLE);
                        LikeLogListView speciallistview = holder.getView(R.id.list_special);
                        speciallistview.setDividerHeight(0);
                        HomeSpecialAdapter specialAdapter = new HomeSpecialAdapter(context, special);
                        speciallistview.setAdapter(specialAdapter);
                        break;
                    case "navigation":
                        holder.setVisible(R.id.style_navigation, View.VISIBLE);
                        CustomeGridView naviga = holder.getView(R.id.grid_main);
                        // Five columns here versus four for the category grid, set on the same
                        // grid_main view each bind.
                        naviga.setNumColumns(5);
                        naviga.setVerticalSpacing(17);
                        final List<HomeDetial.DataBean.ListsBean> navigalistsBean = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        NavigaAdapter navigaAdapter = new NavigaAdapter(context, navigalistsBean);
                        naviga.setAdapter(navigaAdapter);
                        //点击进入对应的栏目
                        naviga.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The tapped item's model picks the screen; cloud_course and
                                // directorys open the item's action as a web page, and models not
                                // listed do nothing.
                                switch (navigalistsBean.get(position).model) {
                                    case "openclass":
                                        OpenClassHomeActivity.startActivity(context);
                                        break;
                                    case "classic_course":
                                        CourseActivity.startActivity(context);
                                        break;
                                    case "cloud_course":
                                        WebViewActivity.startActivity(context,navigalistsBean.get(position).action,false);
                                        break;
                                    case "promotion":
                                        // A promotion entry with an action opens it as a web page;
                                        // with an empty action it falls back to the open class
                                        // list filtered to promotion.
                                        if (!navigalistsBean.get(position).action.equals("")) {
                                            WebViewActivity.startActivity(context,navigalistsBean.get(position).action,false);
                                        } else {
                                            OpenClassActivity.startActivity(context, "", "", "直播购", "", "0","promotion");
                                        }
                                        break;
                                    case "directorys":
                                        WebViewActivity.startActivity(context,navigalistsBean.get(position).action,false);
                                        break;
                                }
                            }
                        });
                        break;
                    case "reading":
                        holder.setVisible(R.id.style_readning, View.VISIBLE);
                        tv_notice = holder.getView(R.id.tv_notice);
                        // Replaces the list the Handler and click handler read, so the running
                        // loop picks up the new items on its next step without restarting.
                        readinglistsBean = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        // Clears views left from an earlier bind before the factory builds new
                        // ones, so a recycled switcher does not keep adding text views.
                        tv_notice.removeAllViews();
                        // Each text view the switcher alternates between shows at most two lines
                        // of 13sp text in the navigation colour.
                        tv_notice.setFactory(new ViewSwitcher.ViewFactory() {
                            @Override
                            public View makeView() {
                                TextView tv = new TextView(mContext);
                                tv.setMaxLines(2);
                                tv.setTextColor(mContext.getResources().getColor(R.color.navigation));
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                                return tv;
                            }
                        });
                        tv_notice.setInAnimation(mContext, R.anim.enter_bottom);//文本将要进入屏幕的动画
                        tv_notice.setOutAnimation(mContext, R.anim.leave_top);//文本将要退出屏幕的动画
                        // Tapping the notice opens the article for whichever title the counter
                        // currently points at.
                        tv_notice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Skips taps before the first title is shown (-1) and when the
                                // list is empty, which would make the modulo divide by zero.
                                if (mSwitcherCount!=-1 && !readinglistsBean.isEmpty()) {
                                    ProbationActivity.startActivity(context,readinglistsBean.get(mSwitcherCount % readinglistsBean.size()).path_name);
                                }
                            }
                        });
                        // Only the first reading bind, or the first after stopNotice, starts the
                        // loop; the Handler clears the flag when it runs.
                        if (is_swithcher) {
                            mHandler.sendEmptyMessage(HOME_AD_RESULT);
                        }
                        break;
                    case "free":
                        final List<HomeDetial.DataBean.ListsBean> freelistsBean = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        holder.setVisible(R.id.style_special, View.VISIBLE)
                                .setVisible(R.id.lay_type, View.VISIBLE)
                                .setVisible(R.id.view, View.VISIBLE);
                        LikeLogListView freelistView = holder.getView(R.id.list_special);
                        // Re-setting the current drawable makes the list take the divider height
                        // from it again, undoing a zero height left by an earlier album, special
                        // or course bind on this recycled view.
                        freelistView.setDivider(freelistView.getDivider());
                        FreeAdapter freeAdapter = new FreeAdapter(context,freelistsBean);
                        freelistView.setAdapter(freeAdapter);
                        break;
                    case "istop_classic_course":
                        final List<HomeDetial.DataBean.ListsBean> courselistsBean = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        holder.setVisible(R.id.style_special, View.VISIBLE)
                                .setVisible(R.id.lay_type, View.VISIBLE)
                                .setVisible(R.id.image_more, View.VISIBLE)
                                .setVisible(R.id.more_name, View.VISIBLE);
                        LikeLogListView courselistView = holder.getView(R.id.list_special);
                        courselistView.setDividerHeight(0);
                        CourseTopAdapter courseTopAdapter = new CourseTopAdapter(context,courselistsBean);
                        courselistView.setAdapter(courseTopAdapter);
                        break;
                    case "open_vipuser":
                        final List<HomeDetial.DataBean.ListsBean> vipuser = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        holder.setVisible(R.id.vip_lay, View.VISIBLE);
                        ConvenientBanner vipuserconvenient = holder.getView(R.id.vipBanner);
                        ViewGroup.LayoutParams params = vipuserconvenient.getLayoutParams();
                        // Integer math keeps a 670 by 160 ratio; for example 1080 * 160 / 670 =
                        // 257 pixels, multiplying first so the fraction is not lost.
                        params.height = DensityUtil.getWindowWidth(mContext) * 160 / 670;
                        vipuserconvenient.setLayoutParams(params);
                        // The shared list is emptied first so images from an earlier VIP bind do
                        // not pile up.
                        vipImages.clear();
                        for (int i = 0; i < vipuser.size(); i++) {
                            vipImages.add(vipuser.get(i).ad_pic);
                        }
                        // A single image gets no auto-turning; two or more turn every 5000 ms.
                        if (vipImages.size()==1) {
                            vipuserconvenient.stopTurning();
                        } else {
                            vipuserconvenient.startTurning(5000);
                        }
                        vipuserconvenient.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                            @Override
                            public NetworkImageHolderView createHolder() {
                                return new NetworkImageHolderView();
                            }
                        }, vipImages)
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                                .setPageIndicator(new int[]{R.drawable.dian, R.drawable.dian2});
                        String vipuserName = DefaultTransformer.class.getSimpleName();
                        try {
                            ABaseTransformer transforemer = (ABaseTransformer) Class.forName("com.ToxicBakery.viewpager.transforms." + vipuserName).newInstance();
                            vipuserconvenient.getViewPager().setPageTransformer(true, transforemer);
                            //小部分PageTransformer是修改Page显示效果的，这里是控制ViewPager切换效果时间，因为默认ViewPager切换效果很快，所以有可能在设置PageTransformer时无效果
                            if (vipuserName.equals("StackTransformer")) {
                                vipuserconvenient.setScrollDuration(1200);
                            }
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (InstantiationException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        vipuserconvenient.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Only an open_vipuser ad opens the VIP screen; none and other
                                // types are ignored.
                                switch (vipuser.get(position).ad_type) {
                                    case "open_vipuser":
                                        VipActivity.startActivity(mContext);
                                        break;
                                    case "none":
                                        break;
                                }
                            }
                        });
                        break;
                    case "rand_classic_course":
                        final List<HomeDetial.DataBean.ListsBean> randlistsBean = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {}.getType());
                        holder.setVisible(R.id.style_special, View.VISIBLE)
                                .setVisible(R.id.lay_type, View.VISIBLE)
                                .setVisible(R.id.guess_name, View.VISIBLE)
                                .setVisible(R.id.view,View.VISIBLE);
                        LikeLogListView randlistView = holder.getView(R.id.list_special);
                        randlistView.setDivider(randlistView.getDivider());
                        // Stored in the static field, so the most recent random course list can be
                        // reached from outside the adapter.
                        randAdapter = new RandAdapter(context,randlistsBean);
                        randlistView.setAdapter(
                                randAdapter
                        );
                        TextView guess_name = holder.getView(R.id.guess_name);
                        guess_name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The guess button hands control to the static listener, which is
                                // expected to supply a new random course list.
                                itemClickLitenerr.onRandClick();
                            }
                        });
                        break;
                }
            }
        };
    }


    /**
     * Implemented by the screen hosting the list: onClick and onItemClick are forwarded from the
     * open class trailer list, and onRandClick from the guess button.
     */
    public interface OnItemClickLitener {
        void onClick(int position);

        void onItemClick(View view, int position);

        void onRandClick();
    }

    /** Ends the reading notice's loop with the screen; the next reading bind starts it again. */
    public void stopNotice() {
        // Drops the pending five-second message, which is the only thing keeping the loop alive.
        mHandler.removeMessages(HOME_AD_RESULT);
        // Resetting the flag lets the next reading bind post a new first message.
        is_swithcher = true;
    }

    // Rotates the reading notice text every five seconds
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HOME_AD_RESULT:
                    // The counter moves before use, so the first run turns -1 into 0 and shows the
                    // first title.
                    mSwitcherCount++;
                    // Marks the loop as running so later reading binds do not post another
                    // message.
                    is_swithcher = false;
                    // With no items the counter goes back to -1, which also blocks taps, and the
                    // loop retries in five seconds in case a later bind supplies items.
                    if (readinglistsBean.isEmpty()) {
                        mSwitcherCount = -1;
                        mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 5000);
                        break;
                    }

                    // The counter picks the notice by modulo, so an empty reading list is skipped
                    // above: a size of zero would divide by zero. With three items the counter runs
                    // 0,1,2,3. The step at 3 shows index 0 again and is then reset to 0, so the
                    // titles cycle 0,1,2,0,1,2.
                    tv_notice.setText(readinglistsBean.get(mSwitcherCount % (readinglistsBean.size())).post_title);
                    // Once the counter equals the size it has just shown index 0 by modulo, so it
                    // restarts at 0 to stay small and match the shown title.
                    if (mSwitcherCount == readinglistsBean.size()) {

                        mSwitcherCount = 0;
                    }
                    // The message re-posts itself, so after the first bind the loop runs until
                    // stopNotice(). It always writes into whichever tv_notice and readinglistsBean
                    // the latest reading bind stored.
                    mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 5000);
                    break;
            }
        }
    };


}
