/*
 * Binds a grid of open-class types. Each cell shows the name from lists and the icon at the same
 * position in the parallel images array. The fields and bindIcon are protected, so a subclass can
 * share the list and change how icons are set.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.HomeDetial;

import java.util.List;

/**
 * Open-class type grid: images[i] is the icon the caller picked for lists[i] by type_id.
 */
public class MyGridAdapter extends BaseAdapter {
    protected Context mcon;
    protected List<HomeDetial.DataBean.ListsBean> lists;
    /**
     * Must be at least as long as lists, or binding a later cell throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] images;

    public MyGridAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean> lists, int[] images) {
        this.mcon = mCom;
        this.lists = lists;
        this.images = images;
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
        bindIcon((ImageView) convertView.findViewById(R.id.grid_image), position);
        ((TextView) convertView.findViewById(R.id.grid_name)).setText(lists.get(position).type_name);
        return convertView;
    }

    /**
     * Called once per bind, after the cell is inflated or reused. An override changes only the
     * icon, since the name is still bound in getView.
     */
    protected void bindIcon(ImageView icon, int position) {
        // An unknown type_id leaves 0 in images, which shows no icon.
        icon.setImageResource(images[position]);
    }
}
