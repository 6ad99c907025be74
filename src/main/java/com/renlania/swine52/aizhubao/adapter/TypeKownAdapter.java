/*
 * Binds post entries into rows of a recycler list and picks the row's look from post_model. "news"
 * shows a thumbnail row sized from the window width, "ad" shows an auto-turning image banner built
 * from post_ad, and any other value leaves both sections hidden. OnCreateViewHolder creates a
 * holder once, and its setData runs on every bind, so each bind first hides both sections and then
 * shows one of them. A banner tap is routed by the tapped slide's slide_type to a web, video,
 * article, live or class-detail screen, and class-like types check the login state first.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.renlania.swine52.bean.TypeDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ListView.NetworkImageHolderView;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class TypeKownAdapter extends RecyclerArrayAdapter<TypeDetial.DataBean.PostListsBean>{

    private Context context;
    /**
     * Keeps the context used for sizing, for the screen starters and for the login toasts.
     */
    public TypeKownAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // Holder built from item_konw_type; its setData does all the per-row binding.
        return new BaseViewHolder<TypeDetial.DataBean.PostListsBean>(viewGroup, R.layout.item_konw_type) {

            @Override
            public void setData(final TypeDetial.DataBean.PostListsBean data) {
                super.setData(data);
                // Both sections are hidden first because a recycled holder may still show the
                // section of its previous post.
                holder.setVisible(R.id.kownlog, View.GONE);
                holder.setVisible(R.id.style_slide, View.GONE);

                // post_model must be non-null here, since equals is called on it.
                if (data.post_model.equals("news")) {
                    holder.setVisible(R.id.kownlog, View.VISIBLE);

                    RelativeLayout introduce_relat = holder.getView(R.id.introduce_relat);
                    ViewGroup.LayoutParams Params1 = introduce_relat.getLayoutParams();
                    // Thumbnail box is one third of the window width with a 5:3 width-to-height
                    // ratio; for a 1080 px window, width = 360 and height = 360 * 3 / 5 = 216.
                    Params1.width = DensityUtil.getWindowWidth(context) / 3;
                    Params1.height = Params1.width * 3 / 5;
                    introduce_relat.setLayoutParams(Params1);

                    holder.setText(R.id.introduce_text, data.post_title)
                            .setText(R.id.text_time, data.post_date)
                            .setText(R.id.text_name, data.post_author)
                            .setImageUrl(R.id.introduce_image, data.post_thumb, R.drawable.new_jjj);
                } else if (data.post_model.equals("ad")) {

                    holder.setVisible(R.id.style_slide, View.VISIBLE);
                    ConvenientBanner convenient = holder.getView(R.id.convenientBanner);
                    ViewGroup.LayoutParams params1 = convenient.getLayoutParams();
                    // Banner height is one third of the window width, e.g. 1080 px gives 360 px;
                    // width keeps whatever the layout defines.
                    params1.height = DensityUtil.getWindowWidth(mContext) * 1 / 3;
                    convenient.setLayoutParams(params1);

                    // Each bind builds a fresh list for this row only, filled in the same order
                    // as post_ad, so a page index also indexes post_ad.
                    List<String> networkImages = new ArrayList<>();
                    for (int i = 0; i < data.post_ad.size(); i++) {
                        networkImages.add(data.post_ad.get(i).slide_pic);
                    }
                    // Pages advance automatically every 5000 ms.
                    convenient.startTurning(5000);
                    // setPages returns the banner, so the indicator alignment and the two dot
                    // drawables chain onto it; each page is drawn by a new NetworkImageHolderView
                    // fed from networkImages.
                    convenient.setPages(
                            new CBViewHolderCreator<NetworkImageHolderView>() {
                                @Override
                                public NetworkImageHolderView createHolder() {
                                    return new NetworkImageHolderView();
                                }
                            }, networkImages)
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                            .setPageIndicator(new int[]{R.drawable.dian, R.drawable.dian2});

                    // The name comes from DefaultTransformer and is resolved by reflection inside
                    // the transforms package; only a StackTransformer name would also stretch the
                    // scroll duration to 1200 ms.
                    String transforemerName = DefaultTransformer.class.getSimpleName();// 获取当前设置的变换名字
                    Class<?> transformer;// 获取变换类
                    try {
                        // Class.forName plus newInstance needs a public no-argument constructor,
                        // and the instance is cast to ABaseTransformer before the ViewPager
                        // installs it with reverse drawing order set to true.
                        transformer = Class.forName("com.ToxicBakery.viewpager.transforms." + transforemerName);
                        ABaseTransformer abs = (ABaseTransformer) transformer.newInstance();// 通过反射实例化该类
                        convenient.getViewPager().setPageTransformer(true, abs);// 设置变换
                        if (transforemerName.equals("StackTransformer")) {
                            convenient.setScrollDuration(1200);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }

                    // Every branch uses the tapped slide's slide_url as the target; only the
                    // screen opened and its extra arguments differ.
                    convenient.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            switch (data.post_ad.get(position).slide_type){
                                // url and special both open slide_url in the web view with the
                                // same false flag.
                                case "url"://链接
                                    WebViewActivity.startActivity(context, data.post_ad.get(position).slide_url, false);
                                    break;
                                case "special"://跳转到专题
                                    WebViewActivity.startActivity(context, data.post_ad.get(position).slide_url, false);
                                    break;
                                case "video"://跳转到视频
                                    // video and article pass slide_url as their only target
                                    // argument.
                                    VideodetailsActivity.startActivity(context,data.post_ad.get(position).slide_url);
                                    break;
                                case "article"://跳转到文章
                                    ProbationActivity.startActivity(context,data.post_ad.get(position).slide_url);
                                    break;
                                case "live"://跳转到直播
                                    // The live screen also receives 0 and false along with
                                    // slide_url.
                                    LiveActivity.startActivity(context,data.post_ad.get(position).slide_url, 0, false);
                                    break;
                                // openclass, class and promotion open the same detail screen and
                                // differ only in the mode string passed. Each first reads user_id
                                // from AppUtils.initLogin() and, when it is empty, shows a
                                // not-logged-in toast instead of opening the screen.
                                case "openclass":
                                    if (AppUtils.initLogin().user_id.equals("")) {
                                        ToastUtils.showShort(context, "您还没有登录");
                                    } else {
                                        OpenClassdetialsActivity.startActivity(context,data.post_ad.get(position).slide_url,"open");
                                    }
                                    break;
                                case "class":
                                    if (AppUtils.initLogin().user_id.equals("")) {
                                        ToastUtils.showShort(context, "您还没有登录");
                                    } else {
                                        OpenClassdetialsActivity.startActivity(context,data.post_ad.get(position).slide_url,"class");
                                    }
                                    break;
                                case "promotion":
                                    if (AppUtils.initLogin().user_id.equals("")) {
                                        ToastUtils.showShort(context, "您还没有登录");
                                    } else {
                                        OpenClassdetialsActivity.startActivity(context,data.post_ad.get(position).slide_url,"promotion");
                                    }
                                    break;
                                // none and any unrecognized slide_type do nothing on tap.
                                case "none"://无跳转
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            }
        };
    }
}
