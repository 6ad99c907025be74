/*
 * Shows expert entries in a list: each row gets the expert's avatar, name and position, and a tap
 * on the row's linear container opens the expert detail screen for that entry's expert_path_name.
 * Rows are recycled through a ViewHolder kept as the view's tag, so child views are looked up only
 * when a row is first inflated and later calls just rebind the data. The list is kept by reference
 * and read again on every call, so changes to it show up the next time rows are bound.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ExpertDetiaclActivity;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.view.CircleImageView.CircleImageView;

import java.util.List;

public class ExpertAdapter extends BaseAdapter {
    private Context mcon;
    private List<HomeDetial.DataBean.ListsBean> opencalssTopList;

    public ExpertAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean> opencalssTopLists) {
        this.mcon = mCom;
        this.opencalssTopList = opencalssTopLists;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list passed to the constructor, so a null list fails
        // here on first use.
        return opencalssTopList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the entry itself, so callers that want the
        // bean must index the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder = null;
        // A null convertView means the list has no recycled row to offer, so a new one is inflated
        // and its holder is attached as the tag for later reuse.
        if (convertView == null) {
            viewholder = new ViewHolder();
            // Inflating with a null parent means the layout root's own layout parameters are not
            // resolved against the list.
            convertView = LayoutInflater.from(mcon).inflate(R.layout.newhome_expertadapter, null);
            viewholder.home_image = ((CircleImageView) convertView.findViewById(R.id.home_image));
            viewholder.home_name = ((TextView) convertView.findViewById(R.id.home_name));
            viewholder.home_title = ((TextView) convertView.findViewById(R.id.home_title));
            viewholder.home_but = ((TextView) convertView.findViewById(R.id.home_but));
            viewholder.linear = ((LinearLayout) convertView.findViewById(R.id.linear));
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }

        // Glide decodes the avatar as a bitmap for the circular image view and shows r_png until
        // the load completes.
        Glide.with(mcon)
            .load(opencalssTopList.get(position).expert_avatar)
            .asBitmap()
            .placeholder(R.drawable.r_png)
            .into(viewholder.home_image);
        viewholder.home_name.setText(opencalssTopList.get(position).expert_name);
        viewholder.home_title.setText(opencalssTopList.get(position).expert_position);
        // A new listener is set on every bind, so a recycled row opens the entry at its current
        // position rather than the one it was first created for.
        viewholder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpertDetiaclActivity.startActivity(mcon,opencalssTopList.get(position).expert_path_name);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private TextView home_name, home_title, home_but;
        private CircleImageView home_image;
        private LinearLayout linear;
    }
}
