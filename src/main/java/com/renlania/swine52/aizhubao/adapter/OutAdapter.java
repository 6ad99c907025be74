/*
 * Binds one record per row into the _item_myrp layout, showing its money, title, send_time and
 * red_packet_status.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.OutDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class OutAdapter extends RecyclerArrayAdapter<OutDetial.DataBean.PostListsBean> {
    private Context context;
    public OutAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<OutDetial.DataBean.PostListsBean>(parent, R.layout._item_myrp) {
            @Override
            public void setData(final OutDetial.DataBean.PostListsBean item) {
                super.setData(item);
                // Every bind hides tv_best and shows tv_state, so a recycled holder always ends
                // with the status visible and set to this item's red_packet_status.
                holder.setText(R.id.tv_amount, item.money)
                        .setText(R.id.tv_name,item.title)
                        .setText(R.id.tv_time,item.send_time)
                        .setVisible(R.id.tv_best, View.GONE)
                        .setVisible(R.id.tv_state, View.VISIBLE)
                        .setText(R.id.tv_state, item.red_packet_status);
            }
        };
    }
}
