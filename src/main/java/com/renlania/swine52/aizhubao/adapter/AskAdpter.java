/*
 * Lists questions in layout_asklist rows, each with the asker's name, the question text, a running
 * number and a round avatar loaded from item.avatar.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.AskDetiacl;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class AskAdpter  extends RecyclerArrayAdapter<AskDetiacl.DataBean.PostListsBean> {

    private Context context ;
    public AskAdpter(Context context) {
        super(context);
        this.context =context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, final int viewType) {
        return new BaseViewHolder<AskDetiacl.DataBean.PostListsBean>(parent, R.layout.layout_asklist) {
            @Override
            public void setData(final AskDetiacl.DataBean.PostListsBean item) {
                super.setData(item);
                // The number is the adapter position plus one, so the first row shows "1". It is
                // worked out only at bind time, so it changes only when the row is bound again.
                holder.setText(R.id.txt_comment_name,item.user_name)
                        .setText(R.id.txt_comment,item.ask_content)
                        .setText(R.id.txt_number,""+(holder.getAdapterPosition()+1))
                        .setRoundImageUrl(R.id.user_avatar,item.avatar,R.drawable.r_png);
            }
        };
    }
}
