/*
 * Opens BackPlayListActivity for recording class-4 of class class-2 and walks through its screen.
 * It checks title, hit count, the single slide and its "1/1" counter, and the share intent. It
 * also covers audio, recovery after a player error, pausing, and the introduction dialog. It ends
 * by picking a row from the expert's list, which reloads the screen in place. Every created shadow
 * player is recorded so an error can be raised on the newest one.
 */
package com.renlania.swine52.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.BackPlayListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Playback of a recorded class with its slides and the list of the expert's other recordings. */
public class PlaybackTest extends LiveTest {

    @Test
    public void recordedClassPlaysWithSlidesAndTheListReloadsAPick() throws Exception {
        // Registered before the screen starts so its player finds the recording's audio.
        media("class-4.wav");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((p, shadow) -> players.add(shadow));
        BackPlayListActivity play = start(BackPlayListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BackPlayListActivity.class)
                .putExtra("path_name", "class-4").putExtra("class_path_name", "class-2"));
        waitUntil("class", () -> text(root(play), R.id.back_name).equals("Recorded: sow feeding curves"));
        // Strips the "次播放" suffix: "12次播放" gives 12. A reload must then show 13.
        int hits = Integer.parseInt(text(root(play), R.id.back_hits).replace("次播放", ""));
        assertEquals(1, ((ViewPager) play.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals("1/1", text(root(play), R.id.show_webimage_imagepath_textview));
        // Sharing starts a screen whose share_title is the recording's name.
        play.onshare(null);
        assertEquals("Recorded: sow feeding curves", shadowOf(play).getNextStartedActivity().getStringExtra("share_title"));
        waitUntil("audio", () -> playing(play));
        // a playback error: a tap waits for the reconnect, which plays again on a new player
        players.get(players.size() - 1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // The tap waits for the reconnect. The count taken after it makes the wait need a newer
        // player.
        play.findViewById(R.id.back_start).performClick();
        int before = players.size();
        waitUntil("audio after the error", () -> players.size() > before && playing(play));
        // onPlay pauses the playing audio.
        play.onPlay(null);
        assertTrue(!playing(play));
        play.onIntroduced(null);
        assertTrue(dialogShows("Feeding sows through gestation."));

        waitUntil("list", () -> find(root(play), "Dr. Wang Lei") != null);
        // Picking a row reloads this same screen, raising the hit count by one and playing again.
        row(find(root(play), "Dr. Wang Lei")).performClick();
        waitUntil("reloaded", () -> text(root(play), R.id.back_hits).equals((hits + 1) + "次播放"));
        waitUntil("audio again", () -> playing(play));
    }
}
