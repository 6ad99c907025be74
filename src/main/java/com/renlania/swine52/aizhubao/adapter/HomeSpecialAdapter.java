/*
 * Shows special-topic entries in a ListView, each row with a banner image and a title. Tapping a
 * row opens that entry's post_url in WebViewActivity. Rows are reused through a ViewHolder stored
 * in the view's tag, so each bind only refills the content and the click listener.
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
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.bean.HomeDetial;

import java.util.List;

public class HomeSpecialAdapter extends BaseAdapter {
    private List<HomeDetial.DataBean.ListsBean> opencalssTopList;
    private Context mcon;

    public HomeSpecialAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean> lists) {
        mcon = mCom;
        opencalssTopList = lists;
    }

    @Override
    public int getCount() {
        return opencalssTopList.size();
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
            // Inflated with a null parent, so the layout_ attributes on the item's root are not
            // applied and the ListView gives the row its default layout params.
            convertView = LayoutInflater.from(mcon).inflate(R.layout.home_openclassalbum, null);
            holder.openclassablumimage = (ImageView) convertView.findViewById(R.id.openclassablum_image);
            holder.openclassablumtitle = (TextView) convertView.findViewById(R.id.openclassablum_title);
            holder.openclassablumtypename = (TextView) convertView.findViewById(R.id.openclassablum_typename);
            holder.magazine_one=(RelativeLayout)convertView.findViewById(R.id.magazine_one);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide shows new_slial while the banner loads and replaces any image that a recycled row
        // still holds.
        Glide.with(mcon).load(opencalssTopList.get(position).post_banner).placeholder(R.drawable.new_slial).into(holder.openclassablumimage);
        holder.openclassablumtitle.setText(opencalssTopList.get(position).post_title);
        // Hidden on every bind, because this adapter never fills the type label of the shared
        // layout.
        holder.openclassablumtypename.setVisibility(View.GONE);
        holder.magazine_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position is captured at each bind, so after a row is recycled its new
                // listener opens the row's current entry.
                WebViewActivity.startActivity(mcon,opencalssTopList.get(position).post_url,false);

            }
        });
        return convertView;
    }

    private class ViewHolder {
        private ImageView openclassablumimage;
        private TextView openclassablumtitle,openclassablumtypename;
        private RelativeLayout magazine_one;
    }
}
