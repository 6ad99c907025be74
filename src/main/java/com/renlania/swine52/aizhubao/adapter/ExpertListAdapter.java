/*
 * Binds expert post entries to RecyclerView holders built from home_expertadapter. Each bind fills
 * name, position, focus and avatar through the holder's chained setters, then rebuilds a row of at
 * most three field tags inside the viewGroup LinearLayout. The stored context is used to create
 * the tag TextViews and to resolve their colour.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.ExpertDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class ExpertListAdapter extends RecyclerArrayAdapter<ExpertDetial.DataBean.PostListsBean> {
    private Context context;

    public ExpertListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ExpertDetial.DataBean.PostListsBean>(parent, R.layout.home_expertadapter) {
            @Override
            public void setData(ExpertDetial.DataBean.PostListsBean postListsBean) {
                super.setData(postListsBean);

                LinearLayout group = (LinearLayout) holder.getView(R.id.viewGroup);
                // The setters chain, so all four fields are bound in one statement; the avatar
                // uses r_png as its placeholder image.
                holder.setText(R.id.home_expertadapter_name, postListsBean.expert_name)
                    .setText(R.id.home_expertadapter_auth, postListsBean.expert_position)
                    .setText(R.id.home_expertadapter_hits, postListsBean.expert_focus)
                    .setImageUrl(R.id.home_expertadapter_image,postListsBean.expert_avatar,R.drawable.r_png);

                // A recycled holder still carries the previous entry's tags, so they are removed
                // first; otherwise the tags would pile up on each rebind.
                if (group.getChildCount() > 0) {
                    group.removeAllViews();
                }
                // The loop visits every field, but only indices 0 to 2 make views: five fields
                // give three tags, two fields give two, and an empty list gives none. expert_field
                // must not be null.
                for (int i = 0; i < postListsBean.expert_field.size(); i++) {
                   if (i<3){
                       TextView textView = new TextView(context);
                       // These fixed 32 by 17 pixel params are replaced when addView receives the
                       // wrap-content params below, which add 5 pixel margins on the left and
                       // right.
                       textView.setLayoutParams(new ViewGroup.LayoutParams(32, 17));
                       textView.setTextSize(11.0F);
                       textView.setGravity(Gravity.CENTER);
                       textView.setPadding(8,2,8,2);
                       textView.setBackgroundResource(R.drawable.image_paing_lines);
                       textView.setTextColor(context.getResources().getColor(
                           R.color.text_homen_navigation));
                       textView.setText(postListsBean.expert_field.get(i));
                       LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                       layoutParams.leftMargin = 5;
                       layoutParams.rightMargin = 5;
                       group.addView(textView,layoutParams);
                   } }
                }
        };
    }
}
