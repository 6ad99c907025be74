/*
 * Lists free audio items in a ListView and starts playback of one when its row is tapped. getView
 * highlights the row whose article_id matches the show at Bimp.index in the shared Bimp.livning
 * playlist, but only while MainActivity's media player is playing. A tap posts the row position to
 * the handler. The handler rebuilds Bimp.livning from the whole list, points Bimp.index at the
 * tapped entry and asks the activity to prepare it. It then swaps the activity's panels and
 * refreshes the list so the highlight can move. Bimp's static fields are state shared with the
 * player and with any other code that writes them.
 */
package com.renlania.swine52.aizhubao.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.bean.user.Livning;

import java.util.ArrayList;
import java.util.List;

public class FreeListAdapter extends BaseAdapter {
    /**
     * Same object as mcon, cast so that getView and the handler can reach the player, its panels
     * and prepare.
     */
    private MainActivity activity;
    /**
     * Only redraws rows; the adapter keeps reading the list object it was built with, so edits
     * made to that list show after this call.
     */
    public  void setFreeList(){notifyDataSetChanged();}
    private List<HomeDetial.DataBean.ListsBean.Bean> freeList;
    private Context mcon;
    public ClickListener listener;

    public interface ClickListener {
        void onClick();
    }

    /**
     * The context must be a MainActivity, because the cast below throws ClassCastException for any
     * other context.
     */
    public FreeListAdapter(Context mCom, List<HomeDetial.DataBean.ListsBean.Bean> lists, ClickListener listener) {
        mcon = mCom;
        freeList = lists;
        activity = (MainActivity) mCom;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return freeList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mcon).inflate(R.layout.item_free, null);
            holder.avar_free = (ImageView) convertView.findViewById(R.id.avar_free);
            holder.image_free = (ImageView) convertView.findViewById(R.id.image_free);
            holder.free_name = (TextView) convertView.findViewById(R.id.free_name);
            holder.more_name = (TextView) convertView.findViewById(R.id.more_name);
            holder.style_free = (RelativeLayout) convertView.findViewById(R.id.style_free);
            holder.lay_type = (RelativeLayout) convertView.findViewById(R.id.lay_type);
            holder.image_more = (ImageView) convertView.findViewById(R.id.image_more);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A row is highlighted only if there is a player, it is playing and the index is not -1;
        // otherwise every row gets the idle color and icon. Bimp.index must also lie within
        // Bimp.livning.show_lists. That holds when the handler below set both, since pos is a row
        // of the same list.
        if (activity.mMediaPlayer != null && activity.mMediaPlayer.isPlaying() && Bimp.index != -1) {
            if (freeList.get(position).article_id
                    .equals(Bimp.livning.show_lists.get(Bimp.index).show_id)) {
                holder.free_name.setTextColor(mcon.getResources().getColor(R.color.app_maincolor));
                holder.image_free.setBackgroundResource(R.drawable.list_onplay);
                Log.i("==>current<==", "==>红色<==");
            } else {
                holder.free_name.setTextColor(mcon.getResources().getColor(R.color.set_uo_attention));
                holder.image_free.setBackgroundResource(R.drawable.list_play);
                Log.i("==>current<==", "==>灰色<==");
            }
        } else {
            holder.free_name.setTextColor(mcon.getResources().getColor(R.color.set_uo_attention));
            holder.image_free.setBackgroundResource(R.drawable.list_play);
            Log.i("==>current<==", "==>灰色<==");
        }
        // Text size and visibilities are reset on every bind because a recycled row may come from
        // any position; only the name and play icon stay visible.
        holder.free_name.setText(freeList.get(position).audio_name);
        holder.free_name.setTextSize(13);
        holder.more_name.setVisibility(View.GONE);
        holder.image_more.setVisibility(View.GONE);
        holder.image_free.setVisibility(View.VISIBLE);
        holder.style_free.setVisibility(View.GONE);
        holder.avar_free.setVisibility(View.GONE);
        holder.lay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position travels as msg.what: tapping the third row sends 2 and later makes
                // Bimp.index 2. The message is queued, so when the click and the handler share the
                // main thread, the listener below runs before the playlist is rebuilt.
                handler.sendEmptyMessage(position);
               if(listener!=null){
                   listener.onClick();
               }

            }
        });
        return convertView;
    }

    /**
     * Built with the no-argument constructor, so messages are delivered on the looper of the
     * thread that creates the adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int pos = msg.what;
            Livning livning = new Livning();
            List<Livning.ShowListsBean> Beans = new ArrayList<>();
            // Copies every item in list order, so entry pos in show_lists is the same item as row
            // pos.
            for (int i = 0; i < freeList.size(); i++) {
                Livning.ShowListsBean showListsBean = new Livning.ShowListsBean(freeList.get(i).article_id,
                        freeList.get(i).audio_name, freeList.get(i).audio_url, freeList.get(i).audio_duration,
                        freeList.get(i).audio_time, freeList.get(i).audio_thumb, freeList.get(i).share);
                Beans.add(showListsBean);
            }
            livning.show_lists=Beans;
            livning.isplay = 2;
            Bimp.livning = livning;
            Bimp.index = pos;
            // Bimp.livning and Bimp.index are assigned before this call, so any read of Bimp
            // inside prepare already sees the new playlist and index.
            activity.prepare(pos);
            Bimp.is_play = 2;
            activity.course_rel.setVisibility(View.GONE);
            activity.bottmo_rel.setVisibility(View.VISIBLE);
            // Redraws the list so getView re-checks each row against the new Bimp.index.
            setFreeList();
        }

    };


    private class ViewHolder {
        private ImageView avar_free, image_free, image_more;
        private RelativeLayout style_free, lay_type;
        private TextView free_name, more_name;
    }

}
