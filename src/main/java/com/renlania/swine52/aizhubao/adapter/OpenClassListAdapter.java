/*
 * Fills course rows for a post list through the RecyclerArrayAdapter base. Each row's setData
 * sizes the header area from the screen width and fills the title, hit count, thumbnail and round
 * expert avatar. It then sets a status line and icon according to live_status, and starts a frame
 * animation for courses that are live.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class OpenClassListAdapter extends RecyclerArrayAdapter<OpclassDetial.DataBean.PostListsBean>{
    private Context context;
    public OpenClassListAdapter(Context context) {
        super(context);
        this.context = context;

    }
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<OpclassDetial.DataBean.PostListsBean>(parent,R.layout.item_openclass) {
            @Override
            public void setData(final OpclassDetial.DataBean.PostListsBean item) {
                super.setData(item);

                RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.style_openclass);
                ViewGroup.LayoutParams params1 = relativeLayout.getLayoutParams();
                //高度取屏幕宽度的3/4
                params1.height = DensityUtil.getWindowWidth(context)*3/4;
                // Only the height is changed, so the width stays as the layout defines it. For
                // example, a 1080 px wide screen gives 1080*3/4 = 810 px.
                relativeLayout.setLayoutParams(params1);
                holder
                        .setText(R.id.user_title,item.class_name)
                        .setText(R.id.text_renhis,item.class_hits)
                        .setImageUrl(R.id.user_image,item.class_thumb,R.drawable.new_slial)
                        .setRoundImageUrl(R.id.user_avatar,item.expert_avatar,R.drawable.new_slial);
                TextView user_auth = (TextView) holder.getView(R.id.user_auth);
                ImageView image = (ImageView) holder.getView(R.id.image);
                // "0" shows a preview label with the start time, "1" shows the live label with an
                // animation, and "2" and "3" both show playback.
                switch (item.live_status) {
                    case "0": //预告
                        user_auth.setText("预告:"+item.live_start_time);
                        // Clearing the foreground drawable stops a live animation left over from a
                        // recycled row from covering the background icon.
                        image.setImageDrawable(null);
                        image.setBackgroundResource(R.drawable.icon_live_trailer3x);
                        break;
                    case "1": //直播中
                        user_auth.setText("直播中");
                        // The cast on the next line needs progress_wine to be an animation-list
                        // drawable; start() is what makes its frames run.
                        image.setImageResource(R.drawable.progress_wine);
                        AnimationDrawable animationDrawable = (AnimationDrawable) image.getDrawable();
                        animationDrawable.start();
                        break;
                    case "2":  //回放
                        user_auth.setText("回放");
                        image.setImageDrawable(null);
                        image.setBackgroundResource(R.drawable.icon_live_playback);
                        break;
                    // "3" is shown exactly like "2", with the playback text and icon.
                    case "3":
                        user_auth.setText("回放");
                        image.setImageDrawable(null);
                        image.setBackgroundResource(R.drawable.icon_live_playback);
                        break;
                }
            }
        };
    }

}
