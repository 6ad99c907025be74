/*
 * Checks that each remote control of the playing album keeps MusicService, the media players and
 * the UI in step. The controls are the bottom bar on another screen, the notification's buttons,
 * and the lock screen started on screen-off. Each step acts through one control, then waits until
 * the service flag, the player state and the drawn state all agree. The second test runs after the
 * player screen is destroyed, so the service alone handles next at the album's end and closing
 * while paused.
 */
package com.renlania.swine52.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.aizhubao.activity.LockActivity;
import com.renlania.swine52.aizhubao.activity.SearchActivity;
import com.renlania.swine52.aizhubao.service.MusicService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The mini player bar of other screens, the notification's buttons and the lock screen. */
public class MiniPlayerTest extends AudioTest {

    @Test
    public void barNotificationAndLockScreenDriveThePlayingAlbum() {
        // Opening album 1 starts its first show; the search screen then shows the shared bottom
        // bar for it.
        LiveAlbumTest.album("1");
        waitUntil("the album playing", () -> playing("show-11.wav"));

        SearchActivity search = start(SearchActivity.class);
        View bar = search.findViewById(R.id.bottmo_rel), play = search.findViewById(R.id.bottom_play);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Morning talk 1", text(bar, R.id.bottmo_name));
        assertEquals("2024-03-01 07:00 10:00", text(bar, R.id.bottmo_time));
        // While playing, the bar's button shows the bottom_pause drawable; pausing switches it to
        // bottom_play.
        assertEquals(R.drawable.bottom_pause, background(play));
        play.performClick();
        waitUntil("paused from the bar", () -> MusicService.flag == 1 && !playing("show-11.wav") && background(play) == R.drawable.bottom_play);
        play.performClick();
        waitUntil("playing from the bar", () -> MusicService.flag == 0 && playing("show-11.wav") && background(play) == R.drawable.bottom_pause);

        // notification() inflates the posted RemoteViews afresh on every call, so clicks on its
        // buttons reach the service, and it is called again for each check.
        notification().findViewById(R.id.next_buttom).performClick();
        waitUntil("next from the notification", () -> playing("show-12.wav") && text(bar, R.id.bottmo_name).equals("Morning talk 2")
                && text(notification(), R.id.song_name).equals("Morning talk 2"));
        notification().findViewById(R.id.play_buttom).performClick();
        waitUntil("paused from the notification", () -> MusicService.flag == 1 && !playing("show-12.wav") && background(play) == R.drawable.bottom_play);
        notification().findViewById(R.id.play_buttom).performClick();
        waitUntil("playing from the notification", () -> MusicService.flag == 0 && playing("show-12.wav"));

        // Screen-off while playing makes the app start LockActivity; the wait reads started
        // intents until that one appears.
        search.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        waitUntil("the lock screen", () -> {
            Intent next = nextStarted();
            return next != null && next.getComponent().getClassName().equals(LockActivity.class.getName());
        });
        // LockActivity is started without extras and shows the current show from the shared state.
        LockActivity lock = start(LockActivity.class);
        assertEquals("Morning talk 2", text(lock.getWindow().getDecorView(), R.id.lock_show_name));
        lock.findViewById(R.id.lock_play).performClick();
        waitUntil("paused from the lock screen", () -> MusicService.flag == 1 && !playing("show-12.wav"));
        // A second screen-off, this time while paused, must start nothing; the always-true wait
        // gives the broadcast its turn before nextStarted is checked.
        search.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        waitUntil("the broadcast handled", () -> true);
        assertNull("no lock screen while paused", nextStarted());
        lock.findViewById(R.id.lock_play).performClick();
        waitUntil("playing from the lock screen", () -> MusicService.flag == 0 && playing("show-12.wav"));

        // Closing the bar stops playback, removes the notification and leaves flag at 1.
        search.findViewById(R.id.bottmo_close).performClick();
        waitUntil("closed", () -> bar.getVisibility() == View.GONE && notification() == null && !playing("show-12.wav"));
        assertEquals(1, MusicService.flag);
    }

    @Test
    public void nextAtTheEndAndClosingWhilePausedKeepTheServiceInStep() {
        // Built through its controller so the test can take LiveActivity through pause, stop and
        // destroy.
        ActivityController<LiveActivity> live = Robolectric.buildActivity(LiveActivity.class, LiveAlbumTest.albumIntent("1")).setup();
        waitUntil("the album playing", () -> playing("show-11.wav"));
        // the player screen is closed: the service plays the next show on its own
        live.pause().stop().destroy();
        SearchActivity search = start(SearchActivity.class);
        View bar = search.findViewById(R.id.bottmo_rel);
        notification().findViewById(R.id.next_buttom).performClick();
        waitUntil("the last show", () -> playing("show-12.wav"));
        // At the last show, next keeps it playing: flag stays 0 and the bar keeps its name and
        // pause drawable.
        notification().findViewById(R.id.next_buttom).performClick();
        waitUntil("next handled", () -> true);
        assertEquals(0, MusicService.flag);
        assertEquals("Morning talk 2", text(bar, R.id.bottmo_name));
        assertEquals(R.drawable.bottom_pause, background(search.findViewById(R.id.bottom_play)));
        waitUntil("still playing the last show", () -> playing("show-12.wav"));

        notification().findViewById(R.id.play_buttom).performClick();
        waitUntil("paused", () -> !playing("show-12.wav"));
        // Closing from the notification while paused removes the notification and leaves flag at
        // 1.
        notification().findViewById(R.id.close_buttom).performClick();
        waitUntil("notification closed", () -> notification() == null);
        assertEquals(1, MusicService.flag);
        // After that close, one tap on the bar plays again and posts the notification again.
        search.findViewById(R.id.bottom_play).performClick();
        waitUntil("one tap plays again", () -> playing("show-12.wav") && notification() != null);
        search.findViewById(R.id.bottom_play).performClick();
        waitUntil("paused from the bar", () -> !playing("show-12.wav"));
        // Closing the bar while paused hides it and leaves no notification behind.
        search.findViewById(R.id.bottmo_close).performClick();
        waitUntil("closed while paused", () -> notification() == null && bar.getVisibility() == View.GONE);
    }
}
