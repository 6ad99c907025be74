/*
 * Binds membership plan entries into recycler rows. Each row shows a name, a price, a
 * struck-through original price and an optional tip, plus a badge chosen by bill_type and a button
 * whose label depends on is_this. All of this is set in setData, which runs on every bind.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.VipDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * vip adpater
 */
public class VipAdapter extends RecyclerArrayAdapter<VipDetial.DataBean.PostListsBean>{

    private Context context;
    public VipAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // Holder built from layout_vip; its setData does the whole per-row binding.
        return new BaseViewHolder<VipDetial.DataBean.PostListsBean>(viewGroup, R.layout.layout_vip) {

            @Override
            public void setData(VipDetial.DataBean.PostListsBean item) {
                super.setData(item);
                // Price gets a ¥ prefix; the original price and tips are shown as given.
                holder.setText(R.id.vip_name,item.diy_title)
                        .setText(R.id.vip_money,"¥"+item.money)
                        .setText(R.id.old_money,item.original_price)
                        .setText(R.id.tips,item.tips);
                // The tips view is hidden when tips is empty and shown otherwise, so a recycled
                // row gets its visibility back. tips must be non-null, since equals is called on
                // it.
                if (item.tips.equals("")){
                    getView(R.id.tips).setVisibility(View.GONE);
                } else {
                    getView(R.id.tips).setVisibility(View.VISIBLE);
                }

                ImageView tv_best=(ImageView) holder.getView(R.id.vip_state);
                TextView vip_but=(TextView)holder.getView(R.id.vip_but);

                TextView old_money=(TextView) holder.getView(R.id.old_money);
                // Draws the original price struck through; setFlags makes this single flag the
                // paint's whole flag set instead of adding it.
                old_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // vip01 and vip1 share one badge, vip2 and vip9 each get their own, and any other
                // bill_type leaves the badge background as it was.
                switch (item.bill_type){
                    case "vip01":
                        tv_best.setBackgroundResource(R.drawable.zhuchacha);
                        break;
                    case "vip1":
                        tv_best.setBackgroundResource(R.drawable.zhuchacha);
                        break;
                    case "vip2"://金品级
                        tv_best.setBackgroundResource(R.drawable.jinpinke);
                        break;
                    case "vip9"://超会
                        tv_best.setBackgroundResource(R.drawable.vip_super);
                        break;
                    default:
                        break;
                }

                // An is_this of "0" labels the button to open the plan; any other value labels it
                // to renew, and is_this must be non-null for equals to run.
                if (item.is_this.equals("0")){
                    vip_but.setText("开通");
                } else {
                    vip_but.setText("续费");
                }

            }
        };
    }
}
