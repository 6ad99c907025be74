/*
 * Binds each live-session item to a layout_huiyi row, showing show_name and picking a state image
 * from live_status. A switch matches the string against four cases, and "2" and "3" show the same
 * image.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.LiveHuiYiDetiacl;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class AlbumHuiyiAdapter  extends RecyclerArrayAdapter<LiveHuiYiDetiacl.DataBean>{
    private Context context;


    public AlbumHuiyiAdapter(Context context) {
        super(context);
        this.context =context;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<LiveHuiYiDetiacl.DataBean>(parent, R.layout.layout_huiyi) {
            @Override
            public void setData(final LiveHuiYiDetiacl.DataBean item) {
                super.setData(item);
                ImageView imageView =(ImageView)holder.getView(R.id.image_state);
                holder.setText(R.id.huiyi_name,item.show_name);
                // Values other than "0" to "3" set no background, so a recycled row keeps the
                // image of the item it showed before.
                switch (item.live_status){
                    case "0":
                        imageView.setBackgroundResource(R.drawable.yugao2x);
                        break;
                    case "1":
                        imageView.setBackgroundResource(R.drawable.zhibozhong2x);
                        break;
                    case "2":
                        imageView.setBackgroundResource(R.drawable.huifang2x);
                        break;
                    case "3":
                        imageView.setBackgroundResource(R.drawable.huifang2x);
                        break;
                }

            }
        };
    }
}
