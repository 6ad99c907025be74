/*
 * A ListView adapter for one group's users. Each row shows an avatar loaded with Glide, the real
 * name, the department and the mobile number. The examine value is the group index chosen by the
 * code that creates the adapter. A tap on a row reports the row position and that index to the
 * listener given to setListener.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.bean.ExamineDetil;
import com.renlania.swine52.view.CircleImageView.CircleImageView;

import java.util.List;

public class ExamineListAdapter extends BaseAdapter {
    private List<ExamineDetil.DataBean.PostListsBean.UsersData> beanList;
    private Context mCon;
    private OnExamineClickListener listener;
    /**
     * A fixed value, reported with every tap so the receiver can tell which group the tapped user
     * belongs to.
     */
    private int examine;

    public void setListener(OnExamineClickListener listener) {
        this.listener = listener;
    }

    public interface OnExamineClickListener {
        void onItem(int position, int examine);
    }

    /**
     * The list is kept by reference; a null list makes getCount throw.
     */
    public ExamineListAdapter(Context mContext, List<ExamineDetil.DataBean.PostListsBean.UsersData> list, int examine) {
        this.mCon = mContext;
        this.beanList = list;
        this.examine = examine;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the user bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A holder is built once per inflated row and kept as its tag; recycled rows reuse it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mCon).inflate(R.layout.layout_exmine, null);
            holder.choice_avar = (CircleImageView) convertView.findViewById(R.id.choice_avar);
            holder.choice_name = (TextView) convertView.findViewById(R.id.choice_name);
            holder.choice_job = (TextView) convertView.findViewById(R.id.choice_job);
            holder.choice_time = (TextView) convertView.findViewById(R.id.choice_time);
            holder.choice_linear = (LinearLayout) convertView.findViewById(R.id.choice_linear);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Loads the avatar URL as a bitmap into the round image view. Glide is tied to mCon, the
        // adapter's context.
        Glide.with(mCon).load(beanList.get(position).avatar).asBitmap().into(holder.choice_avar);
        holder.choice_name.setText(beanList.get(position).real_name);
        holder.choice_job.setText(beanList.get(position).department);
        // The mobile number is put in the choice_time view.
        holder.choice_time.setText(beanList.get(position).mobile);
        // The click listener is replaced on each bind so it captures this row's position.
        // setListener must have been called before a tap, because onClick calls the listener
        // without a check.
        holder.choice_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItem(position, examine);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private CircleImageView choice_avar;
        private TextView choice_name;
        private TextView choice_job;
        private TextView choice_time;
        private LinearLayout choice_linear;

    }

}
