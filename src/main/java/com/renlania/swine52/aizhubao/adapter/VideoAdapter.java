/*
 * Binds video post entries into recycler rows showing author, duration, hit count, title, avatar
 * and thumbnail. It also wires each row's share icon to open the share screen. Each bind resizes
 * the thumbnail to a 16:9 height from the window width. The row's share object is read only when
 * the icon is tapped.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ShareActivity;
import com.renlania.swine52.bean.VideoDetial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class VideoAdapter extends RecyclerArrayAdapter<VideoDetial.DataBean.PostListsBean>{

    private Context context;
    public VideoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // Holder built from item_video; setData runs on every bind, so the height and the share
        // listener are reset for each item and a recycled row opens the share data of its current
        // item.
        return new BaseViewHolder<VideoDetial.DataBean.PostListsBean>(viewGroup, R.layout.item_video) {

            @Override
            public void setData(final VideoDetial.DataBean.PostListsBean item) {
                super.setData(item);

                ImageView relativeLayout = holder.getView(R.id.imager_video);
                ViewGroup.LayoutParams params1 = relativeLayout.getLayoutParams();
                // Height is 9/16 of the window width with integer division; a 1080 px window gives
                // 9720 / 16 = 607 px.
                params1.height = DensityUtil.getWindowWidth(context) * 9 / 16;
                relativeLayout.setLayoutParams(params1);

                ImageView imageView = holder.getView(R.id.share);
                holder
                        .setText(R.id.text_videoavar, item.post_author)
                        .setText(R.id.vide_live, item.post_video_duration)
                        .setText(R.id.text_hitmore, item.post_hits)
                        .setText(R.id.viedo_d, item.post_title)
                        .setImageUrl(R.id.view_videoavar, item.avatar,R.drawable.r_png)
                        .setImageUrl(R.id.imager_video, item.post_thumb,R.drawable.new_slial);

                // The listener captures the final item, so a tap uses the share fields of the post
                // bound at that moment.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The four share fields reach ShareActivity as string extras keyed by
                        // their own field names, so item.share must be non-null when the icon is
                        // tapped.
                        Intent intent=new Intent(context,ShareActivity.class);
                        intent.putExtra("share_excerpt", item.share.share_excerpt);
                        intent.putExtra("share_thumb", item.share.share_thumb);
                        intent.putExtra("share_title", item.share.share_title);
                        intent.putExtra("share_url", item.share.share_url);
                        context.startActivity(intent);

                    }
                });
            }
        };
    }
}
