/*
 * Lists expert categories, each with its name and its sub-types, and forwards a tap on a sub-type
 * to one static listener as category name, type id and type name. On API level KITKAT_WATCH and
 * above, the sub-types go into a CustomeGridView backed by a new TypeAdapter, whose own clicks are
 * relayed unchanged; below that level, TextViews are built by hand in a LinearLayout and the
 * listener is called directly. The static listener is shared by every instance and is called
 * without a null check, so it must be set through setOnItemClickLitener before any tap.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.ExpertTypeDetial;
import com.renlania.swine52.view.GridView.CustomeGridView;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class ExpertTypeAdapter extends RecyclerArrayAdapter<ExpertTypeDetial.DataBean> {
    private Context context;
    /**
     * Being static, this listener is shared by every instance, and the last call to
     * setOnItemClickLitener decides which one receives taps.
     */
    public static OnItemClickLitener itemClickLitenerr;

    public  interface OnItemClickLitener{
        void onItemClick(String type_Name,String type_id,String type_Name1);
    }
    public static void setOnItemClickLitener(OnItemClickLitener itemClickLitener){
        itemClickLitenerr = itemClickLitener;
    }
    public ExpertTypeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ExpertTypeDetial.DataBean>(parent, R.layout.item_expeter_type) {
            @Override
            public void setData(final ExpertTypeDetial.DataBean item) {
                super.setData(item);
                // The API level chooses the layout: the grid path shows line1, the fallback path
                // shows line2 and fills grid_view instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    holder.setText(R.id.type_name, item.name).setVisible(R.id.line1,View.VISIBLE);
                    CustomeGridView categoryGridView = (CustomeGridView)holder.getView(R.id.grid_main);
                    // A new TypeAdapter is built on every bind from the category's type_list and
                    // type, replacing whatever grid adapter the recycled holder had.
                    TypeAdapter typeGoodsAdapter = new TypeAdapter(item.type_list, context,item.type);
                    categoryGridView.setAdapter(typeGoodsAdapter);
                    typeGoodsAdapter.setOnItemClickLitener(new TypeAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(String type_Name,String type_id,String type_Name1) {
                            // The three values from the grid adapter are passed on unchanged, in
                            // the same order.
                            itemClickLitenerr.onItemClick(type_Name,type_id,type_Name1);

                        }
                    });
                }else {
                    holder.setText(R.id.type_name, item.name).setVisible(R.id.line2,View.VISIBLE);
                    LinearLayout group = (LinearLayout) holder.getView(R.id.grid_view);
                    // The old children of a recycled holder are removed before rebuilding; calling
                    // this on an empty layout does nothing.
                    group.removeAllViews();
                    // Unlike the expert tags, every sub-type gets a view here, with no limit on
                    // the count.
                    for (int i = 0; i < item.type_list.size(); i++) {
                        TextView textView = new TextView(context);
                        textView.setTextSize(13.0F);
                        // The fixed 88 by 40 params are replaced by the wrap-content params given
                        // to addView, with no margins.
                        textView.setLayoutParams(new ViewGroup.LayoutParams(88, 40));
                        textView.setPadding(0, 20, 0, 20);
                        textView.setGravity(Gravity.CENTER);
                        textView.setBackgroundResource(R.drawable.image_paing_lines);
                        textView.setTextColor(context.getResources().getColor(
                            R.color.home_openclass_title));
                        textView.setText(item.type_list.get(i).type_name);
                        LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                        group.addView(textView,layoutParams);
                        // The loop variable changes on each pass, so its value is copied into a
                        // final local that the click listener can capture.
                        final int finalI = i;
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the second tag passes the category name, then
                                // type_list.get(1).type_id and type_list.get(1).type_name.
                                itemClickLitenerr.onItemClick(item.name,item.type_list.get(finalI).type_id,item.type_list.get(finalI).type_name);

                            }
                        });

                    }
                }
            }
        };
    }

}
