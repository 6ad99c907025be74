/*
 * Backs an AdapterView with a grid of featured course cards. getView reuses the ViewHolder stored
 * in the tag of recycled views. On each call it sizes the image and text blocks to half the screen
 * width minus 45dp, then fills the thumbnail, title, hit count, type and expert name. A tap opens
 * OpenClassdetialsActivity only when the user ID returned by AppUtils.initLogin() is not empty,
 * and otherwise shows a short toast.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ToastUtils;

import java.util.List;

public class OpenClassTopAdapter extends BaseAdapter {
    private Context mcon;
    private  List<HomeDetial.DataBean.ListsBean> opencalssTopList ;

    public OpenClassTopAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean> opencalssTopList) {
        this.mcon = mCom;
        this.opencalssTopList = opencalssTopList;
    }

    @Override
    public int getCount() {
        return opencalssTopList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the entry; the data lives only in
        // opencalssTopList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Children are looked up once per inflated card and cached in the tag; recycled cards
        // reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mcon).inflate(R.layout.layout_home_openclasstop, null);
            holder.homeopenclasstopimage = (ImageView) convertView.findViewById(R.id.home_openclasstop_image);
            holder.homeopenclasstopfas = (TextView) convertView.findViewById(R.id.home_openclasstop_fas);
            holder.homeopenclasstoptitle = (TextView) convertView.findViewById(R.id.home_openclasstop_title);
            holder.openclasstoptypename = (TextView) convertView.findViewById(R.id.openclasstop_typename);
            holder.relativeLayout = (LinearLayout) convertView.findViewById(R.id.relative);
            holder.relat_image = (RelativeLayout) convertView.findViewById(R.id.relat_image);
            holder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        android.view.ViewGroup.LayoutParams params1 = (android.view.ViewGroup.LayoutParams)holder.relat_image.getLayoutParams();
        //按屏幕宽度计算两列布局的宽度
        params1.width = (DensityUtil.getWindowWidth(mcon)-  DensityUtil.dip2px(mcon,45))/2;
        // The 342:188 image ratio is kept with integer math. On a 1080 px screen at density 3,
        // 45dp is 135 px, so the width is (1080-135)/2 = 472 and the height is 472*188/342 = 259.
        params1.height = params1.width*188/342;
        holder.relat_image.setLayoutParams(params1);
        // The text column under the image gets the same width as the image so the card lines up.
        android.view.ViewGroup.LayoutParams params2 = (android.view.ViewGroup.LayoutParams)holder.linear.getLayoutParams();
        //按屏幕宽度计算两列布局的宽度
        params2.width = (DensityUtil.getWindowWidth(mcon)-  DensityUtil.dip2px(mcon,45))/2;
        holder.linear.setLayoutParams(params2);
        Glide.with(mcon).load(opencalssTopList.get(position).class_thumb).placeholder(R.drawable.new_jjj).into(holder.homeopenclasstopimage);
        holder.homeopenclasstoptitle.setText(opencalssTopList.get(position).class_name);
        holder.homeopenclasstopfas.setText(opencalssTopList.get(position).class_hits);
        holder.openclasstoptypename.setText(opencalssTopList.get(position).type_name);
        holder.name.setText(opencalssTopList.get(position).expert_name);
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The course's class_path_name is passed along with the "open" marker. A fresh
                // listener is set on each getView, so the captured position matches the card that
                // is currently shown.
                if(!AppUtils.initLogin().user_id.equals("")) {
                    OpenClassdetialsActivity.startActivity(mcon, opencalssTopList.get(position).class_path_name, "open");
                }else{
                    ToastUtils.showShort(mcon,"您还没有登录");
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private ImageView homeopenclasstopimage;
        private TextView homeopenclasstoptitle, homeopenclasstopfas,openclasstoptypename,name;
        /**
         * Although it is named relativeLayout, this is the LinearLayout with id relative, and it
         * is the card's tap target.
         */
        private LinearLayout relativeLayout;
        private RelativeLayout relat_image;
        private LinearLayout linear;

    }
}
