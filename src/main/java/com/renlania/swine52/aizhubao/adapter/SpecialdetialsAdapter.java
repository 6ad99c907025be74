/*
 * Shows the entries of a special album, each with a sized thumbnail, title, expert name, start
 * time, hit count and a type label. The label's text and background colour are chosen from the
 * entry's album_model. The values "openclass", "video" and "article" each get their own text and
 * colour.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.SpecialOpclassDetial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class SpecialdetialsAdapter extends RecyclerArrayAdapter<SpecialOpclassDetial.DataBean.OpenClassBean.PostListsBean> {
    private Context context;

    public SpecialdetialsAdapter(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<SpecialOpclassDetial.DataBean.OpenClassBean.PostListsBean>(parent, R.layout.item_specialdetials) {
            @Override
            public void setData(final SpecialOpclassDetial.DataBean.OpenClassBean.PostListsBean item) {
                super.setData(item);
                ImageView imageView = holder.getView(R.id.image_album);
                ViewGroup.LayoutParams params1 = imageView.getLayoutParams();
                // The thumbnail is one third of the window width at a 4:3 shape, so a 1080-pixel
                // window gives 360 by 270 pixels. Both steps use integer division, which
                // truncates.
                params1.width=DensityUtil.getWindowWidth(context)*1/3;
                params1.height=params1.width*3/4;
                imageView.setLayoutParams(params1);
                holder.setText(R.id.album_title, item.class_name).
                        setText(R.id.album_name,item.expert_name)
                        .setText(R.id.album_time,item.live_start_time)
                        .setText(R.id.album_fas,item.class_hits)
                        .setImageUrl(R.id.image_album,item.class_thumb,R.drawable.new_slial);
                TextView textView=holder.getView(R.id.openclasstop_typename);
                // Any other album_model leaves the label untouched, so a recycled row keeps the
                // text and colour of the item it showed before. A null album_model throws a
                // NullPointerException here.
                if(item.album_model.equals("openclass"))
                {
                    textView.setText("公开课");
                    textView.setBackgroundColor(context.getResources().getColor(R.color.playback_state));
                } else if (item.album_model.equals("video")) {
                    textView.setText("视频");
                    textView.setBackgroundColor(context.getResources().getColor(R.color.app_maincolor));
                } else if (item.album_model.equals("article")) {
                    textView.setText("文章");
                    textView.setBackgroundColor(context.getResources().getColor(R.color.home_livetypename));
                }
            }
        };
    }
}
