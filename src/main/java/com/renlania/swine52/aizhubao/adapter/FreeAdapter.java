/*
 * Each row is one section of free content: a header with type_name and more_name, plus a nested
 * LikeLogListView filled by a FreeListAdapter over that section's lists. A tap on the header opens
 * FreeListActivity, but only for the first two sections. The adapter passes itself to each nested
 * adapter as a ClickListener, and its onClick rebinds the whole outer list through
 * notifyDataSetChanged, which builds a new nested adapter for every visible row.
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

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.FreeListActivity;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.view.ListView.LikeLogListView;

import java.util.List;

public class FreeAdapter extends BaseAdapter implements FreeListAdapter.ClickListener {
    private Context mcon;
    private List<HomeDetial.DataBean.ListsBean> freeList;
    /**
     * This field is overwritten on every getView, so it only ever refers to the nested adapter
     * built most recently.
     */
    private FreeListAdapter freeAdapter;

    public FreeAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean> freeList) {
        this.mcon = mCom;
        this.freeList = freeList;
    }

    @Override
    public int getCount() {
        return freeList.size();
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
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = LayoutInflater.from(mcon).inflate(R.layout.item_free, null);
            viewholder.avar_free = ((ImageView) convertView.findViewById(R.id.avar_free));
            viewholder.free_name = ((TextView) convertView.findViewById(R.id.free_name));
            viewholder.more_name = ((TextView) convertView.findViewById(R.id.more_name));
            viewholder.list_free = ((LikeLogListView) convertView.findViewById(R.id.list_free));
            viewholder.lay_type = ((RelativeLayout) convertView.findViewById(R.id.lay_type));
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        // The avatar image is hidden on every row, whatever the section holds.
        viewholder.avar_free.setVisibility(View.GONE);
        viewholder.free_name.setText(freeList.get(position).type_name);
        viewholder.more_name.setText(freeList.get(position).more_name);
        // Passing this as the callback lets the nested adapter trigger onClick, which refreshes
        // the outer list.
        freeAdapter = new FreeListAdapter(mcon,freeList.get(position).lists,this);
        viewholder.list_free.setAdapter(freeAdapter);
        viewholder.lay_type.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The position, not the data, picks the key: row 0 opens "recommended", row 1
                // opens "newthinking", and rows from 2 on do nothing, so the order of freeList
                // matters.
                switch (position){
                    case 0:
                        FreeListActivity.startActivity(mcon,"recommended");
                        break;
                    case 1:
                        FreeListActivity.startActivity(mcon,"newthinking");
                        break;
                }

            }
        });
        return convertView;
    }

    @Override
    public void onClick() {
        // For each visible row, getView runs again and builds a new FreeListAdapter from the
        // current lists.
        notifyDataSetChanged();

    }

    private class ViewHolder {
        private ImageView avar_free;
        private LikeLogListView list_free;
        private RelativeLayout lay_type;
        private TextView free_name,more_name;
    }
}
