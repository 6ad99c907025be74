/*
 * Fills RecyclerView rows from InDetial entries with amount, user name and receive time, plus a
 * tv_best badge whose visibility follows goodluck.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.InDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class InAdapter extends RecyclerArrayAdapter<InDetial.DataBean.PostListsBean> {
    private Context context;

    public InAdapter(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<InDetial.DataBean.PostListsBean>(parent, R.layout._item_myrp) {
            @Override
            public void setData(InDetial.DataBean.PostListsBean item) {
                super.setData(item);
                holder.setText(R.id.tv_amount, item.money)
                        .setText(R.id.tv_name, item.user_name)
                        .setText(R.id.tv_time, item.receive_time);
                TextView tv_best = holder.getView(R.id.tv_best);
                // "0" hides the badge and any other value shows it. Both branches set visibility,
                // so a recycled row never keeps the previous entry's badge state. goodluck must
                // not be null, because equals is called on it.
                if (item.goodluck.equals("0")) {
                    tv_best.setVisibility(View.GONE);
                } else {
                    tv_best.setVisibility(View.VISIBLE);
                }

            }
        };
    }
}
