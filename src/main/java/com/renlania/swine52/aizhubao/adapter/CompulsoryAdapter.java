/*
 * Binds album entries to the same lay_readmodel layout as ComplusoryListAdapter, with the same
 * hidden parts and the same 186:260 sizing. Here the sized view is the compulsory_line container,
 * not the image. The text and image come from the album_* fields instead of the class_* fields.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.SelectiveDetial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class CompulsoryAdapter extends RecyclerArrayAdapter<SelectiveDetial.DataBean.PostListsBean> {

    private  Context  context;
    public CompulsoryAdapter(Context context) {
        super(context);
        this.context =context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<SelectiveDetial.DataBean.PostListsBean>(parent, R.layout.lay_readmodel) {
            @Override
            public void setData(SelectiveDetial.DataBean.PostListsBean item) {
                super.setData(item);
                RelativeLayout relativeLayout =(RelativeLayout) holder.getView(R.id.compulsory_line);
                ViewGroup.LayoutParams params1 = relativeLayout.getLayoutParams();
                // A window width of 720 gives a width of 180 and a height of 180*260/186 =
                // 46800/186, which integer division makes 251.
                params1.width= DensityUtil.getWindowWidth(context)/4;
                params1.height=params1.width*260/186;
                relativeLayout.setLayoutParams(params1);
                // The title, short title, time and image all use album_* fields, while the name
                // and job come from the same expert_* fields as in ComplusoryListAdapter.
                holder.setText(R.id.select_title,item.album_title)
                        .setText(R.id.select_nat,item.album_shorttitle)
                        .setText(R.id.select_name,item.expert_name)
                        .setText(R.id.select_job,item.expert_position)
                        .setText(R.id.select_time,item.album_time)
                        .setVisible(R.id.compulsory_view,View.GONE)
                        .setVisible(R.id.compulsory_relat,View.GONE)
                        .setImageUrl(R.id.select_avar,item.album_thumb,R.color.notification_bak);

            }
        };
    }
}
