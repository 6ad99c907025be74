/*
 * Shows classes in the same lay_readmodel layout that SelectiveAdapter uses, but read-only. It
 * fills the title, short name, expert name and position, start time and thumbnail, and hides
 * compulsory_view and compulsory_relat. No click handling is attached here.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.SelectiveDetial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class StudyFagmentAdapter extends RecyclerArrayAdapter<SelectiveDetial.DataBean.PostListsBean> {
    private Context context;

    public StudyFagmentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<SelectiveDetial.DataBean.PostListsBean>(parent, R.layout.lay_readmodel) {
            @Override
            public void setData(final SelectiveDetial.DataBean.PostListsBean item) {
                super.setData(item);
                ImageView avar = holder.getView(R.id.select_avar);
                ViewGroup.LayoutParams params1 = avar.getLayoutParams();
                // Unlike SelectiveAdapter, which sizes compulsory_line, this adapter sizes the
                // select_avar image itself, at a quarter of the window width with a 186:260 shape.
                // A 1080-pixel window gives 270 by 377 pixels.
                params1.width = DensityUtil.getWindowWidth(context) / 4;
                params1.height = params1.width * 260 / 186;
                avar.setLayoutParams(params1);
                holder.setText(R.id.select_title, item.class_name).
                        setText(R.id.select_nat, item.class_shortname)
                        .setText(R.id.select_name, item.expert_name)
                        .setText(R.id.select_job, item.expert_position)
                        .setText(R.id.select_time, item.live_start_time)
                        .setVisible(R.id.compulsory_view, View.GONE)
                        .setVisible(R.id.compulsory_relat, View.GONE)
                        .setImageUrl(R.id.select_avar, item.class_thumb, R.color.notification_bak);
            }

        };
    }
}
