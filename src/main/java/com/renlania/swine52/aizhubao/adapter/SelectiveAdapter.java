/*
 * Lists classes in lay_readmodel rows with a follow icon and a follower count, and links a tap on
 * a row's follow area to a result that arrives later. A tap records the row's icon view, count
 * view and item in static fields and passes the class id to the static listener. The caller later
 * reports the outcome through onRes, which updates exactly those recorded views. Because the
 * fields are static, every instance of this adapter shares them and the last tap wins. setData
 * clears the recorded views when their row is rebound to a different item, so a late result does
 * not land on an unrelated class.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.SelectiveDetial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class SelectiveAdapter extends RecyclerArrayAdapter<SelectiveDetial.DataBean.PostListsBean> {
    private Context context;

    public SelectiveAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public interface OnItemClickLitener {
        void onItemClick(String id);
    }

    /**
     * Must be set before any follow area is tapped, because the click handler calls it without a
     * null check.
     */
    public static OnItemClickLitener itemClickLitenerr;
    public static ImageView imageView;
    public static TextView fas;
    /**
     * The item the tapped row showed at the time of the tap. setData compares it by reference to
     * detect that the row now holds another item.
     */
    private static SelectiveDetial.DataBean.PostListsBean tappedItem;

    public static void setOnItemClickLitener(OnItemClickLitener itemClickLitener) {
        itemClickLitenerr = itemClickLitener;
    }

    /**
     * Updates the row tapped last in select_fas. A prompt containing "取消" shows the not-followed
     * icon, and any other prompt shows the followed icon. is_focus is shown as the follower count.
     * Does nothing when no tap has set imageView and fas, or when their row now shows another item.
     */
    public static void onRes(String is_focus, String prompt) {
        if (imageView == null || fas == null) {
            return;
        }
        if (prompt.contains("取消")) {
            imageView.setBackgroundResource(R.drawable.icon_atten_before);
        } else {
            imageView.setBackgroundResource(R.drawable.icon_atten_after);
        }
        // is_focus is inserted as given, so "12" produces "已有12人关注".
        fas.setText("已有" + is_focus + "人关注");
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<SelectiveDetial.DataBean.PostListsBean>(parent, R.layout.lay_readmodel) {
            @Override
            public void setData(final SelectiveDetial.DataBean.PostListsBean item) {
                super.setData(item);
                RelativeLayout relativeLayout = holder.getView(R.id.compulsory_line);
                ViewGroup.LayoutParams params1 = relativeLayout.getLayoutParams();
                // The cover area is a quarter of the window width with a 186:260 shape. A
                // 1080-pixel window gives 270 by 377 pixels, since 270*260/186 = 377.4 is
                // truncated.
                params1.width = DensityUtil.getWindowWidth(context) / 4;
                params1.height = params1.width * 260 / 186;
                relativeLayout.setLayoutParams(params1);
                holder.setText(R.id.select_title, item.class_name).
                        setText(R.id.select_nat, item.class_shortname)
                        .setText(R.id.select_name, item.expert_name)
                        .setText(R.id.select_job, item.expert_position)
                        .setText(R.id.select_time, item.live_start_time)
                        .setText(R.id.select_hits, item.class_subscribe)
                        .setVisible(R.id.compulsory_come, View.GONE)
                        .setVisible(R.id.compulsory_vip, View.GONE)
                        .setImageUrl(R.id.select_avar, item.class_thumb, R.color.notification_bak);
                final Button add = (Button) holder.getView(R.id.add);
                final TextView select_hits = (TextView) holder.getView(R.id.select_hits);
                final ImageView select_image = (ImageView) holder.getView(R.id.select_image);
                // A recycled row keeps its ImageView, so identity with imageView means this row is
                // the one that was tapped. If it now shows a different item, both recorded views
                // are cleared and the pending result is dropped.
                if (select_image == imageView && item != tappedItem) {
                    imageView = null;
                    fas = null;
                }
                // Only the exact string "1" counts as subscribed, here and for is_join below, and
                // every other value takes the else branch.
                if (item.is_subscribe.equals("1")) {
                    select_image.setBackgroundResource(R.drawable.icon_atten_after);
                } else {
                    select_image.setBackgroundResource(R.drawable.icon_atten_before);
                }
                if (item.is_join.equals("1")) {
                    add.setText("+马上进入");
                } else {
                    add.setText("+申请加入");
                }
                LinearLayout select_fas = (LinearLayout) holder.getView(R.id.select_fas);

                // The click records this bind's views and item before it notifies the listener, so
                // an onRes call made synchronously inside onItemClick already sees them.
                select_fas.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageView = select_image;
                        fas = select_hits;
                        tappedItem = item;
                        itemClickLitenerr.onItemClick(item.class_id);
                    }
                });
            }

        };
    }
}
