/*
 * Plays the show picked from the shared Bimp.livning list as an audio screen with a cover image, a
 * title, a time line, a play/pause button and a progress bar, all driven by the inherited
 * mMediaPlayer. initDatas reads the selected position from Bimp.index, fills the labels and
 * creates a handler whose callback, handleMessage, copies the player's position and duration into
 * the time labels and the bar. The bar uses a 0–100 scale both ways: playback sets it as a
 * percentage, and dragging converts it back to milliseconds. toPreMusic moves to the earlier show
 * and re-runs initDatas so the screen follows the player.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.commper.AppComponent;

public class CollarMusicActivity extends BaseActivity implements Handler.Callback {
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.viedo_expter)
    TextView viedo_expter;
    @Bind(R.id.live_line)
    LinearLayout live_line;
    @Bind(R.id.sb_play_progress)
    SeekBar mSeekbar;
    @Bind(R.id.txt_play_time)
    TextView txt_play_time;
    @Bind(R.id.ib_play_start)
    ImageView ib_play_start;
    @Bind(R.id.audio_text)
    TextView audio_text;
    @Bind(R.id.audio_name)
    TextView audio_name;
    @Bind(R.id.img_bg)
    ImageView img_bg;
    @Bind(R.id.txt_show_time)
    TextView txt_show_time;
    /**
     * Position in Bimp.livning.show_lists of the show on screen; -1 means none, and then the
     * labels and sharing are skipped.
     */
    private int index = -1;
    /**
     * Cleared in onDestroy so a handler message that arrives after the screen is gone no longer
     * reads the player or updates views.
     */
    public boolean isback = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public void initDatas() {
        index = Bimp.index;
        text_title.setVisibility(View.GONE);
        viedo_expter.setVisibility(View.GONE);
        live_line.setVisibility(View.GONE);
        // A new handler is made on every call, including the re-run from toPreMusic; messages sent
        // to it are handled by handleMessage below.
        mbarHandler = new Handler((Handler.Callback) this);
        if (index != -1) {
            audio_text.setText(Bimp.livning.show_lists.get(index).show_name);
            // Shows the live time and the duration side by side, separated by one space.
            audio_name.setText(Bimp.livning.show_lists.get(index).live_time + " " + Bimp.livning.show_lists.get(index).show_duration);
            Glide.with(this).load(Bimp.livning.show_lists.get(index).img).into(img_bg);
        }

        mSeekbar.setEnabled(true);
        // The bar starts at 1 until the first handleMessage update replaces it.
        mSeekbar.setProgress(1);
        mSeekbar.setOnSeekBarChangeListener(new MySeekbar());
        // The button icon mirrors the player: the stop icon while it plays, the play icon
        // otherwise; with no player the layout's default stays.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                ib_play_start.setBackgroundResource(R.drawable.audioplay_icon_stopbutton_nor2x);
            } else {
                ib_play_start.setBackgroundResource(R.drawable.audioplay_icon_playbutton_nor2x);
            }
        }

    }

    /**
     * Closes the screen with the music_top exit animation and no enter animation for the screen
     * beneath.
     */
    public void onFinish(View v) {
        finish();
        overridePendingTransition(0, R.anim.music_top);
    }

    /**
     * Passes the selected show's share title, excerpt, thumbnail, page URL and audio URL to
     * ShareActivity; does nothing when no show is selected.
     */
    public void toShare(View v) {
        if (index != -1) {
            Intent intent = new Intent(CollarMusicActivity.this, ShareActivity.class);
            intent.putExtra("share_title", Bimp.livning.show_lists.get(index).share.share_title);
            intent.putExtra("share_excerpt", Bimp.livning.show_lists.get(index).share.share_excerpt);
            intent.putExtra("share_thumb", Bimp.livning.show_lists.get(index).share.share_thumb);
            intent.putExtra("share_url", Bimp.livning.show_lists.get(index).share.share_url);
            intent.putExtra("audio_url", Bimp.livning.show_lists.get(index).share.audio_url);
            startActivity(intent);
        }
    }

    public void toPreMusic(View v) {
        // The earlier show plays on the shared player and the screen shows it, so share sends it.
        if (index > 0) {
            // The index > 0 test keeps the first show, position 0, from stepping to -1. prepare
            // loads the earlier show, then initDatas re-reads index from Bimp.index before
            // refreshing the labels, and the stop icon is set last so it overrides whatever
            // initDatas chose.
            index = index - 1;
            prepare(index);
            initDatas();
            ib_play_start.setBackgroundResource(R.drawable.audioplay_icon_stopbutton_nor2x);
        }
    }

    public void toNextMusic(View v) {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Maps bar movement onto the player: while dragging only the shown time changes, and the
     * player seeks when the finger lifts.
     */
    class MySeekbar implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags count here. With progress 50 and a 200000 ms duration the label
            // shows 100000 ms, which is "01:40".
            if (fromUser && mMediaPlayer != null) {
                // progress is a percentage of the total duration
                newTime(progress * mMediaPlayer.getDuration() / 100);
            }
        }


        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }


        /**
         * Seeks to the released percentage of the duration whether or not the player is running;
         * with no player it returns first.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            if (mMediaPlayer == null) {
                return;
            }
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.seekTo(progress * mMediaPlayer.getDuration() / 100);
            } else {
                mMediaPlayer.seekTo(progress * mMediaPlayer.getDuration() / 100);
            }
        }
    }

    // Formats milliseconds as mm:ss, or hh:mm:ss when at least one hour
    private String lodTime(long times) {
        // Example: 3725000 ms gives 62 total minutes and 5 seconds; hours is 1 and minute drops to
        // 2, so the result is "01:02:05". 95000 ms gives "01:35", with no hour part.
        int minute = (int) (times / 1000 / 60);
        int seconds = (int) (times / 1000 % 60);

        int hours = minute / 60;

        String push = "";
        String min = "";
        String sec = "";

        // Both branches reduce minute to what is left after whole hours; they differ only in
        // zero-padding an hour count below 10.
        if (hours < 10) {
            push = "0" + hours;
            minute = minute % 60;
        } else {
            push = hours + "";
            minute = minute % 60;
        }

        if (minute < 10) {
            min = "0" + minute;
        } else {
            min = minute + "";
        }

        if (seconds < 10) {
            sec = "0" + seconds;
        } else {
            sec = seconds + "";
        }

        if (hours != 0) {
            push = push + ":" + min + ":" + sec;
        } else {
            push = min + ":" + sec;
        }
        return push;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isback = false;

    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs only while isback holds. A zero duration puts the bar at 0 instead of dividing by
        // zero.
        if (isback) {
            long uplps = mMediaPlayer.getCurrentPosition();
            long allps = mMediaPlayer.getDuration();
            newTime(uplps);
            txt_show_time.setText(lodTime(allps));
            // The playback position as a percentage of the duration, on the same 0–100 scale the
            // seek listener divides by.
            mSeekbar.setProgress(allps > 0 ? (int) (uplps * 100 / allps) : 0);
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    /**
     * Uses the same mm:ss or hh:mm:ss formatting as lodTime, but writes the text to txt_play_time
     * instead of returning it; both playback ticks and drags call it.
     */
    private void newTime(long times) {
        int minute = (int) (times / 1000 / 60);
        int seconds = (int) (times / 1000 % 60);

        int hours = minute / 60;

        String push = "";
        String min = "";
        String sec = "";

        if (hours < 10) {
            push = "0" + hours;
            minute = minute % 60;
        } else {
            push = hours + "";
            minute = minute % 60;
        }

        if (minute < 10) {
            min = "0" + minute;
        } else {
            min = minute + "";
        }

        if (seconds < 10) {
            sec = "0" + seconds;
        } else {
            sec = seconds + "";
        }

        if (hours != 0) {
            txt_play_time.setText(push + ":" + min + ":" + sec);
        } else {
            txt_play_time.setText(min + ":" + sec);
        }
    }

    @Override
    public void configViews() {

        // Toggles the player and first sets the icon for the new state: the play icon when
        // pausing, the stop icon when starting. With no player a tap does nothing.
        ib_play_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        ib_play_start.setBackgroundResource(R.drawable.audioplay_icon_playbutton_nor2x);
                        mMediaPlayer.pause();
                    } else {
                        ib_play_start.setBackgroundResource(R.drawable.audioplay_icon_stopbutton_nor2x);
                        mMediaPlayer.start();
                    }

                }
            }
        });
    }


}
