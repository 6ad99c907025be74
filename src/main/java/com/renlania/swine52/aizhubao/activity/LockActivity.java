/*
 * Shows the current album and show over the lock screen and turns button taps into play/pause and
 * "next" broadcasts. Views are looked up in initDatas, which also registers an ACTION_UPDATE
 * receiver that onDestroy unregisters. Every update reruns showPlaying, which reads the shared
 * Bimp.livning, Bimp.index and MusicService.flag state. showPlaying needs the views from
 * initDatas, so initDatas must run before configViews.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.commper.AppComponent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 锁屏播放页, opened by MusicService when the screen turns off during playback. It shows the
 * current show and drives the service through its "ACTION_BF" and "next" broadcasts.
 */
public class LockActivity extends BaseActivity {
    private ImageView lock_cover, lock_play;
    private TextView lock_show_name, lock_album_name;

    /**
     * Redraws from shared state on each ACTION_UPDATE; the intent's extras are ignored.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            showPlaying();
        }
    };

    @Override public int getLayoutId() {
        // FLAG_SHOW_WHEN_LOCKED lets this window appear above the keyguard, and
        // FLAG_DISMISS_KEYGUARD dismisses a keyguard that is not secure.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        return R.layout.activity_lock;
    }

    @Override protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override public void initDatas() {
        lock_cover = (ImageView) findViewById(R.id.lock_cover);
        lock_play = (ImageView) findViewById(R.id.lock_play);
        lock_show_name = (TextView) findViewById(R.id.lock_show_name);
        lock_album_name = (TextView) findViewById(R.id.lock_album_name);
        ((TextView) findViewById(R.id.lock_time)).setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        IntentFilter filter = new IntentFilter("ACTION_UPDATE");
        // API 33 added the export flag; RECEIVER_NOT_EXPORTED keeps broadcasts from other apps
        // away from this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(updateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(updateReceiver, filter);
        }
    }

    @Override public void configViews() {
        showPlaying();
        lock_play.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The icon is not changed here; it only updates when ACTION_UPDATE arrives and
                // showPlaying reruns.
                sendBroadcast(new Intent(MusicService.ACTION_BF));
            }
        });
        findViewById(R.id.lock_next).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                sendBroadcast(new Intent("next"));
            }
        });
        findViewById(R.id.lock_close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    /** MusicService.flag 0 means playing. */
    private void showPlaying() {
        lock_play.setImageResource(MusicService.flag == 0 ? R.drawable.mini_radio_stop : R.drawable.mini_radio_play);
        lock_album_name.setText(Bimp.livning.album_name);
        // The show name changes only for an index inside show_lists: with 3 shows, index 2 sets
        // it, while -1, 3 or a null list leave the previous text.
        if (Bimp.livning.show_lists != null && Bimp.index >= 0 && Bimp.index < Bimp.livning.show_lists.size()) {
            lock_show_name.setText(Bimp.livning.show_lists.get(Bimp.index).show_name);
        }
        Glide.with(this).load(Bimp.livning.album_thumb).placeholder(R.color.navigation).into(lock_cover);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initDatas; if that never ran, unregisterReceiver throws
        // IllegalArgumentException.
        unregisterReceiver(updateReceiver);
    }
}
