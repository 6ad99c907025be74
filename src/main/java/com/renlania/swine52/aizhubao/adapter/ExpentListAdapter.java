/*
 * Binds live-class entries into item_openclass rows. Each row gets a block sized from the window
 * width, the class title, the hit count and a fixed section title. It also gets a rounded expert
 * avatar and a thumbnail. A status text and icon are then chosen from live_status: a preview with
 * start time, a running animation while live, or a playback icon.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class ExpentListAdapter extends RecyclerArrayAdapter<OpclassDetial.DataBean.PostListsBean> {
    private Context context;

    public ExpentListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<OpclassDetial.DataBean.PostListsBean>(parent, R.layout.item_openclass) {
            @Override
            public void setData(OpclassDetial.DataBean.PostListsBean item) {
                super.setData(item);

                RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.style_openclass);
                ViewGroup.LayoutParams params1 = relativeLayout.getLayoutParams();
                // The height is three quarters of the window width, for example 1080 * 3 / 4 = 810
                // px.
                params1.height = (DensityUtil.getWindowWidth(ExpentListAdapter.this.context)) * 3 / 4;
                relativeLayout.setLayoutParams(params1);
                // The header and divider are made visible on each bind, so a recycled row never
                // keeps them hidden.
                holder.setVisible(R.id.lay_type, View.VISIBLE).setVisible(R.id.view, View.VISIBLE);
                holder.setText(R.id.user_title, item.class_name).
                        setText(R.id.text_renhis, item.class_hits).
                        setText(R.id.txt_type_name, "专家的直播").
                        setRoundImageUrl(R.id.user_avatar, item.expert_avatar, R.drawable.new_slial).
                        setImageUrl(R.id.user_image, item.class_thumb, R.drawable.new_slial);
                TextView textView = (TextView) holder.getView(R.id.user_auth);
                ImageView imageView = (ImageView) holder.getView(R.id.image);
                // This is a switch on a String, so a null live_status throws. Values outside "0"
                // to "3" leave the row's previous text and icon in place.
                switch (item.live_status) {
                    case "0"://预告
                        textView.setText("预告:" + item.live_start_time);
                        // Clears the image so that the background icon is not covered by an
                        // animation left from an earlier live-status bind.
                        imageView.setImageDrawable(null);
                        imageView.setBackgroundResource(R.drawable.icon_live_trailer3x);
                        break;
                    case "1"://直播中
                        textView.setText("直播中");
                        imageView.setImageResource(R.drawable.progress_wine);
                        // getDrawable returns the drawable set just before, and the cast needs
                        // progress_wine to be an animation-list resource.
                        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                        animationDrawable.start();
                        break;
                    // There is no break here, so "2" runs on into "3" and both show the same
                    // playback text and icon.
                    case "2"://回放

                    case "3"://回放
                        textView.setText("回放");
                        imageView.setImageDrawable(null);
                        imageView.setBackgroundResource(R.drawable.icon_live_playback);
                        break;

                }

            }
        };
    }
}
