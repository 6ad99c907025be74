/*
 * A ListView adapter for one course's audio items. Each row shows the item's name and duration,
 * and a play or pause icon chosen by the item's is_play flag. It shows either a lock icon or the
 * play controls, depending on the is_bug string passed in. The constructor sets every is_play to
 * "0"; refresh(index) then marks one row as playing and clean() clears all, and both redraw
 * through notifyDataSetChanged. The flags are written straight into the caller's bean objects,
 * because the list is kept by reference. Tapping a row's article area opens the detail screen only
 * when that item's is_article is "1".
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CollarClassDetiaclActivity;
import com.renlania.swine52.bean.CollarClassDetial;

import java.util.List;

public class CouresDetialAdapter extends BaseAdapter {
    private List<CollarClassDetial.DataBean.PostListsBean> courseList;
    private Context mcon;
    /**
     * "0" shows the lock icon and hides the play controls; any other value does the reverse.
     * getView calls equals on it, so it must not be null.
     */
    private String is_bug;
    private String path_name;

    /**
     * Resetting the flags here means no row starts out showing the pause icon; a null list throws
     * on size().
     */
    public CouresDetialAdapter(Context mCom, List<CollarClassDetial.DataBean.PostListsBean> lists, String isBug,String path_name) {
        this.mcon = mCom;
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).is_play = "0";
        }
        this.path_name = path_name;
        this.courseList = lists;
        is_bug = isBug;
    }

    /**
     * Example: with three items and index 1, the flags become "0", "1", "0". An index outside
     * 0..size-1 leaves every flag at "0", the same result as clean().
     */
    public void refresh(int index) {
        for (int i = 0; i < courseList.size(); i++) {
            if (i == index) {
                courseList.get(i).is_play = "1";
            } else {
                courseList.get(i).is_play = "0";
            }
        }
        notifyDataSetChanged();
    }
    public void clean() {
        for (int i = 0; i < courseList.size(); i++) {
                courseList.get(i).is_play = "0";
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return courseList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the bean, so getItem cannot be used to
        // fetch the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A holder is built once per inflated row and kept as its tag; recycled rows reuse it
        // instead of calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mcon).inflate(R.layout.item_course, null);
            holder.course_lock = (ImageView) convertView.findViewById(R.id.course_lock);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.course_article = (RelativeLayout) convertView.findViewById(R.id.course_article);
            holder.course_play = (RelativeLayout) convertView.findViewById(R.id.course_play);
            holder.image_play = (ImageView) convertView.findViewById(R.id.image_play);
            holder.course_play_linear = (LinearLayout) convertView.findViewById(R.id.course_play_linear);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set both views, because a recycled row still carries the visibility from
        // the row it showed before.
        if (is_bug.equals("0")) {
            holder.course_play_linear.setVisibility(View.GONE);
            holder.course_lock.setVisibility(View.VISIBLE);
        } else {
            holder.course_play_linear.setVisibility(View.VISIBLE);
            holder.course_lock.setVisibility(View.GONE);
        }
        holder.tv_name.setText(courseList.get(position).audio_name);
        holder.tv_time.setText(courseList.get(position).audio_duration);
            // Only an exact "0" gives the play icon, so a null flag or any other value shows
            // pause.
            if (courseList.get(position).is_play != null && courseList.get(position).is_play.equals("0")) {
                holder.image_play.setBackgroundResource(R.drawable.play);
            } else {
                holder.image_play.setBackgroundResource(R.drawable.pause);
            }
        // A new listener is set on each bind so that it captures this row's final position and not
        // the position of the recycled view.
        holder.course_article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseList.get(position).is_article.equals("1")) {
                    CollarClassDetiaclActivity.startActivity(mcon, courseList.get(position).course_id, courseList.get(position).article_id, courseList.get(position).audio_type);
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private ImageView course_lock;
        private TextView tv_name;
        private TextView tv_time;
        private RelativeLayout course_article;
        private RelativeLayout course_play;
        private LinearLayout course_play_linear;
        private ImageView image_play;
    }

}
