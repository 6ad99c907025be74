/*
 * Lists the sound files bundled under the "bg_sound" asset folder, copies each one to a "music"
 * folder under the app root path, and lets the user preview and pick one. Tapping a row's icon
 * plays or pauses that asset through the single shared MediaPlayer, and the shared flag decides
 * which of the two happens. Tapping the row itself shuts the player down and returns the chosen
 * file name to the caller. configViews and the adapter read listView and name, so they rely on
 * initDatas having run first.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DUBActivity extends BaseActivity {
    /**
     * Asset file names, with no folder prefix. This stays null until initDatas lists the folder,
     * and adapter positions index straight into it.
     */
    private String[] name = null;
    /**
     * One player serves every row. It is created with the activity and released either on item
     * pick or in onDestroy.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    /**
     * True means the next icon tap starts playback, false means it pauses. The flag is shared by
     * all rows, so if row 0 is playing, a tap on row 3's icon pauses row 0's sound instead of
     * starting row 3.
     */
    private boolean flag = true;
    private MusicAdater musicAdater;
    private ListView listView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_dub;
    }
    /**
     * Finishes without calling setResult, so the caller receives the default canceled result and
     * no "name" extra.
     */
    public void toBack(View view) {
        finish();
    }
    @Override
    public void initDatas() {
        listView = (ListView) findViewById(R.id.listview);
        try {
            // list returns bare file names, which is why every later open prefixes "bg_sound/".
            name = getAssets().list("bg_sound");
            // The adapter is created only after name is filled, because getCount reads
            // name.length.
            musicAdater = new MusicAdater();
            listView.setAdapter(musicAdater);
            for (int i = 0; i < name.length; i++) {
                // Each asset is copied to the "music" folder under the app root path with the same
                // file name, so the returned name also identifies the copy. The copies are
                // rewritten every time this screen opens. Both streams are closed on every path.
                try (InputStream is = getAssets().open("bg_sound/" + name[i])) {
                    // Prepares the target path before FileOutputStream opens the same path on the
                    // next line.
                    FileUtils.createFile(new File(FileUtils.createRootPath(AppUtils.getAppContext()) + "/music/" + name[i]));
                    try (FileOutputStream fos = new FileOutputStream(new File(FileUtils.createRootPath(AppUtils.getAppContext()) + "/music/" + name[i]))) {
                        // Copies in 1024-byte chunks until read returns -1. Only byteCount bytes
                        // are written each time, so a 2500-byte asset is written as 1024, 1024 and
                        // 452 bytes.
                        byte[] buffer = new byte[1024];//缓存
                        int byteCount;
                        while ((byteCount = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, byteCount);
                        }
                        fos.flush();
                    }
                }
            }

        } catch (IOException e) {
            // If list fails, no adapter is set and the list stays empty. If a copy fails, the
            // remaining files are not copied, but the adapter is already showing every name.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onItemClick releases the player and nulls it before finishing, so this check keeps the
        // player from being released a second time.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void configViews() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The player is stopped and released before the result is returned. It is then
                // nulled, so onDestroy skips it.
                mPlayer.pause();
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
                Intent intent = new Intent();
                // The extra is the bare asset name, which is also the file name of the copy under
                // "music".
                intent.putExtra("name",name[position]);
                DUBActivity.this.setResult(RESULT_OK, intent);
                DUBActivity.this.finish();
            }
        });
    }
    /**
     * Adapter over the name array. Each item is a name and its id is its position.
     */
    class MusicAdater extends BaseAdapter {
        public MusicAdater() {
        }
        @Override
        public int getCount() {
            return name.length;
        }
        @Override
        public Object getItem(int position) {
            return name[position];
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        /**
         * Reuses convertView and its tagged ViewHolder when one is given. It rebinds the text and
         * icon and attaches a fresh click listener on every call.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(DUBActivity.this).inflate(R.layout.musicadater_layout, null);
                holder.music_name = (TextView) convertView.findViewById(R.id.music_name);
                holder.image_Music = (ImageView) convertView.findViewById(R.id.image_Music);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.music_name.setText(name[position]);
            // Every bind resets the icon to the play image, even on a row whose sound is currently
            // playing.
            holder.image_Music.setBackgroundResource(R.drawable.rec_btn_music_play);
            final ViewHolder finalHolder = holder;
            holder.image_Music.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (flag) {
                            AssetFileDescriptor afd = null;
                            // openFd gives a descriptor into the packaged file plus an offset and
                            // length, so setDataSource plays only that slice.
                            afd = getAssets().openFd("bg_sound/" + name[position]);
                            // reset returns the player to its idle state, so a new data source can
                            // be set after an earlier one.
                            mPlayer.reset();
                            finalHolder.image_Music.setBackgroundResource(R.drawable.rec_btn_music_pause);
                            try {
                                mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            } finally {
                                // Closes the descriptor as soon as the data source is set, whether
                                // or not setDataSource throws.
                                afd.close();
                            }
                            // prepare is synchronous and blocks until the player is ready, and
                            // then start begins playback.
                            mPlayer.prepare();
                            mPlayer.start();
                            flag = false;
                        } else {
                            finalHolder.image_Music.setBackgroundResource(R.drawable.rec_btn_music_play);
                            // The next tap on any icon resets and reloads that row's asset from
                            // its beginning rather than resuming.
                            mPlayer.pause();
                            flag = true;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            return convertView;
        }
        //ViewHolder
        private class ViewHolder {
            private TextView music_name;
            private ImageView image_Music;
        }
    }




}
