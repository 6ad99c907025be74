/*
 * Shows a list of programs passed in by the caller and lets the user pick one. initDatas reads the
 * program list from the "lists" extra and the current program name from "audio_name", then fills
 * the list. Tapping a row returns its position to the caller as extra "hava" with result code
 * TO_PLAYLIST, while the close area finishes without setting a result.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.bean.user.Livning;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.util.DialigUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放列表
 */
public class PlayListActivity extends BaseActivity {
    @Bind(R.id.listView)
    ListView listV;
    @Bind(R.id.lay_close)
    LinearLayout lay_close;
    private int i = 0;
    private int programCount;
    private int screenH;
    /**
     * Replaced in initDatas by the caller's list; the adapter reads this field directly, so its
     * rows follow whatever list it holds.
     */
    private List<Livning.ShowListsBean> listsBeen=new ArrayList<>();
    /**
     * Passed as the result code, not a request code, when a row is chosen.
     */
    public static final int TO_PLAYLIST=0x01;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list;
    }


    @Override
    public void initDatas() {
        DialigUtil.getScreenSize(this);
        // The caller must put a serializable list of ShowListsBean under "lists"; the cast is
        // unchecked, so a wrong element type only fails later when a row is read.
        listsBeen= (List<Livning.ShowListsBean>) getIntent().getSerializableExtra("lists");
        inData();
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    private void inData() {
        // The current program name is fixed when the adapter is built and decides which row is
        // highlighted.
        LiveAdapet util = new LiveAdapet(this, getIntent().getExtras().getString("audio_name"));
        listV.setAdapter(util);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isPlay(position);
            }
        });

        lay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

         public void isPlay(int position){
                 // Reuses the launching intent, so the caller also gets back every extra it sent,
                 // plus the chosen position.
                 Intent intent =getIntent();
                 intent.putExtra("hava", position);
                 setResult(TO_PLAYLIST,intent);
                 finish();
             }

    class LiveAdapet extends BaseAdapter {
        private Context mcon;
        private String audio;

        public LiveAdapet(Context context, String audio_name) {
            mcon = context;
            audio = audio_name;
        }

        @Override
        public int getCount() {
            return listsBeen.size();
        }

        @Override
        public Object getItem(int position) {
            return listsBeen.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates the row and caches its four text views only for a new row; recycled rows
            // reuse the holder stored in the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mcon).inflate(R.layout.layout_play_list, null);
                holder.txt_program_name = (TextView) convertView.findViewById(R.id.txt_program_name);
                holder.txt_ablum_time = (TextView) convertView.findViewById(R.id.txt_ablum_time);
                holder.txt_program_time = (TextView) convertView.findViewById(R.id.txt_program_time);
                holder.but_state = (TextView) convertView.findViewById(R.id.but_state);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Every row shows the status label and hides the program time, resetting whatever a
            // recycled row had.
            holder.but_state.setVisibility(View.VISIBLE);
            holder.txt_program_time.setVisibility(View.GONE);
            holder.txt_program_name.setText(listsBeen.get(position).show_name);
            holder.txt_ablum_time.setText(listsBeen.get(position).live_time);
            // Status codes map "0" to a preview label, "1" to live, "2" to rebroadcast and "3" to
            // replay; e.g. "1" shows 直播.
            switch (listsBeen.get(position).live_status){
                case "0":
                    holder.but_state.setText("预告");break;
                case "1":
                    holder.but_state.setText("直播");break;
                case "2":
                    holder.but_state.setText("回播");break;
                case "3":
                    holder.but_state.setText("回放");break;
            }

            // The row whose name equals audio_name gets the main colour for its name; the time
            // colour is the same in both branches.
            if (listsBeen.get(position).show_name.equals(audio)) {
                holder.txt_program_name.setTextColor(getResources().getColor(R.color.app_maincolor));
                holder.txt_ablum_time.setTextColor(getResources().getColor(R.color.set_up_avatar));
            } else {
                holder.txt_program_name.setTextColor(getResources().getColor(R.color.set_uo_attention));
                holder.txt_ablum_time.setTextColor(getResources().getColor(R.color.set_up_avatar));
            }

            return convertView;
        }

        private class ViewHolder {
            private TextView txt_program_name;
            private TextView txt_program_time;
            private TextView txt_ablum_time;
            private TextView but_state;
        }

    }

    @Override
    public void configViews() {

    }
}
