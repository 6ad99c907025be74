/*
 * Binds course entries into item_course_type rows of the project's RecyclerArrayAdapter. It sizes
 * the thumbnail from the window width, fills the text fields and the image URL, and labels the
 * button by purchase state. Every bind sets all of these again, so a recycled row keeps nothing
 * from its last item.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.CourseListDetial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class CourseTypeAdapter extends RecyclerArrayAdapter<CourseListDetial.DataBean.PostListsBean> {
    private Context context;

    public CourseTypeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<CourseListDetial.DataBean.PostListsBean>(parent, R.layout.item_course_type) {
            @Override
            public void setData(CourseListDetial.DataBean.PostListsBean item) {
                super.setData(item);
                ImageView avar = (ImageView) holder.getView(R.id.select_avar);
                TextView compulsory_vip=(TextView)holder.getView(R.id.compulsory_vip);
                ViewGroup.LayoutParams params1 = avar.getLayoutParams();
                // The width is a quarter of the window width, and the height keeps a 160:210
                // ratio. Example: a 1080 px window gives width 270 and height 270*210/160 = 354
                // after integer division.
                params1.width = (DensityUtil.getWindowWidth(CourseTypeAdapter.this.context)) / 4;
                params1.height = params1.width * 210 / 160;
                avar.setLayoutParams(params1);
                // The label is made visible on every bind, because both purchase branches below
                // give it text.
                compulsory_vip.setVisibility(View.VISIBLE);
                holder.setText(R.id.select_title, item.course_name).
                        setText(R.id.select_nat, item.post_user).
                        setText(R.id.select_name, item.audio_duration).
                        setText(R.id.select_time,item.course_hits).
                        setImageUrl(R.id.select_avar, item.course_thumb, R.color.notification_bak);
                // is_buy "0" shows a purchase label followed by course_price; any other value
                // shows the listen-now text. A null is_buy throws here.
                if(item.is_buy.equals("0")){
                    compulsory_vip.setText("购买 ¥"+item.course_price);
                }else {
                    compulsory_vip.setText("立刻收听");
                }
            }
        };
    }
}
