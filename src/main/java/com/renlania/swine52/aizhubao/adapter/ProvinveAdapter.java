/*
 * Lists regions by name, each with an icon that is on when the region matches a shared marker and
 * off otherwise. The marker is the count value of the item bound at adapter position 0, stored in
 * the count field and compared with every row's region_id. Rows bound before position 0 is bound
 * are compared against whatever count held at that moment.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.ProvinveDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class ProvinveAdapter extends RecyclerArrayAdapter<ProvinveDetial.DataBean> {
    private Context context;
    /**
     * Null until position 0 has been bound once, so until then no row shows the on icon.
     */
    private String count;

    public ProvinveAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ProvinveDetial.DataBean>(parent, R.layout._item_province) {
            @Override
            public void setData(final ProvinveDetial.DataBean item) {
                super.setData(item);
                if (holder.getAdapterPosition() == 0) {
                    count = item.count;
                    // A null count becomes the empty string, so it can match only a row whose
                    // region_id is also empty.
                    if (count == null) {
                        count = "";
                    }
                }
                holder.setText(R.id.tv_provinve, item.region_name);
                ImageView tv_best = (ImageView) holder.getView(R.id.tv_image);
                if (count != null && count.equals(item.region_id)) {
                    tv_best.setBackgroundResource(R.drawable.default_icon_on);
                } else {
                    tv_best.setBackgroundResource(R.drawable.default_icon_off);
                }
            }
        };
    }
}
