/*
 * Supplies a list widget with one centered, clickable text cell per type entry, and builds each
 * cell's views fresh on every getView call. The list and type string from the constructor are held
 * by reference. A tap hands the adapter's type string, plus the tapped entry's type_id and
 * type_name, to the listener registered through setOnItemClickLitener, so that listener must be
 * set before any cell is tapped.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.ExpertTypeDetial;

import java.util.List;

public class TypeAdapter extends BaseAdapter {

    private Context context;
    private List<ExpertTypeDetial.DataBean.TypeListBean> listBeen;

    /**
     * Passed back unchanged as the first argument of every click callback.
     */
    private String type;

    public TypeAdapter(List<ExpertTypeDetial.DataBean.TypeListBean> list, Context context, String type) {
        this.listBeen = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return listBeen.size();
    }

    public void setOnItemClickLitener(final OnItemClickLitener itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    private OnItemClickLitener itemClickLitener;

    public interface OnItemClickLitener {
        /**
         * Arguments arrive in this order: the adapter's type string, then the entry's type_id,
         * then its type_name.
         */
        void onItemClick(String contemts, String id, String name);

    }

    @Override
    public Object getItem(int position) {
        return listBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call builds a new LinearLayout and TextView.
        LinearLayout li = new LinearLayout(context);
        TextView textViewNews = new TextView(context);
        textViewNews.setTextSize(13);
        // This fixed 88x40 size does not last, because the MATCH_PARENT/WRAP_CONTENT params given
        // to addView below replace it and the cell spans the row width.
        textViewNews.setLayoutParams(new ViewGroup.LayoutParams(88, 40));
        textViewNews.setPadding(0, 20, 0, 20);
        textViewNews.setGravity(Gravity.CENTER);
        textViewNews.setBackgroundResource(R.drawable.image_paing_lines);
        textViewNews.setTextColor(context.getResources().getColor(R.color.home_openclass_title));
        textViewNews.setText(listBeen.get(position).type_name);

        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(layoutParams);
        li.addView(textViewNews, params);
        // position is captured as final, so a tap reads listBeen at that index when the click
        // happens rather than when the cell was built.
        textViewNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                itemClickLitener.onItemClick(type, listBeen.get(position).type_id, listBeen.get(position).type_name);

            }
        });
        return li;
    }



}
