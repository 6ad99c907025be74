/*
 * Adapts expert entries for a BaseAdapter list using the same home_expertadapter layout as the
 * recycler version. Each row binds the avatar through Glide, the name, position and focus texts,
 * and up to three field tags. A tap on head_linear opens the expert detail screen with the entry's
 * expert_path_name. Views are cached in a ViewHolder stored as the row's tag, so findViewById runs
 * only when a row is first inflated; the data list is held by reference and read again on every
 * bind.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ExpertDetiaclActivity;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.view.CircleImageView.CircleImageView;

import java.util.List;

public class ExpertOpenAdapter extends BaseAdapter {
    private Context mcon;
    private List<HomeDetial.DataBean.ListsBean> opencalssTopList;

    /**
     * The list is not copied, so edits made by the caller appear on the next bind; a null list
     * makes getCount throw.
     */
    public ExpertOpenAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean> opencalssTopList) {
        this.mcon = mCom;
        this.opencalssTopList = opencalssTopList;
    }

    @Override
    public int getCount() {
        return opencalssTopList.size();
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return the position, so neither gives access to the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder = null;
        // Only a newly inflated row needs its child views looked up; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = LayoutInflater.from(mcon).inflate(R.layout.home_expertadapter, null);
            viewholder.homeexpertadapterimage = ((CircleImageView) convertView.findViewById(R.id.home_expertadapter_image));
            viewholder.homeexpertadaptername = ((TextView) convertView.findViewById(R.id.home_expertadapter_name));
            viewholder.homeexpertadapterauth = ((TextView) convertView.findViewById(R.id.home_expertadapter_auth));
            viewholder.homeexpertadapterhits = ((TextView) convertView.findViewById(R.id.home_expertadapter_hits));
            // The tag container is held as a plain ViewGroup, since only child management is done
            // on it.
            viewholder.viewGroup = ((ViewGroup) convertView.findViewById(R.id.viewGroup));
            viewholder.head_linear = ((LinearLayout) convertView.findViewById(R.id.head_linear));
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        // The avatar is loaded as a bitmap into the circular view, with r_png shown until it
        // arrives.
        Glide.with(mcon)
            .load(opencalssTopList.get(position).expert_avatar)
            .asBitmap()
            .placeholder(R.drawable.r_png)
            .into(viewholder.homeexpertadapterimage);
        viewholder.homeexpertadaptername.setText(opencalssTopList.get(position).expert_name);
        viewholder.homeexpertadapterauth.setText(opencalssTopList.get(position).expert_position);
        viewholder.homeexpertadapterhits.setText(opencalssTopList.get(position).expert_focus);
        // A recycled row keeps the tags of whatever entry it showed before, so they are cleared
        // before the new ones are added.
        if (viewholder.viewGroup.getChildCount() > 0) {
            viewholder.viewGroup.removeAllViews();
        }
        // Only the first three fields become tags: an entry with four fields shows three, one with
        // one field shows one. The entry is looked up again from the list on each pass.
        for (int i = 0; i < opencalssTopList.get(position).expert_field.size(); i++) {
            if (i<3){
                TextView textView = new TextView(mcon);
                // These fixed params are replaced by the wrap-content params given to addView,
                // which also add 5 pixel side margins.
                textView.setLayoutParams(new ViewGroup.LayoutParams(32, 17));
                textView.setTextSize(11.0F);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(8,2,8,2);
                textView.setBackgroundResource(R.drawable.image_paing_lines);
                textView.setTextColor(mcon.getResources().getColor(
                    R.color.text_homen_navigation));
                textView.setText(opencalssTopList.get(position).expert_field.get(i));
                LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.leftMargin = 5;
                layoutParams.rightMargin = 5;
                viewholder.viewGroup.addView(textView,layoutParams);
            } }
        // The listener is replaced on each bind and captures the final position, so a recycled row
        // opens the entry it now shows.
        viewholder.head_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpertDetiaclActivity.startActivity(mcon,opencalssTopList.get(position).expert_path_name);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private CircleImageView homeexpertadapterimage;
        private TextView homeexpertadaptername, homeexpertadapterauth, homeexpertadapterhits;
        private LinearLayout head_linear;
        private ViewGroup viewGroup;
    }
}
