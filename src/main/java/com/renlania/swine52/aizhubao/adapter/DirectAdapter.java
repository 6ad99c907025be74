/*
 * Binds live-session entries into item_direct rows. It sets the banner height from the window
 * width and fills in the name, excerpt and thumbnail. It then picks a status icon and button label
 * from the live_status string. Each status "0" to "3" sets both the icon and the label, so a
 * recycled row shows the values of its new item.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.DirectDetial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class DirectAdapter extends RecyclerArrayAdapter<DirectDetial.DataBean> {
    private Context context;

    public DirectAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<DirectDetial.DataBean>(parent, R.layout.item_direct) {
            @Override
            public void setData(DirectDetial.DataBean item) {
                super.setData(item);
                RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.relative_live);
                ViewGroup.LayoutParams params1 = relativeLayout.getLayoutParams();
                // The height is one third of the window width, for example 1080 / 3 = 360 px; the
                // width stays whatever the layout gives.
                params1.height = (DensityUtil.getWindowWidth(DirectAdapter.this.context))*1/3;
                relativeLayout.setLayoutParams(params1);
                ImageView imageView=(ImageView)holder.getView(R.id.image_state);
                Button button=(Button)holder.getView(R.id.but_state);
                // The image URL falls back to the new_video drawable while it loads or when there
                // is no image.
                holder.setText(R.id.text_direct, item.live_name).
                        setText(R.id.text_direct_content, item.live_excerpt).
                        setImageUrl(R.id.imagelive_thumb, item.album_thumb, R.drawable.new_video);
                // This is a switch on a String, so a null live_status throws NullPointerException.
                // A value outside "0" to "3" changes nothing, and the row keeps the icon and text
                // from whatever it showed before. Cases "2" and "3" share the replay icon but
                // differ in button text.
                switch (item.live_status) {
                    case "0"://预告
                        imageView.setBackgroundResource(R.drawable.yugao2x);
                        button.setText("进入预告");
                        break;
                    case "1"://直播中
                        imageView.setBackgroundResource(R.drawable.zhibozhong2x);
                        button.setText("进入直播");
                        break;
                    case "2"://回放
                        imageView.setBackgroundResource(R.drawable.huifang2x);
                        button.setText("进入回播");
                        break;
                    case "3"://回放
                        imageView.setBackgroundResource(R.drawable.huifang2x);
                        button.setText("进入回放");
                        break;

                }

            }
        };
    }
}
