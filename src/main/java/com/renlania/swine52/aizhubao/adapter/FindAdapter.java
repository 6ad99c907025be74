/*
 * Each item of this adapter is a whole list of find entries. The holder renders it by placing a
 * FindLikeAdapter over that list into the LikeLogListView of item_find, so a single row shows many
 * entries.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.FindDetiacl;
import com.renlania.swine52.view.ListView.LikeLogListView;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class FindAdapter extends RecyclerArrayAdapter<List<FindDetiacl.DataBean>> {
    private Context context;

    public FindAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<List<FindDetiacl.DataBean>>(parent, R.layout.item_find) {
            @Override
            public void setData(List<FindDetiacl.DataBean> dataBean) {
                super.setData(dataBean);
                LikeLogListView find = (LikeLogListView) holder.getView(R.id.list_special);
                // A fresh adapter is made on every bind, so a recycled holder drops the previous
                // list; the list is passed by reference.
                FindLikeAdapter findLikeAdapter = new FindLikeAdapter(context, dataBean);
                find.setAdapter(findLikeAdapter);
            }
        };
    }

}
