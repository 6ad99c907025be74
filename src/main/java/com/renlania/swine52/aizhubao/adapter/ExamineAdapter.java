/*
 * Shows groups: each row has a header with the class name and user count, above a nested
 * LikeLogListView of that group's users. Each bind builds a new ExamineListAdapter for the group
 * and gives it the holder's adapter position as the group index. A tap on a user is passed on as
 * (user index, group index) to the one static listener. Tapping the header hides or shows the
 * nested list and swaps the arrow icon.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.ExamineDetil;
import com.renlania.swine52.view.ListView.LikeLogListView;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class ExamineAdapter extends RecyclerArrayAdapter<ExamineDetil.DataBean.PostListsBean> {
    private Context context;
    /**
     * Static, so one listener is shared by every ExamineAdapter instance, and the last setListener
     * call wins. It must be set before any user row is tapped, because the relay below calls it
     * directly.
     */
    private static OnExamineClickListener onlistener;

    public static void setListener(OnExamineClickListener listener) {
        onlistener = listener;
    }

    public ExamineAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ExamineDetil.DataBean.PostListsBean>(parent, R.layout.item_examine) {
            @Override
            public void setData(ExamineDetil.DataBean.PostListsBean item) {
                super.setData(item);
                holder.setText(R.id.txt_type_name, item.class_name).setText(R.id.more_name, item.users_number);
                final LikeLogListView listview = (LikeLogListView) holder.getView(R.id.listview);
                // The group index given here is the holder's adapter position at bind time. The
                // nested adapter later reports it back with each tap.
                ExamineListAdapter examineListAdapter = new ExamineListAdapter(ExamineAdapter.this.context, item.users, holder.getAdapterPosition());
                listview.setAdapter(examineListAdapter);
                RelativeLayout lay_type = (RelativeLayout) holder.getView(R.id.lay_type);
                final ImageView text = (ImageView) holder.getView(R.id.text);
                // Each bind expands the list and sets the down arrow again, so a collapsed group
                // opens again when its row is rebound.
                listview.setVisibility(View.VISIBLE);
                text.setBackgroundResource(R.drawable.down);
                lay_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Visibility decides the toggle: a GONE list is shown with the down arrow,
                        // and a visible list is hidden with the right arrow.
                        if (listview.getVisibility() == View.GONE) {
                            listview.setVisibility(View.VISIBLE);
                            text.setBackgroundResource(R.drawable.down);
                        } else {
                            listview.setVisibility(View.GONE);
                            text.setBackgroundResource(R.drawable.right);
                        }
                    }
                });
                // Passes the nested adapter's (row position, group index) pair on to the static
                // listener without changes.
                examineListAdapter.setListener(new ExamineListAdapter.OnExamineClickListener() {
                    @Override
                    public void onItem(int index, int examine) {
                        onlistener.onItem(index, examine);
                    }
                });

            }
        };
    }

    public interface OnExamineClickListener {
        void onItem(int index, int examine);

    }
}
