/*
 * Binds article entries to item_konw_type rows, hiding the style_slide part and showing the
 * kownlog part of that layout. Each bind first resizes the thumbnail box to one third of the
 * window width, with height three fifths of width. It then fills in the title, date, author and
 * the post_thumb image, passing new_jjj as the image call's resource argument.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.TypeDetial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class AricAdapter  extends RecyclerArrayAdapter<TypeDetial.DataBean.PostListsBean> {

    private List<String> networkImages = new ArrayList<>();
    private Context context;
    public AricAdapter(Context context) {
        super(context);
        this.context =context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<TypeDetial.DataBean.PostListsBean>(parent, R.layout.item_konw_type) {
            @Override
            public void setData(final TypeDetial.DataBean.PostListsBean item) {
                super.setData(item);
                // 8 is View.GONE. The layout holds two presentations, and this adapter keeps only
                // kownlog.
                holder.setVisible(R.id.style_slide,8);
                holder.setVisible(R.id.kownlog,View.VISIBLE);
                RelativeLayout introduce_relat=(RelativeLayout) holder.getView(R.id.introduce_relat);
                ViewGroup.LayoutParams params1 = introduce_relat.getLayoutParams();
                // Width is set before height. If DensityUtil.getWindowWidth returns 1080, width is
                // 360 and height is 360*3/5 = 216. Multiplying before dividing keeps integer
                // precision.
                params1.width= DensityUtil.getWindowWidth(context)/3;
                params1.height=params1.width*3/5;
                introduce_relat.setLayoutParams(params1);
                holder.setText(R.id.introduce_text,item.post_title)
                        .setText(R.id.text_time,item.post_date)
                        .setText(R.id.text_name,item.post_author)
                        .setImageUrl(R.id.introduce_image,item.post_thumb,R.drawable.new_jjj);
            }
        };
    }
}
