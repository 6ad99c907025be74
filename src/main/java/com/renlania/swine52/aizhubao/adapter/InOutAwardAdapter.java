/*
 * Fills RecyclerView rows from reward records with amount, user name, creation time and a round
 * avatar. The tv_best view used by InAdapter also exists in this layout but is always hidden here.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.RewardDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class InOutAwardAdapter extends RecyclerArrayAdapter<RewardDetial.DataBean.PostListsBean> {
    private Context context;

    public InOutAwardAdapter(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<RewardDetial.DataBean.PostListsBean>(parent, R.layout._item_rp_detail) {
            @Override
            public void setData(RewardDetial.DataBean.PostListsBean item) {
                super.setData(item);
                holder.setText(R.id.tv_amount, item.money)
                        .setText(R.id.tv_name, item.user_name)
                        .setText(R.id.tv_time, item.create_time)
                .setRoundImageUrl(R.id.iv_header,item.avatar,R.color.notification_bak);
                TextView tv_best = holder.getView(R.id.tv_best);
                // Hidden on every bind; no field of the item affects it here.
                tv_best.setVisibility(View.GONE);
            }
        };
    }
}
