/*
 * Binds one order per row. The header shows the order number, status, item count and total, the
 * order's products go into a nested list, and a logistics button opens the tracking page in the
 * web view. Nothing is cached between binds; each call to setData builds a new product adapter and
 * click listener for the given item.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.bean.OrderListDetial;
import com.renlania.swine52.view.ListView.LikeLogListView;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class OrderListAdapter extends RecyclerArrayAdapter<OrderListDetial.DataBean.PostListsBean> {
    private Context context;
    public OrderListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<OrderListDetial.DataBean.PostListsBean>(parent, R.layout.item_orderlist) {
            @Override
            public void setData(final OrderListDetial.DataBean.PostListsBean item) {
                super.setData(item);
                // The count and the total are split across two views. For example, order_number 3
                // shows "共3件 合计 " in all_procut, with order_price beside it in all_moeny.
                holder.setText(R.id.txt_type_name, item.order_sn)
                        .setText(R.id.more_name,item.order_status)
                        .setText(R.id.all_procut,"共" + item.order_number +"件 合计 ")
                        .setText(R.id.all_moeny,item.order_price);
                final TextView  but_logistics = (TextView) holder.getView(R.id.but_logistics);
                final List<OrderListDetial.DataBean.PostListsBean.ProductsBean> listsBean = item.products;
                LikeLogListView pruct = (LikeLogListView) holder.getView(R.id.list_puct);
                pruct.setDividerHeight(0);
                // The nested adapter wraps the order's own products list.
                OrderPuctAdapter albumAdapter = new OrderPuctAdapter(context,listsBean);
                pruct.setAdapter(albumAdapter);

                // Both branches set visibility because the holder may have shown the button for an
                // earlier order. The button appears only when is_logistics equals "1".
                if(item.is_logistics.equals("1")){
                    but_logistics.setVisibility(View.VISIBLE);
                }else{
                    but_logistics.setVisibility(View.GONE);
                }
                // item is final so the listener opens this order's logistics_url. A button set to
                // GONE receives no clicks.
                but_logistics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewActivity.startActivity(context,item.logistics_url,false);
                    }
                });

            }
        };
    }
}
