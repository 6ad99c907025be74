/*
 * Feeds a list widget with related-video rows. Each row shows a Glide-loaded thumbnail, a title
 * and a duration, and opens the video detail screen for its path_name when tapped. Rows are
 * inflated once and reused through a ViewHolder kept in the view's tag, so a bind only refreshes
 * contents and the click listener.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.bean.user.Video;

import java.util.List;

public class VideoRecomAdapter extends BaseAdapter {
    private Context mCon;
    private List<Video.VideoAboutsBean> beanList;

    public VideoRecomAdapter(Context mContext, List<Video.VideoAboutsBean> beanList) {
        this.mCon = mContext;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The first use of a row inflates item_videoabouts and caches its four child views in the
        // tag; later calls with a recycled convertView reuse them without calling findViewById
        // again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mCon).inflate(R.layout.item_videoabouts, null);
            holder.image_videoabout = (ImageView) convertView.findViewById(R.id.image_videoabout);
            holder.text_videoname = (TextView) convertView.findViewById(R.id.text_videoname);
            holder.text_videoe = (TextView) convertView.findViewById(R.id.text_videoe);
            holder.lay_book = (LinearLayout) convertView.findViewById(R.id.lay_book);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A Glide load into a reused ImageView takes over that view's earlier request, so a
        // recycled row ends up with the image of its current position.
        Glide.with(mCon).load(beanList.get(position).post_thumb).into(holder.image_videoabout);
        holder.text_videoname.setText(beanList.get(position).post_title);
        holder.text_videoe.setText(beanList.get(position).post_video_duration);
        // The listener is replaced on each bind, so a reused row opens the video at its current
        // position, read from beanList when tapped.
        holder.lay_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideodetailsActivity.startActivity(mCon,beanList.get(position).path_name);
            }
        });

        return convertView;
    }

    /**
     * Holds one row's child views and is stored as that row's tag.
     */
    private class ViewHolder {
        private ImageView image_videoabout;
        private TextView text_videoname;
        private TextView text_videoe;
        private LinearLayout lay_book;
    }
}
