/*
 * Fills album rows for a course's post list through the RecyclerArrayAdapter base.
 * OnCreateViewHolder returns an anonymous BaseViewHolder bound to item_openclass_album. That
 * holder's setData writes the album title, the excerpt and the thumbnail through chained setters.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class OpenClassAlbumListAdapter extends RecyclerArrayAdapter<OpclassDetial.DataBean.PostListsBean>{
    private Context context;
    public OpenClassAlbumListAdapter(Context context) {
        super(context);
    this.context = context;
    }
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<OpclassDetial.DataBean.PostListsBean>(parent,R.layout.item_openclass_album) {
            @Override
            public void setData(OpclassDetial.DataBean.PostListsBean item) {
                super.setData(item);
                // The excerpt goes into the album_name view. The thumbnail shows new_slial until
                // the image loads.
                holder
                        .setText(R.id.album_title,item.album_title)
                        .setText(R.id.album_name,item.album_excerpt)
                        .setImageUrl(R.id.image_album,item.album_thumb,R.drawable.new_slial);


            }
        };
    }

}
