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
import com.renlania.swine52.bean.HomeDetial;

import java.util.List;

/**
 * Home navigation grid: each entry's icon (ad_pic) and name (type_name); HomeAdapter handles the
 * click by the entry's model.
 */
public class NavigaAdapter extends BaseAdapter {
    private Context mcon;
    private List<HomeDetial.DataBean.ListsBean> lists;

    public NavigaAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean> lists) {
        this.mcon = mCom;
        this.lists = lists;
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(mcon).inflate(R.layout.item_my_grid, parent, false);
        }
        Glide.with(mcon).load(lists.get(position).ad_pic).placeholder(R.color.navigation)
                .into((ImageView) convertView.findViewById(R.id.grid_image));
        ((TextView) convertView.findViewById(R.id.grid_name)).setText(lists.get(position).type_name);
        return convertView;
    }
}
