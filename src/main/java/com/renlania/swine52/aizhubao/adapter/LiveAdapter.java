/*
 * Lists live albums as cards with a thumbnail, an album name, a show name and a status label, and
 * opens LiveActivity for the album when a card is tapped. Each bind sizes the image frame to half
 * of the window width less 45dp, keeping a fixed 342:188 aspect ratio. It also maps live_status to
 * a label text and a background color.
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

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.util.DensityUtil;

import java.util.List;

public class LiveAdapter extends BaseAdapter {
    private List<HomeDetial.DataBean.ListsBean> liveList;
    private Context mcon;

    public LiveAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean> lists) {
        mcon = mCom;
        liveList = lists;
    }

    @Override
    public int getCount() {
        return liveList.size();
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mcon).inflate(R.layout.home_live, null);
            holder.homeopenclasstopimage = (ImageView) convertView.findViewById(R.id.home_openclasstop_image);
            holder.homeopenclasstopfas = (TextView) convertView.findViewById(R.id.home_openclasstop_fas);
            holder.homeopenclasstoptitle = (TextView) convertView.findViewById(R.id.home_openclasstop_title);
            holder.openclasstoptypename = (TextView) convertView.findViewById(R.id.openclasstop_typename);
            holder.relative = (LinearLayout) convertView.findViewById(R.id.relative);
            holder.relat_image = (RelativeLayout) convertView.findViewById(R.id.relat_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams params = holder.relat_image.getLayoutParams();
        // For example, a 1080 px window at density 3 gives dip2px of 135, so the width is (1080 -
        // 135) / 2 = 472 after integer division.
        params.width = (DensityUtil.getWindowWidth(mcon) - DensityUtil.dip2px(mcon,45)) / 2;
        // Multiplying before dividing keeps integer precision: 472 * 188 / 342 = 259, whereas 188
        // / 342 on its own would be 0.
        params.height = params.width * 188 / 342;
        holder.relat_image.setLayoutParams(params);
        Glide.with(mcon).load(liveList.get(position).album_thumb).placeholder(R.drawable.new_jjj).into(holder.homeopenclasstopimage);
        holder.homeopenclasstoptitle.setText(liveList.get(position).album_name);
        holder.homeopenclasstopfas.setText(liveList.get(position).show_name);
        // "0" is styled as a preview, "1" as live in the main color, and "2" and "3" are styled
        // alike as playback. Any other value sets nothing, so a recycled row keeps its old label
        // and color. A null status throws NullPointerException in the string switch.
        switch (liveList.get(position).live_status){
            case "0":
                holder.openclasstoptypename.setText("预告");
                holder.openclasstoptypename.setBackgroundColor(mcon.getResources().getColor(R.color.home_livetypename));
                break;
            case "1":
                holder.openclasstoptypename.setText("直播中");
                holder.openclasstoptypename.setBackgroundColor(mcon.getResources().getColor(R.color.app_maincolor));
                break;
            case "2":
                holder.openclasstoptypename.setText("回放");
                holder.openclasstoptypename.setBackgroundColor(mcon.getResources().getColor(R.color.playback_state));
                break;
            case "3":
                holder.openclasstoptypename.setText("回放");
                holder.openclasstoptypename.setBackgroundColor(mcon.getResources().getColor(R.color.playback_state));
                break;
        }
        holder.relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // default_index is parsed only at tap time; a null or non-numeric value makes
                // Integer.parseInt throw NumberFormatException here.
                LiveActivity.startActivity(mcon, liveList.get(position).album_id,
                        Integer.parseInt(liveList.get(position).default_index), false);

            }
        });
        return convertView;
    }

    private class ViewHolder {
        private ImageView homeopenclasstopimage;
        private TextView homeopenclasstopfas, homeopenclasstoptitle, openclasstoptypename;
        private LinearLayout relative;
        private RelativeLayout relat_image;
    }
}
