/*
 * Several screens share playback state through statics: barOpen here, MusicService.mMediaPlayer,
 * Bimp.livning and Bimp.index. prepare builds a player, publishes it to MusicService and this
 * screen, and starts it once prepared. The service then answers with ACTION_UPDATE broadcasts that
 * each live screen's receiver turns into bar updates. The receiver is registered in onCreate
 * before initDatas and unregistered in onDestroy, so every created screen hears updates until it
 * is destroyed. Subclasses call initUI to show or hide the bar, override onMusiclisten for its
 * play button, and may override onupdatetime.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.CouresDetialAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.bean.user.Livning;
import com.renlania.swine52.commper.AppComponent;

import java.io.IOException;

/**
 * Base of every screen: setContentView(getLayoutId()), ButterKnife, injection, initDatas, configViews.
 * It also runs the mini player bar (layout_mini_player) over MusicService's shared player, playing
 * Bimp.livning.show_lists and kept in step with the service's "ACTION_UPDATE" broadcast.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** True once a track was prepared or the service reported playing; cleared by the close button. */
    private static boolean barOpen;

    /**
     * Set in onCreate before initDatas, so subclasses can use it from initDatas on.
     */
    protected Context mContext;
    /**
     * Usually the same object as MusicService.mMediaPlayer; onDestroy compares the two by
     * identity, and release() nulls only this reference.
     */
    public PLMediaPlayer mMediaPlayer;
    /**
     * These bar and course views come from findBar and stay null when the layout lacks that id, so
     * every use in this class checks for null first.
     */
    public View bottom_play;
    public View bottmo_rel;
    public TextView bottmo_name;
    public TextView bottmo_time;
    public View course_rel;
    protected View course_play;
    protected TextView course_name;
    /**
     * Never assigned in this class; if a subclass sets it, showPlaying passes Bimp.index to
     * refresh while playing and calls clean when not playing.
     */
    protected CouresDetialAdapter recomAdapter;
    /** Receives the player's buffering percent (0–100) as msg.what. */
    protected Handler mbarHandler = new Handler();
    /** False on timed study screens: when the service starts playing, onupdatetime() is called. */
    protected boolean isflag = true;
    /** True on screens with a player of their own: the base then leaves mMediaPlayer alone. */
    protected boolean isfinish;
    /**
     * False until initUI runs, so screens that never show the bar don't adopt the service's player
     * from broadcasts.
     */
    private boolean barUsed;

    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A flag of 0 means playing; any other value, or a missing extra (default 1), means
            // not playing.
            boolean playing = intent.getIntExtra("flag", 1) == 0;
            if (playing) {
                barOpen = true;
                // Only bar-using screens without their own player switch to the service's current
                // player.
                if (barUsed && !isfinish) {
                    mMediaPlayer = MusicService.mMediaPlayer;
                }
            }
            // Runs even while the bar is hidden; showTrack returns early when Bimp holds no valid
            // track.
            showTrack();
            showPlaying(playing);
            // Only timed study screens (isflag false) get onupdatetime, and only on a playing
            // update.
            if (playing && !isflag) {
                onupdatetime();
            }
        }
    };

    private final PLOnBufferingUpdateListener mBufferingListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            // The percent goes out as msg.what; the default Handler does nothing with it, so a
            // subclass must assign its own handler to act on it.
            mbarHandler.sendEmptyMessage(percent);
        }
    };

    public abstract int getLayoutId();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    public abstract void initDatas();

    public abstract void configViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be set before ButterKnife.bind and findBar look up views; injection
        // follows so initDatas can use the presenter.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        findBar();
        setupActivityComponent(MyApp.getsInstance().getAppComponent());
        IntentFilter filter = new IntentFilter("ACTION_UPDATE");
        // From API 33 registerReceiver takes an export flag; RECEIVER_NOT_EXPORTED keeps other
        // apps from sending to this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mUpdateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mUpdateReceiver, filter);
        }
        // Screens find the shared player of an open track in initDatas (to pause it or show its state).
        if (barOpen && MusicService.mMediaPlayer != null) {
            mMediaPlayer = MusicService.mMediaPlayer;
            // Replaces whatever buffering listener an earlier screen set on the shared player, so
            // updates go to the newest screen.
            mMediaPlayer.setOnBufferingUpdateListener(mBufferingListener);
        }
        initDatas();
        configViews();
    }

    private void findBar() {
        bottmo_rel = findViewById(R.id.bottmo_rel);
        bottom_play = findViewById(R.id.bottom_play);
        bottmo_name = (TextView) findViewById(R.id.bottmo_name);
        bottmo_time = (TextView) findViewById(R.id.bottmo_time);
        course_rel = findViewById(R.id.course_rel);
        course_play = findViewById(R.id.course_play);
        course_name = (TextView) findViewById(R.id.course_name);
        if (bottom_play != null) {
            bottom_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMusiclisten();
                }
            });
        }
        // The close button is only looked up for its click handler and is not kept in a field.
        View close = findViewById(R.id.bottmo_close);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMusicclose();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs only while this screen still holds the service's current player; a later prepare
        // may have swapped it, and the new player is left alone.
        if (mMediaPlayer != null && mMediaPlayer == MusicService.mMediaPlayer) {
            mMediaPlayer.setOnBufferingUpdateListener(null);
        }
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(mUpdateReceiver);
        ButterKnife.unbind(this);
    }

    /** Shows the bar with the current track when one is open, hides it otherwise. */
    protected void initUI() {
        // Set before the null check, so a playing broadcast can adopt the service's player even on
        // a layout without the bar.
        barUsed = true;
        if (bottmo_rel == null) {
            return;
        }
        // Needs both the static open flag and a valid Bimp.index; index 3 with a 3-item list hides
        // the bar.
        if (barOpen && currentShow() != null) {
            if (mMediaPlayer == null && !isfinish) {
                mMediaPlayer = MusicService.mMediaPlayer;
            }
            bottmo_rel.setVisibility(View.VISIBLE);
            showTrack();
            // mMediaPlayer may still be null here, and null counts as not playing, so the play
            // icon is shown.
            showPlaying(mMediaPlayer != null && mMediaPlayer.isPlaying());
        } else {
            bottmo_rel.setVisibility(View.GONE);
        }
    }

    /** Play button of the bar; subclasses toggle the service or call prepare. */
    protected void onMusiclisten() {
    }

    /** Close button of the bar: the service pauses and drops its notification; the bar hides. */
    protected void onMusicclose() {
        // Static, so every screen that later runs initUI also keeps the bar hidden until a new
        // prepare or a playing broadcast sets it again.
        barOpen = false;
        if (bottmo_rel != null) {
            bottmo_rel.setVisibility(View.GONE);
        }
        sendBroadcast(new Intent("close"));
    }

    /** Called when the service starts playing while isflag is false. */
    public void onupdatetime() {
    }

    /** Plays Bimp.livning.show_lists[index] on a new shared player. */
    public void prepare(int index) {
        // A missing list or an out-of-range index changes nothing; index 5 with 5 shows returns
        // here.
        if (Bimp.livning == null || Bimp.livning.show_lists == null
                || index < 0 || index >= Bimp.livning.show_lists.size()) {
            return;
        }
        Bimp.index = index;
        // The previous stream is released before the static field is overwritten; without this
        // step the old player would stay unreleased.
        if (MusicService.mMediaPlayer != null) {
            MusicService.mMediaPlayer.release();
        }
        // The options are passed to the constructor, so they must be filled in before the player
        // is built.
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("mediacodec", 0);
        final PLMediaPlayer player = new PLMediaPlayer(getApplicationContext(), options);
        // Published before prepareAsync so the receiver, other screens and the service can reach
        // the player while it buffers.
        MusicService.mMediaPlayer = player;
        mMediaPlayer = player;
        barOpen = true;
        player.setOnBufferingUpdateListener(mBufferingListener);
        player.setOnPreparedListener(new PLOnPreparedListener() {
            @Override
            public void onPrepared(int preparedTime) {
                player.start();
                // The service owns the play/pause flag and the notification.
                if (MusicService.flag == 1) {
                    sendBroadcast(new Intent(MusicService.ACTION_BF));
                }
                showPlaying(true);
            }
        });
        try {
            player.setDataSource(Bimp.livning.show_lists.get(index).show_url);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            barOpen = false;
            showPlaying(false);
            return;
        }
        // The pause icon shows at once, before onPrepared, so the bar reads as playing while the
        // track buffers.
        showTrack();
        showPlaying(true);
    }

    /** Stops the shared player; the next play prepares the track again. */
    public void release() {
        // Stops without releasing, and clears only this screen's reference;
        // MusicService.mMediaPlayer keeps the stopped player until the next prepare releases it.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer = null;
        }
    }

    /**
     * Null for any missing list or out-of-range Bimp.index, which callers treat as no current
     * track.
     */
    private Livning.ShowListsBean currentShow() {
        if (Bimp.livning == null || Bimp.livning.show_lists == null
                || Bimp.index < 0 || Bimp.index >= Bimp.livning.show_lists.size()) {
            return null;
        }
        return Bimp.livning.show_lists.get(Bimp.index);
    }

    private void showTrack() {
        Livning.ShowListsBean show = currentShow();
        if (show == null) {
            return;
        }
        if (bottmo_name != null) {
            bottmo_name.setText(show.show_name);
        }
        if (bottmo_time != null) {
            // live_time "20:00" and duration "45:00" give "20:00 45:00"; a null part is dropped,
            // though a null duration leaves a trailing space.
            bottmo_time.setText((show.live_time == null ? "" : show.live_time + " ")
                    + (show.show_duration == null ? "" : show.show_duration));
        }
        if (course_name != null) {
            course_name.setText(show.show_name);
        }
    }

    private void showPlaying(boolean playing) {
        if (bottom_play != null) {
            bottom_play.setBackgroundResource(playing ? R.drawable.bottom_pause : R.drawable.bottom_play);
        }
        if (course_play != null) {
            course_play.setBackgroundResource(playing ? R.drawable.audiotab_pause : R.drawable.audiotab_play);
        }
        if (recomAdapter != null) {
            if (playing) {
                recomAdapter.refresh(Bimp.index);
            } else {
                recomAdapter.clean();
            }
        }
    }

    protected void gone(View... views) {
        // Every passed view must be non-null; a null element throws NullPointerException.
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    protected void visible(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
