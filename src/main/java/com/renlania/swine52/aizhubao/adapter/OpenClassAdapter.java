/*
 * Shows course entries as a two-column RecyclerView grid. onCreateViewHolder inflates each cell
 * and stores its child views in RCLViewHolder. onBindViewHolder then sizes the cell from the
 * screen width, loads the thumbnail with Glide, and fills the text, the live-status badge and the
 * signup button. Taps on the card and on the button go to the OnItemClickLitener given to
 * setOnItemClickLitener; the handlers call it directly, so it must be set before rows can be
 * tapped. After a signup, onis_subscribe changes the entry's flag in the shared list and redraws
 * the grid.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.util.DensityUtil;

import java.util.List;

public class OpenClassAdapter extends RecyclerView.Adapter<OpenClassAdapter.RCLViewHolder> {
    private Context context;
    /**
     * The caller's list is kept by reference, so onis_subscribe writes into the same objects the
     * caller holds.
     */
    private List<HomeDetial.DataBean.ListsBean> headDataList;
    private OnItemClickLitener itemClickLitener;
    //RecyclerView item的监听事件
    public static interface OnItemClickLitener  {
        public void onItemClick(View view, int position);
        public void onClick(int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }

    /**
     * Every field is filled by onCreateViewHolder right after construction, not by the
     * constructor, so a holder is only usable once that method returns.
     */
    public class RCLViewHolder extends RecyclerView.ViewHolder {
        private TextView openclasstoptypename;
        private ImageView homeopenclassimage;
        private TextView homeopenclasstitle;
        private TextView homeopenclassname;
        private TextView homeopenclasstime;
        private TextView openclassbut;
        private RelativeLayout relativeLayout;
        private RelativeLayout home_openclass_rel;
        private LinearLayout linear;
        public RCLViewHolder(ViewGroup v) {
            super(v);
        }

    }
    public OpenClassAdapter( Context context, List<HomeDetial.DataBean.ListsBean> headDataList) {
        this.headDataList = headDataList;
        this.context = context;
    }



    /**
     * Only the flag at position changes, but notifyDataSetChanged rebinds every visible row.
     * onBindViewHolder then picks the button style from the new value.
     */
    public void onis_subscribe(String is_subscribe,int position) {
        this.headDataList.get(position).is_subscribe = is_subscribe;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return headDataList.size();
    }
    @Override
    public void onBindViewHolder(RCLViewHolder holder, final int position) {
        android.view.ViewGroup.LayoutParams params1 = (android.view.ViewGroup.LayoutParams)holder.home_openclass_rel.getLayoutParams();
        //按屏幕宽度计算两列布局的宽度
        params1.width = (DensityUtil.getWindowWidth(context)-  DensityUtil.dip2px(context,56))/2;
        // Height keeps a 342:188 ratio to the width. The multiply comes before the divide, so
        // integer truncation happens once: with a 1080 px screen at density 3, 56dp is 168 px, the
        // width is (1080-168)/2 = 456, and the height is 456*188/342 = 250.
        params1.height = params1.width*188/342;
        holder.home_openclass_rel.setLayoutParams(params1);
        // The text block under the image gets the same width as the image so the two line up.
        android.view.ViewGroup.LayoutParams params = (android.view.ViewGroup.LayoutParams) holder.linear.getLayoutParams();
        //按屏幕宽度计算两列布局的宽度
        params.width = (DensityUtil.getWindowWidth(context)-  DensityUtil.dip2px(context,56))/2;
        holder.linear.setLayoutParams(params);
        Glide.with(context).load(headDataList.get(position).class_thumb).placeholder(R.drawable.new_jjj).into(holder.homeopenclassimage);
        holder.homeopenclasstitle.setText(headDataList.get(position).class_name);
        holder.homeopenclassname.setText(headDataList.get(position).expert_name);
        holder.homeopenclasstime.setText(headDataList.get(position).home_start_time);
        // "0" means preview, "1" means live, and "2" and "3" both show playback. For any other
        // value nothing is set, so a recycled holder keeps the badge from its previous row.
        switch (headDataList.get(position).live_status){
            case "0": //预告
                holder.openclasstoptypename.setText("预告");
                holder.openclasstoptypename.setBackgroundColor(context.getResources().getColor(R.color.home_livetypename));
                break;
            case "1" ://直播中
                holder.openclasstoptypename.setText("直播中");
                holder.openclasstoptypename.setBackgroundColor(context.getResources().getColor(R.color.app_maincolor));
                break;
            case "2" ://回放
                holder.openclasstoptypename.setText("回放");
                holder.openclasstoptypename.setBackgroundColor(context.getResources().getColor(R.color.playback_state));
                break;
            case "3":
                holder.openclasstoptypename.setText("回放");
                holder.openclasstoptypename.setBackgroundColor(context.getResources().getColor(R.color.playback_state));

                break;
        }
        // "0" means not yet signed up and shows the white "+立即报名" button. Any other value shows
        // the "报名成功" style. Both branches set text, colour and background, so a recycled holder
        // never keeps the other style.
        if(headDataList.get(position).is_subscribe.equals("0")){
            holder.openclassbut.setTextColor(context.getResources().getColor(R.color.bg_white));
            holder.openclassbut.setBackgroundResource(R.drawable.index_review_subscription);
            holder.openclassbut.setText("+立即报名");
        }else{
            holder.openclassbut.setTextColor(context.getResources().getColor(R.color.bind_phone));
            holder.openclassbut.setBackgroundResource(R.drawable.index_subscription);
            holder.openclassbut.setText("报名成功");
        }
        // A new listener is installed on every bind, so the final position it captures always
        // matches the row currently shown in this holder.
        holder.openclassbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    itemClickLitener.onClick(position);
            }
        });
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickLitener.onItemClick(v,position);

            }
        });
    }
    @Override
    public RCLViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the layout's root element are not applied.
        // The cast is needed because RCLViewHolder's constructor takes a ViewGroup.
        ViewGroup v = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_home_openclass,null);
        RCLViewHolder holerd = new RCLViewHolder(v);
        holerd.openclasstoptypename = (TextView) v.findViewById(R.id.openclasstop_typename);
        holerd.homeopenclassimage = (ImageView) v.findViewById(R.id.home_openclass_image);
        holerd.homeopenclasstitle = (TextView) v.findViewById(R.id.home_openclass_title);
        holerd.homeopenclassname = (TextView) v.findViewById(R.id.home_openclass_name);
        holerd.homeopenclasstime = (TextView) v.findViewById(R.id.home_openclass_time);
        holerd.openclassbut = (TextView) v.findViewById(R.id.openclass_but);
        holerd.relativeLayout = (RelativeLayout) v.findViewById(R.id.relative);
        holerd.home_openclass_rel = (RelativeLayout) v.findViewById(R.id.home_openclass_rel);
        holerd.linear = (LinearLayout) v.findViewById(R.id.linear);
        return holerd;
    }

}
