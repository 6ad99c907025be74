/*
 * Binds each recipient row, reusing the recycled view when one is given. It looks up both child
 * views on every bind and loads the avatar through Glide with a rounding transform.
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
import com.renlania.swine52.bean.CourseGiveDetial;
import com.renlania.swine52.view.CircleImageView.GlideRoundTransform;

import java.util.List;

/**
 * Friends a classic course was given to (avatar and name), in the course gift dialog.
 */
public class CouresGiveDetialAdapter extends BaseAdapter {
    private Context mcon;
    private List<CourseGiveDetial.DataBean.GiveListBean> lists;

    public CouresGiveDetialAdapter(Context mCom, List<CourseGiveDetial.DataBean.GiveListBean> lists) {
        this.mcon = mCom;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. Because getItem and getView are only asked for positions
        // below this count, they never touch a null list.
        return lists == null ? 0 : lists.size();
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
            convertView = LayoutInflater.from(mcon).inflate(R.layout.item_course_give, parent, false);
        }
        // Loading into a recycled row's ImageView replaces that view's earlier request, so an old
        // avatar does not land in the wrong row; the navigation color shows meanwhile.
        Glide.with(mcon).load(lists.get(position).avatar).placeholder(R.color.navigation)
                .transform(new GlideRoundTransform(mcon, 20)).into((ImageView) convertView.findViewById(R.id.give_avatar));
        ((TextView) convertView.findViewById(R.id.give_name)).setText(lists.get(position).user_name);
        return convertView;
    }
}
