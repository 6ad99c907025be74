/*
 * A ListView adapter over a list of course entries, each shown as an item_course_type row with a
 * sized cover image, title, poster, duration, hit count and a price or listen label. It keeps the
 * list passed to its constructor, and setList copies new entries into that same list before asking
 * the view to redraw, so the caller's list object changes too. Tapping a row's relative layout
 * opens CourseDetialActivity with that course's path name.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CourseDetialActivity;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.util.DensityUtil;

import java.util.List;

public class RandAdapter extends BaseAdapter {
    private Context mcon;
    /**
     * Shared with the caller: setList clears and refills this list instead of replacing the
     * reference.
     */
    private List<HomeDetial.DataBean.ListsBean> freeList;

    public RandAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean> lists) {
        this.mcon = mCom;
        this.freeList = lists;
    }

    public void setList(List<HomeDetial.DataBean.ListsBean> lists) {
        // If lists is the same object as freeList, clearing first empties both, and nothing is
        // added back.
        this.freeList.clear();
        this.freeList.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return freeList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the course entry, so callers must look the
        // entry up in the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated once and its child views are cached in a ViewHolder stored as the view
        // tag, and a recycled row reuses those cached views.
        if (convertView == null) {
            holder = new ViewHolder();

            // With a null parent, the root's layout_ attributes are not applied.
            convertView = LayoutInflater.from(mcon).inflate(R.layout.item_course_type, null);
            holder.select_avar = (ImageView) convertView.findViewById(R.id.select_avar);
            holder.select_title = (TextView) convertView.findViewById(R.id.select_title);
            holder.select_nat = (TextView) convertView.findViewById(R.id.select_nat);
            holder.select_name = (TextView) convertView.findViewById(R.id.select_name);
            holder.select_time = (TextView) convertView.findViewById(R.id.select_time);
            holder.compulsory_vip = (TextView) convertView.findViewById(R.id.compulsory_vip);
            holder.relative = (RelativeLayout) convertView.findViewById(R.id.relative);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams params1 = holder.select_avar.getLayoutParams();
        // The cover is a quarter of the window width with a 160:210 shape. A 1080-pixel window
        // gives 270 by 354 pixels, since integer division truncates 270*210/160 = 354.375.
        params1.width = DensityUtil.getWindowWidth(mcon) / 4;
        params1.height = params1.width * 210 / 160;
        holder.select_avar.setLayoutParams(params1);
        holder.compulsory_vip.setVisibility(View.VISIBLE);

        Glide.with(mcon).load(freeList.get(position).course_thumb).placeholder(R.color.navigation).into(holder.select_avar);
        holder.select_title.setText(freeList.get(position).course_name);
        holder.select_nat.setText(freeList.get(position).post_user);
        holder.select_name.setText(freeList.get(position).audio_duration);
        holder.select_time.setText(freeList.get(position).course_hits);
        // Only the exact string "0" counts as not bought, and any other value shows the listen
        // label. A null is_buy throws a NullPointerException here.
        if (freeList.get(position).is_buy.equals("0")) {
            holder.compulsory_vip.setText("购买 ¥" + freeList.get(position).course_price);

        } else {
            holder.compulsory_vip.setText("立刻收听");
        }
        // A new listener is set on each bind. It captures position, so a tap reads whichever entry
        // is at that index when the tap happens.
        holder.relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseDetialActivity.startActivity(mcon, freeList.get(position).course_path_name);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private ImageView select_avar;
        private TextView select_title, select_nat, select_name, select_time, compulsory_vip;
        private RelativeLayout relative;
    }
}
