/*
 * Fills RecyclerView rows with a user's name, signature, avatar and a follow button styled by
 * is_focus. Tapping the button keeps a weak reference to it and reports the row's user_id to the
 * static listener. Once the caller knows the new follow state, it calls onRes, which restyles the
 * remembered button. Because the listener, context and button reference are all static, onRes
 * needs no handle to an adapter instance.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.UserInfoDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * context, listener and focusView are static and so shared by all instances. The most recently
 * constructed adapter's context and the last listener set apply to every FriendAdapter.
 */
public class FriendAdapter extends RecyclerArrayAdapter<UserInfoDetial.DataBean.PostListsBean> {
    private static Context context;
    private static OnFocusListener listener;


    public static void setListener(OnFocusListener listener) {
        FriendAdapter.listener = listener;
    }

    public interface OnFocusListener {
        public void onfocus(String user_id);
    }

    public FriendAdapter(Context context) {
        super(context);
        // Keeps the application context rather than the passed one, so the static field does not
        // hold on to the constructing Activity; it is used only for color lookups.
        FriendAdapter.context = context.getApplicationContext();
    }

    /**
     * Restyles the focus button clicked most recently. "0" gives the not-followed style and any
     * other value the followed style. Before a click, or once that row is gone, it does
     * nothing.
     */
    public  static  void onRes(String is_focus){
        TextView textView = focusView == null ? null : focusView.get();
        if (textView == null) {
            return;
        }
        if (is_focus.equals("0")) {
            textView.setBackgroundResource(R.drawable.bgd_relatly_line);
            textView.setText("+关注");
            textView.setTextColor(context.getResources().getColor(R.color.app_maincolor));
        } else {
            textView.setBackgroundResource(R.drawable.image_paing_lines);
            textView.setText("已关注");
            textView.setTextColor(context.getResources().getColor(R.color.home_linetitle));
        }
    }

    /**
     * viewType is ignored; every row uses layout_friend.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, final int viewType) {
        return new BaseViewHolder<UserInfoDetial.DataBean.PostListsBean>(parent, R.layout.layout_friend) {
            @Override
            public void setData(final UserInfoDetial.DataBean.PostListsBean item) {
                super.setData(item);
                holder.setText(R.id.user_name, item.user_name)
                        .setText(R.id.user_job, item.signature)
                        .setText(R.id.user_ad,"")
                        .setImageUrl(R.id.avatar, item.avatar, R.drawable.r_png);
                final TextView focus = holder.getView(R.id.user_focus);
                // Uses the same two styles as onRes, so both must be changed together to keep a
                // bound row and a restyled row alike. is_focus must not be null, because equals is
                // called on it.
                if (item.is_focus.equals("0")) {
                    focus.setBackgroundResource(R.drawable.bgd_relatly_line);
                    focus.setText("+关注");
                    focus.setTextColor(context.getResources().getColor(R.color.app_maincolor));
                } else {
                    focus.setBackgroundResource(R.drawable.image_paing_lines);
                    focus.setText("已关注");
                    focus.setTextColor(context.getResources().getColor(R.color.home_linetitle));
                }
                focus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored before the listener fires, so an onRes call made during onfocus
                        // or later finds this button. The weak reference lets the static field
                        // drop a discarded row instead of keeping it in memory.
                        focusView = new WeakReference<TextView>(focus);
                        listener.onfocus(item.user_id);

                    }
                });
            }
        };
    }

    private static WeakReference<TextView> focusView;
}
