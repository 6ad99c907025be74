package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.bean.HomeDetial;

import java.util.List;

/**
 * Home navigation grid: each entry's icon (ad_pic) and name (type_name); HomeAdapter handles the
 * click by the entry's model.
 */
public class NavigaAdapter extends MyGridAdapter {

    public NavigaAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean> lists) {
        super(mCom, lists, null);
    }

    @Override
    protected void bindIcon(ImageView icon, int position) {
        Glide.with(mcon).load(lists.get(position).ad_pic).placeholder(R.color.navigation).into(icon);
    }
}
