/*
 * Binds replay entries to layout_backplay_list rows with the title, expert, hit count, start time
 * and thumbnail. The row whose path_name equals the static BackPlayListActivity.path_name has its
 * title and name drawn in the app's main colour. That static value is read only while binding, so
 * a row changes colour only after the adapter binds it again.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.BackPlayListActivity;
import com.renlania.swine52.bean.BackPlayList;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class BackPlayAdapter  extends RecyclerArrayAdapter<BackPlayList.DataBean.PostListsBean>{
    private Context context;

    public BackPlayAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<BackPlayList.DataBean.PostListsBean>(parent, R.layout.layout_backplay_list) {
            @Override
            public void setData(final BackPlayList.DataBean.PostListsBean item) {
                super.setData(item);
                   holder.setText(R.id.backplay_titlen,item.class_name)
                    .setText(R.id.backplay_name,item.expert_name)
                    .setText(R.id.produt_but,item.class_hits)
                    .setText(R.id.backplay_time,item.live_start_time)
                    .setImageUrl(R.id.backplay_iamge,item.class_thumb,R.color.notification_bak);
                TextView  title  =(TextView)  holder.getView(R.id.backplay_titlen) ;
                TextView  name =(TextView)  holder.getView(R.id.backplay_name) ;
                // The null check comes first, so no row is highlighted while the activity's value
                // is unset. Both branches set both colours, so a recycled row loses any earlier
                // highlight.
                if  (BackPlayListActivity.path_name!=null&&BackPlayListActivity.path_name.equals(item.path_name)){
                    title.setTextColor(context.getResources().getColor(R.color.app_maincolor));
                    name.setTextColor(context.getResources().getColor(R.color.app_maincolor));
                }else {
                    title.setTextColor(context.getResources().getColor(R.color.artcile_title));
                    name.setTextColor(context.getResources().getColor(R.color.artcile_name));
                }

            }
        };
    }
}
