/*
 * Binds the public-class home feed. Each row is one HomeDetial.DataBean, and its type string picks
 * which section of the shared item_home layout is shown and which inner adapter fills it. setData
 * first hides every section, then hands the row to one of eight builder methods; each converts the
 * row's lists to ListsBean objects through a Gson round trip, reveals its views and attaches a
 * grid, list, horizontal RecyclerView or banner. Two statics link this adapter to the rest of the
 * screen: the listener set through setOnItemClickLitener receives the trailer row's clicks, and
 * openClassAdapter holds that row's adapter so OnOpenClass can pass subscribe state into it.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ToxicBakery.viewpager.transforms.ABaseTransformer;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.GridView.CustomeGridView;
import com.renlania.swine52.view.ListView.LikeLogListView;
import com.renlania.swine52.view.ListView.NetworkImageHolderView;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:公开课首页适配器
 */
public class OpenHomeAdapter extends RecyclerArrayAdapter<HomeDetial.DataBean> {
    /**
     * Icon resource per category cell, written by position in calssType. It lives on the adapter
     * rather than on a holder, so a cell whose type_id matches no case keeps whatever an earlier
     * bind left at that index, or the initial 0.
     */
    private int[] images = new int[9];
    /**
     * Shared by every instance. The trailer row forwards both of its click callbacks here, so it
     * must be set before those clicks happen.
     */
    public static OnItemClickLitener itemClickLitenerr;
    private Gson mGson = new Gson();
    private Context context;
    /**
     * Replaced on every bind of an openclass_trailer row, so it refers to the most recently bound
     * trailer adapter. OnOpenClass needs at least one such bind to have happened first.
     */
    public static OpenClassAdapter openClassAdapter;
    public static void setOnItemClickLitener(OnItemClickLitener itemClickLitener) {
        OpenHomeAdapter.itemClickLitenerr = itemClickLitener;
    }
   //将订阅状态转交给当前的公开课列表适配器
    public static void OnOpenClass(String is_subscribe,int index){
        openClassAdapter.onis_subscribe(is_subscribe,index);
    }
    /**
     * Keeps its own context reference, which the builders use to create inner adapters and start
     * activities.
     */
    public OpenHomeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates item_home once and is re-bound through setData as rows scroll in.
        return new BaseViewHolder<HomeDetial.DataBean>(parent, R.layout.item_home) {
            @Override
            public void setData(HomeDetial.DataBean item) {
                super.setData(item);
                holder.setText(R.id.txt_type_name, item.type_name);
                holder.setText(R.id.more_name, item.more_name);
                // Every optional section is hidden first because holders are reused; a holder that
                // last showed a banner must not keep it when rebound to an expert row. The switch
                // below turns back on only the views its type needs. A type with no case keeps
                // just the two header texts and shows nothing else.
                holder.setVisible(R.id.lay_type, View.GONE).setVisible(R.id.style_openclass, View.GONE)
                        .setVisible(R.id.style_special, View.GONE).setVisible(R.id.style_navigation, View.GONE)
                        .setVisible(R.id.image_more, View.GONE).setVisible(R.id.more_name, View.GONE)
                        .setVisible(R.id.style_openclasstop, View.GONE).setVisible(R.id.style_footer, View.GONE)
                        .setVisible(R.id.navigation_lay, View.GONE).setVisible(R.id.view, View.GONE);
                switch (item.type) {
                    case "openclass_type":
                        calssType(item);
                        break;
                    case "openclass_trailer":
                        channelRecycle(item);
                        break;
                    case "openclass_top":
                        openclassTop(item);
                        break;
                    case "openclass_album":
                        openalbum(item);
                        break;
                    case "special":
                        special(item);
                        break;
                    case "expert":
                        expert(item);
                        break;
                    case "live":
                        live(item);
                        break;
                    case "ads":
                        bannerAds(item);
                        break;
                }
            }
            /**
             * 公开课 分类菜单
             * */
          private void calssType(HomeDetial.DataBean item){
              // Category rows appear in the navigation section as a four-column grid with 17 px
              // vertical spacing.
              holder.setVisible(R.id.style_navigation, View.VISIBLE);
              final CustomeGridView grid_main = (CustomeGridView) holder.getView(R.id.grid_main);
              grid_main.setNumColumns(4);
              grid_main.setVerticalSpacing(17);
              // Serializes item.lists with AppUtils' Gson and parses the result back as a typed
              // ArrayList, turning whatever the row's lists holds into ListsBean objects. Every
              // builder below repeats this same conversion.
              final List<HomeDetial.DataBean.ListsBean> listsBean = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
              }.getType());
              // Maps each entry's type_id string to a local icon by index. For example, a list
              // whose third entry has type_id "10" puts the management icon at images[2].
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
              // The grid adapter receives the shared images array, so it sees the values just
              // written.
              MyGridAdapter myGridAdapter = new MyGridAdapter(context, listsBean, images);
              grid_main.setAdapter(myGridAdapter);
              grid_main.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                  @Override
                  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                      // Opens the class list for the tapped category, passing its id and name
                      // together with the full category list.
                      OpenClassActivity.startActivity(context, listsBean.get(i).type_id, "", listsBean.get(i).type_name, "", "0", listsBean, "");
                  }
              });
          }
            /**
             * 课程
             * */
            private void channelRecycle(HomeDetial.DataBean item){
                final List<HomeDetial.DataBean.ListsBean> listsBean = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
                }.getType());
                // Only the trailer row shows the "more" arrow and label in its header.
                holder.setVisible(R.id.style_openclass, View.VISIBLE).setVisible(R.id.lay_type, View.VISIBLE)
                        .setVisible(R.id.image_more, View.VISIBLE).setVisible(R.id.more_name, View.VISIBLE);
                RecyclerView openclass = (RecyclerView) holder.getView(R.id.gradview_openclass);
                // A new adapter on each bind also replaces the static reference that OnOpenClass
                // writes to.
                openClassAdapter = new OpenClassAdapter(context, listsBean);
                openclass.setAdapter(openClassAdapter);
                // The horizontal layout manager turns the trailer row into a side-scrolling strip.
                LinearLayoutManager ll = new LinearLayoutManager(context);
                ll.setOrientation(LinearLayoutManager.HORIZONTAL);
                openclass.setLayoutManager(ll);
                openClassAdapter.setOnItemClickLitener(new OpenClassAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Both callbacks are relayed unchanged to the static listener, so the
                        // outer screen handles trailer clicks using positions from the inner list.
                        itemClickLitenerr.onItemClick(view,position);
                    }

                    @Override
                    public void onClick(int position) {
                        itemClickLitenerr.onClick(position);
                    }
                });

            }
            //公开课 置顶
            private void openclassTop(HomeDetial.DataBean item){
                //部分属性显示
                final List<HomeDetial.DataBean.ListsBean> listsBean = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
                }.getType());
                // Top classes use the two-column grid section; live rows reuse this same grid id
                // and spacing.
                holder.setVisible(R.id.style_openclasstop, View.VISIBLE).setVisible(R.id.lay_type, View.VISIBLE)
                        .setVisible(R.id.style_footer, View.VISIBLE);
                CustomeGridView gradviewopenclasstop = (CustomeGridView) holder.getView(R.id.gradview_openclasstop);
                gradviewopenclasstop.setNumColumns(2);
                gradviewopenclasstop.setVerticalSpacing(18);
                gradviewopenclasstop.setHorizontalSpacing(25);

                // The inner adapter is built fresh on each bind from this row's list, so a reused
                // holder never shows the previous row's items.
                OpenClassTopAdapter openClassTopAdapter = new OpenClassTopAdapter(context, listsBean);
                gradviewopenclasstop.setAdapter(openClassTopAdapter);
            }
            private void openalbum(HomeDetial.DataBean item){
                final List<HomeDetial.DataBean.ListsBean>  listsBean = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
                }.getType());
                // Albums, articles and expert opinions all share the list_special list. Album and
                // article rows set its divider height to 0.
                holder.setVisible(R.id.style_special, View.VISIBLE).setVisible(R.id.lay_type, View.VISIBLE)
                        .setVisible(R.id.style_footer, View.VISIBLE);
                LikeLogListView openclassalbum = (LikeLogListView) holder.getView(R.id.list_special);
                openclassalbum.setDividerHeight(0);
                OpenClassAlbumAdapter albumAdapter = new OpenClassAlbumAdapter(context,listsBean);
                openclassalbum.setAdapter(albumAdapter);
            }
            /**直播
             * */
            private void live(HomeDetial.DataBean item){
                final List<HomeDetial.DataBean.ListsBean> listsBean = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
                }.getType());
                //部分属性显示
                holder.setVisible(R.id.style_openclasstop, View.VISIBLE).setVisible(R.id.lay_type, View.VISIBLE)
                        .setVisible(R.id.style_footer, View.VISIBLE);
                // This is the same grid that openclass_top uses, so a holder switching between the
                // two types simply receives a new adapter.
                CustomeGridView live = (CustomeGridView) holder.getView(R.id.gradview_openclasstop);
                live.setNumColumns(2);
                live.setVerticalSpacing(18);
                live.setHorizontalSpacing(25);
                LiveAdapter liveAdapter = new LiveAdapter(context,listsBean);
                live.setAdapter(liveAdapter);
            }
            /**
             * 文章专题
             * */
            private void special(HomeDetial.DataBean item){
                final List<HomeDetial.DataBean.ListsBean>  special = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
                }.getType());
                //部分属性显示
                holder.setVisible(R.id.style_special, View.VISIBLE).setVisible(R.id.lay_type, View.VISIBLE)
                        .setVisible(R.id.style_footer, View.VISIBLE);
                LikeLogListView speciallistview = (LikeLogListView) holder.getView(R.id.list_special);
                speciallistview.setDividerHeight(0);
                HomeSpecialAdapter specialAdapter = new HomeSpecialAdapter(context,special);
                speciallistview.setAdapter(specialAdapter);
            }
            //专家 观点
            private void expert(HomeDetial.DataBean item){
                final List<HomeDetial.DataBean.ListsBean>  listsBean = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
                }.getType());
                //部分属性显示
                holder.setVisible(R.id.style_special, View.VISIBLE).setVisible(R.id.lay_type, View.VISIBLE)
                        .setVisible(R.id.style_footer, View.VISIBLE).setVisible(R.id.view, View.VISIBLE);
                LikeLogListView expert = (LikeLogListView) holder.getView(R.id.list_special);
                expert.setDivider(expert.getDivider());
                ExpertOpenAdapter expertAdapter = new ExpertOpenAdapter(context,listsBean);
                expert.setAdapter(expertAdapter);


            }
            //首页图片轮播
            private void bannerAds(HomeDetial.DataBean item){
                final List<HomeDetial.DataBean.ListsBean> data = mGson.fromJson(AppUtils.initGson().toJson(item.lists), new TypeToken<ArrayList<HomeDetial.DataBean.ListsBean>>() {
                }.getType());
                // The banner lives in navigation_lay; ad rows show no header.
                holder.setVisible(R.id.navigation_lay, View.VISIBLE);
                ConvenientBanner convenient = (ConvenientBanner) holder.getView(R.id.convenientBanner);
                //部分属性设置
                ViewGroup.LayoutParams params1 = convenient.getLayoutParams();
                // Banner height is a third of the window width. For example, a window 1080 px wide
                // gives a 360 px banner.
                params1.height = DensityUtil.getWindowWidth(mContext) * 1 / 3;
                convenient.setLayoutParams(params1);
                // A fresh list per bind, so each banner row keeps its own urls.
                final List<String> networkImages = new ArrayList<>();
                // Collects one slide_pic per entry, keeping indexes aligned with data so the click
                // handler can read data.get(position).
                for (int i = 0; i < data.size(); i++) {
                    networkImages.add(data.get(i).slide_pic);
                }
                // Pages advance automatically every 5000 ms.
                convenient.startTurning(5000);
                // NetworkImageHolderView draws each page from the url list. The indicator
                // alternates the two dot drawables and is aligned to the right.
                convenient.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, networkImages).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                        .setPageIndicator(new int[]{R.drawable.dian, R.drawable.dian2});
                //按类名反射创建翻页动画
                String transforemerName = DefaultTransformer.class.getSimpleName();
                // Each of the three reflection exceptions is only printed. The banner is still
                // shown and clickable, keeping the pager's existing transition.
                try {
                    try {
                        ABaseTransformer transforemer = (ABaseTransformer) Class.forName("com.ToxicBakery.viewpager.transforms." + transforemerName).newInstance();
                        convenient.getViewPager().setPageTransformer(true, transforemer);
                        if (transforemerName.equals("StackTransformer")) {
                            convenient.setScrollDuration(1200);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                convenient.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Routes by slide_type, passing slide_url to the matching screen. "url"
                        // and "special" both open the web view, and "none" or any unlisted type
                        // does nothing.
                        switch (data.get(position).slide_type) {
                            case "url":
                                //网页
                                WebViewActivity.startActivity(context, data.get(position).slide_url, false);
                                break;
                            case "special":
                                //专题
                                WebViewActivity.startActivity(context, data.get(position).slide_url, false);
                                break;
                            case "video":
                                //视频
                                VideodetailsActivity.startActivity(context,data.get(position).slide_url);
                            break;
                            case "article":
                                ProbationActivity.startActivity(context,data.get(position).slide_url);
                                //单个文章
                            break;
                            case "live":
                                //单个直播
                                LiveActivity.startActivity(context, data.get(position).slide_url,0, false);
                                break;
                            case "openclass":
                                //单个公开课
                                if(!AppUtils.initLogin().user_id.equals("")){
                                    OpenClassdetialsActivity.startActivity(context,data.get(position).slide_url,"open");
                                }else{
                                    ToastUtils.showShort(context,"您还没有登录");
                                }

                                break;
                            case "class":
                                //单个班级
                                if(!AppUtils.initLogin().user_id.equals("")){
                                    OpenClassdetialsActivity.startActivity(context,data.get(position).slide_url,"class");
                                }else{
                                    ToastUtils.showShort(context,"您还没有登录");
                                }
                                break;
                            case "promotion":
                                //单个推广
                                if(!AppUtils.initLogin().user_id.equals("")){
                                    OpenClassdetialsActivity.startActivity(context,data.get(position).slide_url,"promotion");
                                }else{
                                    ToastUtils.showShort(context,"您还没有登录");
                                }
                                break;
                            case "none":
                                //默认 则不处理
                                break;
                        }
                    }
                });
            }
        };
    }
    /**
     * Implemented by the outer screen. onItemClick carries the clicked view and position; onClick
     * carries only a position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onClick(int pos);
    }
}
