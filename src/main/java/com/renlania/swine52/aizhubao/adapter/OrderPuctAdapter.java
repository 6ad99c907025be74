/*
 * Supplies the product rows for one order's nested list. Each row shows the thumbnail, title and
 * quantity of one ProductsBean from the list given to the constructor. The adapter keeps that list
 * reference and reads it by position on every getView.
 */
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
import com.renlania.swine52.bean.OrderListDetial;

import java.util.List;

public class OrderPuctAdapter extends BaseAdapter {
    private Context mcon;
    private List<OrderListDetial.DataBean.PostListsBean.ProductsBean> orderlist;

    public OrderPuctAdapter(Context mCom, List<OrderListDetial.DataBean.PostListsBean.ProductsBean> lists) {
     mcon = mCom;
        orderlist = lists;
    }
    @Override
    public int getCount() {
        return orderlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the product; callers that need the product must index
        // the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row and caches its three views in a tag holder only when no recycled row is
        // offered. A reused row takes its holder back from the tag instead.
        if(null == convertView){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mcon).inflate(R.layout.layout_order_puct,null);
            holder.image_order = (ImageView) convertView.findViewById(R.id.image_order);
            holder.text_title = (TextView) convertView.findViewById(R.id.text_title);
            holder.text_nums = (TextView) convertView.findViewById(R.id.text_nums);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide shows new_slial until the thumbnail has loaded.
        Glide.with(mcon).load(orderlist.get(position).product_thumb).placeholder(R.drawable.new_slial).into(holder.image_order);
        holder.text_title.setText(orderlist.get(position).product_title );
        // The quantity is prefixed with "x", so buy_number 2 shows "x2".
        holder.text_nums.setText("x"+orderlist.get(position).buy_number );


        return convertView;
    }

    private class ViewHolder{
        private ImageView image_order;
        private TextView text_title;
        private TextView text_nums;

    }
}
