/*
 * Shows each receiver of a red packet with the amount, user name, time received and a round
 * avatar, plus a tv_best marker that is shown only when the entry's goodluck value is not "0".
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.RedpacketDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class RpDetailAdapter extends RecyclerArrayAdapter<RedpacketDetial.DataBean.PostListsBean> {
    private Context context;

    public RpDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<RedpacketDetial.DataBean.PostListsBean>(parent, R.layout._item_rp_detail) {
            @Override
            public void setData(final RedpacketDetial.DataBean.PostListsBean item) {
                super.setData(item);
                holder.setText(R.id.tv_amount, item.money).setText(R.id.tv_name, item.user_name).
                        setText(R.id.tv_time, item.receive_time).setRoundImageUrl(R.id.iv_header, item.avatar, R.color.notification_bak);
                TextView tv_best = (TextView) holder.getView(R.id.tv_best);

                // Any goodluck other than the exact string "0" shows the marker. Both branches set
                // the visibility, so a recycled row never keeps the marker of its previous entry.
                // A null goodluck throws a NullPointerException here.
                if (item.goodluck.equals("0")) {
                    tv_best.setVisibility(View.GONE);
                } else {
                    tv_best.setVisibility(View.VISIBLE);

                }
            }
        };
    }
}
