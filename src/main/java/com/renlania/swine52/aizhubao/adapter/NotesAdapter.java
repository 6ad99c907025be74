/*
 * Fills RecyclerView rows from NotesDetial entries, showing each note's title, content and
 * creation time in item_notes. It adds no click handling and no per-item styling.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.NotesDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class NotesAdapter extends RecyclerArrayAdapter<NotesDetial.DataBean.PostListsBean> {
    private Context context;
    public NotesAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<NotesDetial.DataBean.PostListsBean>(parent,R.layout.item_notes) {
            @Override
            public void setData(NotesDetial.DataBean.PostListsBean item) {
                super.setData(item);
                // All three texts are set on every bind, so a recycled row never shows a previous
                // note's text.
                holder.setText(R.id.notes_title,item.post_title)
                        .setText(R.id.notes_content,item.post_content)
                        .setText(R.id.notes_time,item.create_time);
            }
        };
    }
}
