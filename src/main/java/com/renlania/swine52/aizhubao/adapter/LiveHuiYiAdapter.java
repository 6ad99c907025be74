/*
 * Fills RecyclerView rows from HuiYIDetcial entries with a thumbnail, the album name, a status
 * image and a button label, both chosen by live_status. Each bind sets the row height from the
 * current window width, so all rows share one height.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.HuiYIDetcial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class LiveHuiYiAdapter extends RecyclerArrayAdapter<HuiYIDetcial.DataBean> {
    private Context context;

    public LiveHuiYiAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<HuiYIDetcial.DataBean>(parent, R.layout.item_direct) {
            @Override
            public void setData(HuiYIDetcial.DataBean item) {
                super.setData(item);
                RelativeLayout relativeLayout = holder.getView(R.id.relative_live);
                ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
                // One third of the window width: a 1080 px window gives 360; the "* 1" leaves the
                // result unchanged.
                params.height = DensityUtil.getWindowWidth(context) * 1 / 3;
                relativeLayout.setLayoutParams(params);
                ImageView imageView = holder.getView(R.id.image_state);
                Button button = holder.getView(R.id.but_state);
                holder.setText(R.id.text_direct, item.album_name)
                        .setText(R.id.text_direct_content, "")
                        .setImageUrl(R.id.imagelive_thumb, item.album_thumb, R.drawable.new_video);
                // "2" and "3" share the playback image but get different button texts. An unknown
                // status leaves the image and text from the row's previous item, and a null status
                // throws NullPointerException in the string switch.
                switch (item.live_status) {
                    case "0":
                        imageView.setBackgroundResource(R.drawable.yugao2x);
                        button.setText("进入预告");
                        break;
                    case "1":
                        imageView.setBackgroundResource(R.drawable.zhibozhong2x);
                        button.setText("进入直播");
                        break;
                    case "2":
                        imageView.setBackgroundResource(R.drawable.huifang2x);
                        button.setText("进入回播");
                        break;
                    case "3":
                        imageView.setBackgroundResource(R.drawable.huifang2x);
                        button.setText("进入回放");
                        break;
                }
            }
        };
    }
}
