/*
 * Binds each received course audio to a collarclass_item row with its name, time plus duration, a
 * play icon, and detail and share buttons. A row is highlighted as playing when the static
 * MusicService player is playing and the entry of Bimp.livning.show_lists chosen by Bimp.index has
 * the row's article_id as its show_id. Detail taps open CollarClassDetiaclActivity only when
 * is_article is "1". Share taps start ShareActivity with the item's four share fields.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CollarClassDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.ShareActivity;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.bean.CollarClassDetial;
import com.renlania.swine52.view.recyclerview.adapter.BaseViewHolder;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

/*领取的课程的适配器*/
public class CollarClassAdapter  extends RecyclerArrayAdapter<CollarClassDetial.DataBean.PostListsBean>{

    private Context context;
    public CollarClassAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<CollarClassDetial.DataBean.PostListsBean>(parent, R.layout.collarclass_item) {
            @Override
            public void setData(final CollarClassDetial.DataBean.PostListsBean item) {
                super.setData(item);
                TextView txt_name =(TextView) holder.getView(R.id.txt_name);
                ImageView image_play=(ImageView)holder.getView(R.id.image_play);
                RelativeLayout image_detailed=(RelativeLayout) holder.getView(R.id.image_detailed);
                ImageView image_whatever =(ImageView)holder.getView(R.id.image_whatever);
                // The checks depend on && short-circuiting: the player is tested for null before
                // isPlaying is called, and Bimp.index is compared with -1 before it is used to
                // index show_lists. This state is read only when the row binds, so rows must be
                // bound again when playback changes.
                if (MusicService.mMediaPlayer!=null&&MusicService.mMediaPlayer.isPlaying()&&Bimp.index!=-1&&item.article_id.equals(Bimp.livning.show_lists.get(Bimp.index).show_id)){
                  txt_name.setTextColor(context.getResources().getColor(R.color.app_maincolor));
                  image_play.setBackgroundResource(R.drawable.list_onplay);
                }else {
                    txt_name.setTextColor(context.getResources().getColor(R.color.set_uo_attention));
                   image_play.setBackgroundResource(R.drawable.list_play);
                }

                // audio_time and audio_duration are joined with a single space.
                holder.setText(R.id.txt_name,item.audio_name)
                        .setText(R.id.txt_time,item.audio_time+" "+item.audio_duration);
                image_detailed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // For any other is_article value, the tap does nothing.
                        if (item.is_article.equals("1")){
                            CollarClassDetiaclActivity.startActivity(context,item.course_id,item.article_id,item.audio_type);
                        }
                    }
                });
                image_whatever.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    // item.share must be non-null here. Each of its four fields goes into its own
                    // named extra.
                    Intent intent =new Intent(context,ShareActivity.class);
                    intent.putExtra("share_excerpt",item.share.share_excerpt);
                    intent.putExtra("share_thumb",item.share.share_thumb);
                    intent.putExtra("share_title",item.share.share_title);
                    intent.putExtra("share_url",item.share.share_url);
                    context.startActivity(intent);
                    }
                });

            }
        };
    }

}
