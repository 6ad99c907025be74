/*
 * Shows a ranked list of courses. Each row gets its rank from its position, a thumbnail through
 * Glide, the title, the author, a learner count and either a price or a purchased label. A click
 * opens CourseDetialActivity with the course path name.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CourseDetialActivity;
import com.renlania.swine52.bean.HomeDetial;

import java.util.List;

/**
 * Home "top classic courses" section: ranked course rows; a row opens the course detail.
 */
public class CourseTopAdapter extends BaseAdapter {
    private Context mcon;
    private List<HomeDetial.DataBean.ListsBean> lists;

    public CourseTopAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean> lists) {
        this.mcon = mCom;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // Needs a non-null list.
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mcon).inflate(R.layout.item_course_top, parent, false);
        }
        final HomeDetial.DataBean.ListsBean item = lists.get(position);
        ((TextView) convertView.findViewById(R.id.course_top_rank)).setText(String.valueOf(position + 1));
        Glide.with(mcon).load(item.course_thumb).placeholder(R.color.navigation)
                .into((ImageView) convertView.findViewById(R.id.course_top_thumb));
        ((TextView) convertView.findViewById(R.id.course_top_name)).setText(item.course_name);
        ((TextView) convertView.findViewById(R.id.course_top_user)).setText(item.post_user);
        ((TextView) convertView.findViewById(R.id.course_top_hits)).setText(item.course_hits + "人已学");
        ((TextView) convertView.findViewById(R.id.course_top_buy)).setText("0".equals(item.is_buy) ? "¥" + item.course_price : "已购");
        // The listener is replaced on every bind, so a recycled row opens the course it now shows;
        // item is final so the inner class can capture it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseDetialActivity.startActivity(mcon, item.course_path_name);
            }
        });
        return convertView;
    }
}
