/*
 * A two-page ViewPager adapter for an expert profile. Both pages inflate the same layout in the
 * constructor. On page 0, instantiateItem shows section "one": avatar, name, title, follower count
 * and follow control. On page 1 it shows section "two": position, speciality and introduction.
 * Binding page 0 also keeps the follow icon, follow label and count views in fields, which
 * onRefresh rewrites later. onRefresh therefore needs page 0 to have been instantiated first. Taps
 * on the follow icon or label go to the one OnItemClickLitener, which must already be set.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.bean.user.Expert;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.CircleImageView.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {

    private List<View> viewList = null;
    /**
     * The default bean is replaced by the constructor argument and is never read before that.
     */
    private Expert.DataBean dataBean = new Expert.DataBean();
    private Context context;
    private OnItemClickLitener itemClickLitener;
    /**
     * These three views are assigned only when page 0 is instantiated, and stay null until then.
     */
    TextView add;
    ImageView image_fas;
    TextView fous;

    public ExamplePagerAdapter(Expert.DataBean dataBean, Context context) {
        this.dataBean = dataBean;
        this.context = context;
        viewList = new ArrayList<View>();
        // Exactly two pages are made, one view each, and they are reused every time a page is
        // instantiated.
        for (int i = 0; i < 2; i++) {
            viewList.add(View.inflate(context, R.layout.layout_expter, null));
        }

    }

    public void setOnItemClickLitener(ExamplePagerAdapter.OnItemClickLitener itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    public interface OnItemClickLitener {
        void onClick();
    }

    /**
     * is_focus "1" shrinks the icon to 17 dp square and shows the followed icon and label; any
     * other value shows the follow icon and label. The else branch leaves the icon at whatever
     * size it last had. focus becomes the shown follower count.
     */
    public void onRefresh(String is_focus, String focus) {
        if (is_focus.equals("1")) {
            ViewGroup.LayoutParams params1 = image_fas.getLayoutParams();
            params1.height = DensityUtil.dip2px(context, 17.0F);
            params1.width = DensityUtil.dip2px(context, 17.0F);
            image_fas.setLayoutParams(params1);
            image_fas.setBackgroundResource(R.drawable.icon_atten_after);
            add.setText("已关注");
        } else {
            image_fas.setBackgroundResource(R.drawable.icon_concern);
            add.setText("加关注");
        }
        fous.setText(focus);
    }

    @Override
    public int getCount() {
        return viewList.size();

    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page's key object is its view, because instantiateItem returns the view itself.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Adds the view inflated earlier instead of a new one, so views found again below keep the
        // state from their last binding.
        container.addView(viewList.get(position));
        LinearLayout one = (LinearLayout) viewList.get(position).findViewById(R.id.one);
        LinearLayout two = (LinearLayout) viewList.get(position).findViewById(R.id.two);
        if (position == 0) {
            one.setVisibility(View.VISIBLE);
            two.setVisibility(View.GONE);
            CircleImageView avatar = (CircleImageView) viewList.get(position).findViewById(R.id.avatar);
            Glide.with(context).load(dataBean.expert_avatar).asBitmap().placeholder(R.drawable.r_png).into(avatar);
            TextView name = (TextView) viewList.get(position).findViewById(R.id.name);
            name.setText(dataBean.expert_name);
            TextView title = (TextView) viewList.get(position).findViewById(R.id.title);
            title.setText(dataBean.expert_position);
            fous = (TextView) viewList.get(position).findViewById(R.id.fous);
            fous.setText(dataBean.expert_focus);
            image_fas = (ImageView) viewList.get(position).findViewById(R.id.image_fas);
            add = (TextView) viewList.get(position).findViewById(R.id.add);
            // Same follow-state display as onRefresh, using the bean's values from construction.
            if (dataBean.is_focus.equals("1")) {
                ViewGroup.LayoutParams params1 = image_fas.getLayoutParams();
                params1.height = DensityUtil.dip2px(context, 17.0F);
                params1.width = DensityUtil.dip2px(context, 17.0F);
                image_fas.setLayoutParams(params1);
                image_fas.setBackgroundResource(R.drawable.icon_atten_after);
                add.setText("已关注");
            } else {
                image_fas.setBackgroundResource(R.drawable.icon_concern);
                add.setText("加关注");
            }
            // The icon and the label both fire the same onClick; the adapter does not change the
            // follow state itself, and the caller updates it through onRefresh.
            image_fas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickLitener.onClick();
                }
            });
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickLitener.onClick();
                }
            });
        } else {
            one.setVisibility(View.GONE);
            two.setVisibility(View.VISIBLE);
            TextView compang = (TextView) viewList.get(position).findViewById(R.id.compang);
            compang.setText(dataBean.expert_position);
            TextView po = (TextView) viewList.get(position).findViewById(R.id.position);
            po.setText(dataBean.expert_speciality);
            TextView introd = (TextView) viewList.get(position).findViewById(R.id.introd);
            introd.setText(dataBean.expert_content);
        }
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view from the pager; it stays in viewList for the next instantiateItem
        // of that position.
        container.removeView(viewList.get(position));
    }

}
