/*
 * Backs an AdapterView with album cards, each showing a thumbnail and a title taken from a list of
 * course entries. getView inflates a card only when no recycled view is passed in, and otherwise
 * reuses the ViewHolder stored in the view's tag. Tapping a card starts SpecialdetialsActivity
 * with that album's path name.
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
import com.renlania.swine52.aizhubao.activity.SpecialdetialsActivity;
import com.renlania.swine52.bean.HomeDetial;

import java.util.List;

public class OpenClassAlbumAdapter extends BaseAdapter {
    private Context mcon;
    private  List<HomeDetial.DataBean.ListsBean> opencalssTopList ;

    public OpenClassAlbumAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean> opencalssTopList) {
        this.mcon = mCom;
        this.opencalssTopList = opencalssTopList;
    }

    @Override
    public int getCount() {
        return opencalssTopList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer rather than the entry, so callers that need the
        // data must index the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // When there is no recycled view, the card is inflated and its children are looked up once
        // and cached in the tag. Recycled views skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mcon).inflate(R.layout.home_openclassalbum, null);
            holder.openclassablumimage = (ImageView) convertView.findViewById(R.id.openclassablum_image);
            holder.openclassablumtitle = (TextView) convertView.findViewById(R.id.openclassablum_title);
            holder.openclassablumtypename = (TextView) convertView.findViewById(R.id.openclassablum_typename);
            holder.magazine_one = (RelativeLayout) convertView.findViewById(R.id.magazine_one);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(mcon).load(opencalssTopList.get(position).album_thumb).placeholder(R.drawable.new_slial).into(holder.openclassablumimage);
        holder.openclassablumtitle.setText(opencalssTopList.get(position).album_title);
        // The type label is hidden on every bind, so this adapter never shows it even though the
        // layout contains it.
        holder.openclassablumtypename.setVisibility(View.GONE);
        holder.magazine_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album's path is sent under the key "path_name", so the receiving screen has
                // to read that same key.
                Intent intent = new Intent(mcon, SpecialdetialsActivity.class);
                intent.putExtra("path_name",opencalssTopList.get(position).album_path_name);
                mcon.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private ImageView openclassablumimage;
        private TextView openclassablumtitle, openclassablumtypename;
        private RelativeLayout magazine_one;

    }
}
