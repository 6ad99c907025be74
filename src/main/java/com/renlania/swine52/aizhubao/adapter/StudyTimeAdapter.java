/*
 * Draws a vertical timeline of study days, each with its day and duration. The row at adapter
 * position 0 is highlighted in the main colour and stores its post_total in maxindex, and every
 * other row uses the plain navigation colour. The connector view R.id.text is shown on every row
 * except the one at position maxindex-1, which ends the line.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class StudyTimeAdapter extends RecyclerArrayAdapter<StudyClassDetial.DataBean.PostListsBean> {
    private Context context;

    public StudyTimeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stays -1 until position 0 is bound, and while it is -1 every row shows its connector.
     */
    private int maxindex = -1;

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<StudyClassDetial.DataBean.PostListsBean>(parent, R.layout.layout_study_time) {
            @Override
            public void setData(final StudyClassDetial.DataBean.PostListsBean item) {
                super.setData(item);
                holder.setText(R.id.time, item.day).
                        setText(R.id.count, item.duration);
                ImageView avar = holder.getView(R.id.image);
                TextView textView = holder.getView(R.id.text);
                TextView time = holder.getView(R.id.time);
                TextView count = holder.getView(R.id.count);
                // maxindex is set only here, so rows bound before position 0 use the value left by
                // an earlier bind.
                if (holder.getAdapterPosition() == 0) {
                    avar.setBackgroundResource(R.drawable.time_point_on);
                    textView.setBackgroundColor(context.getResources().getColor(R.color.app_maincolor));
                    time.setTextColor(context.getResources().getColor(R.color.app_maincolor));
                    count.setTextColor(context.getResources().getColor(R.color.app_maincolor));
                    maxindex = item.post_total;
                } else {

                    avar.setBackgroundResource(R.drawable.time_point);
                    textView.setBackgroundColor(context.getResources().getColor(R.color.text_homen_navigation));
                    time.setTextColor(context.getResources().getColor(R.color.text_homen_navigation));
                    count.setTextColor(context.getResources().getColor(R.color.text_homen_navigation));

                }
                // The connector is reset to VISIBLE first, so a recycled row that was hidden as
                // the last one shows it again.
                textView.setVisibility(View.VISIBLE);
                if (maxindex != -1) {
                    // With a post_total of 5, the row at position 4 hides its connector. If
                    // post_total is 0 or larger than the number of rows, no row hides it.
                    if (holder.getAdapterPosition() == maxindex-1) {
                        textView.setVisibility(View.GONE);
                    }
                }
            }
        };
    }
}
