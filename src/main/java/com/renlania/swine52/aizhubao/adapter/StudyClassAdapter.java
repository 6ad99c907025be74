/*
 * Shows study classes with a sized cover area, title, joined-user count, monitor, instructor and
 * thumbnail, plus an add button whose label follows the class's verification state.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

public class StudyClassAdapter extends RecyclerArrayAdapter<StudyClassDetial.DataBean.PostListsBean> {
    private Context context;

    public StudyClassAdapter(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<StudyClassDetial.DataBean.PostListsBean>(parent, R.layout.layout_studyclass) {
            @Override
            public void setData(final StudyClassDetial.DataBean.PostListsBean item) {
                super.setData(item);
                RelativeLayout relativeLayout=holder.getView(R.id.study_line);
                ViewGroup.LayoutParams params1 = relativeLayout.getLayoutParams();
                // The cover area is a quarter of the window width with a 186:218 shape. A
                // 1080-pixel window gives 270 by 316 pixels, since 270*218/186 = 316.45 is
                // truncated.
                params1.width=DensityUtil.getWindowWidth(context)/4;
                params1.height=params1.width*218/186;
                relativeLayout.setLayoutParams(params1);
                holder.setText(R.id.study_title, item.class_name).
                        setText(R.id.study_hits, item.class_join_user).setText(R.id.study_monitor,item.monitor)
                        .setText(R.id.study_name,item.instructor)
                        .setImageUrl(R.id.study_avar,item.class_thumb, R.color.notification_bak);
                Button add = (Button) holder.getView(R.id.add);
                // A switch on a String compares with equals, so a null verification throws a
                // NullPointerException here.
                switch (item.verification) {
                    // The values "1" to "4" each set their own label. Any other value leaves the
                    // button text unchanged, so a recycled row keeps the label of the class it
                    // showed before.
                    case "1":
                        add.setText("+申请加入");
                        break;
                        case "2":
                        add.setText("+完善信息");
                        break;
                    case "3":
                        add.setText("+等待审核");
                        break;

                    case "4":
                        add.setText("+马上进入");
                        break;
                }
            }
        };
    }
}
