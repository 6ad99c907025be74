/*
 * Shows each video-list post as a banner image with its title and type name. The banner's height
 * is set to one third of the window width on every bind.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.VideoDetial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class SpecialAdapter extends RecyclerArrayAdapter<VideoDetial.DataBean.PostListsBean> {
    private Context context;

    public SpecialAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<VideoDetial.DataBean.PostListsBean>(parent, R.layout.item_spectil) {
            @Override
            public void setData(final VideoDetial.DataBean.PostListsBean item) {
                super.setData(item);
                ImageView relativeLayout = holder.getView(R.id.user_avatar1);
                ViewGroup.LayoutParams params1 = relativeLayout.getLayoutParams();
                // Only the height changes and the width stays as the layout defines it. Integer
                // math rounds down, so a 1080- or 1081-pixel window both give a 360-pixel banner.
                params1.height = DensityUtil.getWindowWidth(context) * 1 / 3;
                relativeLayout.setLayoutParams(params1);
                holder.setText(R.id.name, item.post_title).
                        setText(R.id.but_state, item.type_name).setImageUrl(R.id.user_avatar1, item.post_banner, R.drawable.new_slial);
            }
        };
    }
}
