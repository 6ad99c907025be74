/*
 * Renders find entries as rows with a name and an icon, and sends a tap on the row to a screen
 * picked by the entry's type string. A "video" entry opens VideoActivity. A "url" entry opens the
 * web view with the entry's action. A "special" entry opens SpecialActivity with action and title
 * extras. A "reg_broadcaster" entry opens CreateLiveActivity, and any other type does nothing.
 * Views are kept in a ViewHolder set as the row's tag, so findViewById runs only when a row is
 * inflated.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CreateLiveActivity;
import com.renlania.swine52.aizhubao.activity.SpecialActivity;
import com.renlania.swine52.aizhubao.activity.VideoActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.bean.FindDetiacl;

import java.util.List;

public class FindLikeAdapter extends BaseAdapter {
    private Context mcon;
    private List<FindDetiacl.DataBean> item;

    public FindLikeAdapter(Context mCom, List<FindDetiacl.DataBean> item) {
        this.mcon = mCom;
        this.item = item;
    }

    @Override
    public int getCount() {
        // The row count is the size of the list given to the constructor, which is not copied.
        return item.size();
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
        ViewHolder viewholder = null;
        // A new row is inflated only when no recycled view is offered; otherwise its holder comes
        // back from the tag.
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = LayoutInflater.from(mcon).inflate(R.layout.layout_findlike, null);
            viewholder.i_gzh = ((ImageView) convertView.findViewById(R.id.i_gzh));
            viewholder.name = ((TextView) convertView.findViewById(R.id.name));
            viewholder.video_find = ((RelativeLayout) convertView.findViewById(R.id.video_find));
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }

        viewholder.name.setText(item.get(position).name);
        // The icon loads without a placeholder image.
        Glide.with(mcon)
            .load(item.get(position).ico)
            .into(viewholder.i_gzh);
        // The listener is replaced on each bind and captures the final position, so a recycled row
        // acts on the entry it now shows.
        viewholder.video_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A switch on a String throws NullPointerException when type is null; a type
                // matching no case falls through and nothing happens.
                switch (item.get(position).type) {
                    case "video":
                        Intent intent = new Intent();
                        intent.setClass(mcon, VideoActivity.class);
                        // Starting an activity this way needs mcon to be an Activity context,
                        // because starting from other contexts without FLAG_ACTIVITY_NEW_TASK is
                        // rejected by Android.
                        mcon.startActivity(intent);
                        break;
                    case "url":
                        // The entry's action is passed to the web view screen together with the
                        // flag false.
                        WebViewActivity.startActivity(mcon,item.get(position).action,false);
                        break;
                    case "special":
                        Intent intent2 = new Intent();
                        intent2.setClass(mcon, SpecialActivity.class);
                        // The action goes under the key "action" and the entry's name under
                        // "title".
                        intent2.putExtra("action",item.get(position).action);
                        intent2.putExtra("title",item.get(position).name);
                        mcon.startActivity(intent2);
                        break;
                    case "reg_broadcaster":
                        Intent intent3 = new Intent();
                        intent3.setClass(mcon, CreateLiveActivity.class);
                        mcon.startActivity(intent3);
                        break;
                }

            }
        });
        return convertView;
    }

    private class ViewHolder {
        private TextView  name;
        private ImageView i_gzh;
        private RelativeLayout video_find;
    }
}
