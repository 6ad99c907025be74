/*
 * Binds bill entries to _item_myrp rows with the title, time, status and amount. The amount text
 * is the same in both cases. Only its colour depends on post_type: black for "1" and the app's
 * main colour for anything else.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.MyBillDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class AllBillAdapter extends RecyclerArrayAdapter<MyBillDetial.DataBean.PostListsBean>{
    private Context  context;
    public AllBillAdapter(Context context) {
        super(context);
        this.context =context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<MyBillDetial.DataBean.PostListsBean>(parent, R.layout._item_myrp) {
            @Override
            public void setData(final MyBillDetial.DataBean.PostListsBean item) {
                super.setData(item);
                // Passing 0, which is View.VISIBLE, shows the status on every row, recycled ones
                // included.
                holder.setText(R.id.tv_name,item.post_title)
                        .setText(R.id.tv_time,item.create_time)
                        .setText(R.id.tv_state,item.post_status)
                        .setVisible(R.id.tv_state,0);

                TextView tv_amount =(TextView) holder.getView(R.id.tv_amount);
                // equals is called on post_type, so each item must have that field set.
                if (item.post_type.equals("1")){
                    tv_amount.setText(item.money);
                    tv_amount.setTextColor(context.getResources().getColor(R.color.black));
                }else {
                    tv_amount.setText(item.money);
                    tv_amount.setTextColor(context.getResources().getColor(R.color.app_maincolor));
                }

            }
        };
    }
}
