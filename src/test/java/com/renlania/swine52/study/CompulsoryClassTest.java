/*
 * Follows one compulsory class from its detail page through the audio, video, study-time and note
 * screens, opening each with the intent the detail page started for it. Robolectric controllers
 * drive the lifecycle where pause or resume matters. Audio runs on ShadowMediaPlayer, given a
 * length for the class's audio URL before its screen opens. Wall-clock time measured around the
 * audio screen then sets the upper bound for the study seconds reported. Notes are checked for
 * validation and listing, and a second class must show an empty notes list.
 */
package com.renlania.swine52.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ComplusoryDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.CompulsroyVideoActivity;
import com.renlania.swine52.aizhubao.activity.MusicActivity;
import com.renlania.swine52.aizhubao.activity.MyStudyTimeActivity;
import com.renlania.swine52.aizhubao.activity.NotesActivity;
import com.renlania.swine52.aizhubao.activity.NotesDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.StudyTimeActivity;
import com.renlania.swine52.view.recyclerview.EasyRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Compulsory class: detail, audio, video, notes, and the study time they report. */
public class CompulsoryClassTest extends AppTest {

    /**
     * Starts the detail screen with the class under the name extra and returns it only after its
     * WebView has received loadDataWithBaseURL, so callers can read the HTML at once.
     */
    static ComplusoryDetiaclActivity detail(String name) {
        ComplusoryDetiaclActivity d = start(ComplusoryDetiaclActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComplusoryDetiaclActivity.class).putExtra("name", name));
        WebView web = d.findViewById(R.id.html_content);
        waitUntil("the class", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return d;
    }

    /**
     * The decor view serves as the search root for the text helpers.
     */
    static View root(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void classDetailAudioVideoNotesAndStudyTime() {
        signUp();
        ComplusoryDetiaclActivity d = detail("req-33");
        assertTrue(shadowOf((WebView) d.findViewById(R.id.html_content)).getLastLoadDataWithBaseURL().data.contains("never enter a pit alone"));
        clickText(root(d), "收藏");
        int faved = d.getResources().getColor(R.color.bg_readhit);
        // The favourite counts as taken once the favourite label turns the bg_readhit colour.
        waitUntil("the favourite", () -> ((android.widget.TextView) d.findViewById(R.id.favor_text)).getCurrentTextColor() == faved);

        // audio: plays the class's audio; back reports the time and closes
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every created player's shadow is collected, because after an error the screen plays on a
        // new player and the test must watch the newest one.
        ShadowMediaPlayer.setCreateListener((p, shadow) -> players.add(shadow));
        // The media registered for the URL held by the detail screen's static detiaclDetial lasts
        // 60000 ms and starts with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ComplusoryDetiaclActivity.detiaclDetial.audio_url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        clickText(root(d), "音频");
        // t0 is taken before the audio screen exists, so spent covers all the time that screen
        // could count.
        long t0 = System.currentTimeMillis();
        // The audio screen is built through a controller so the test can later pause, stop and
        // destroy it.
        ActivityController<MusicActivity> mc = Robolectric.buildActivity(MusicActivity.class, nextStarted()).setup();
        MusicActivity m = mc.get();
        assertEquals("Manure pit gases", text(root(m), R.id.audio_text));
        waitUntil("the audio playing", () -> !players.isEmpty() && players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.STARTED);
        // a playback error: a tap waits for the reconnect, which plays again on a new player
        players.get(players.size() - 1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        m.findViewById(R.id.ib_play_start).performClick();
        int before = players.size();
        waitUntil("the audio playing again", () -> players.size() > before && players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.STARTED);
        // A full second of playback is needed for the count checked later to reach at least 1.
        try { Thread.sleep(1000); } catch (InterruptedException e) { throw new AssertionError(e); }
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil("the audio screen closing", m::isFinishing);
        // The short sleep after the pause comes before spent is taken, so spent still bounds
        // anything counted up to the pause.
        mc.pause();
        try { Thread.sleep(300); } catch (InterruptedException e) { throw new AssertionError(e); }
        long spent = System.currentTimeMillis() - t0;
        mc.stop().destroy();

        // video: the class's video in the player; back reports the time and closes
        clickText(root(d), "视频");
        CompulsroyVideoActivity v = start(CompulsroyVideoActivity.class, nextStarted());
        assertEquals("Manure pit gases", text(root(v), R.id.viedo_textname));
        // The video player must receive the detail screen's video_url unchanged.
        assertEquals(ComplusoryDetiaclActivity.detiaclDetial.video_url, ((fm.jiecao.jcvideoplayer_lib.JCVideoPlayer) v.findViewById(R.id.jc_videoplay)).url);
        v.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil("the video screen closing", v::isFinishing);

        // study time of this class and of all classes
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        clickText(root(d), "学习时长");
        StudyTimeActivity st = start(StudyTimeActivity.class, nextStarted());
        waitUntil("the study time", () -> findText(root(st), today) != null);
        // the time on the audio screen is counted once, though closing it reports again on pause
        int seconds = Integer.parseInt(text(st.findViewById(R.id.recyclerview), R.id.count));
        assertTrue(seconds + " s counted", seconds >= 1 && seconds * 1000 <= spent);
        // The all-classes study time must also show a row for today.
        MyStudyTimeActivity my = start(MyStudyTimeActivity.class);
        waitUntil("my study time", () -> findText(root(my), today) != null);

        // notes: an empty note is refused; a written one is saved and listed
        clickText(root(d), "笔记");
        // The notes list is kept in a controller so that it can be paused and resumed after the
        // note is saved.
        ActivityController<NotesActivity> nc = Robolectric.buildActivity(NotesActivity.class, nextStarted()).setup();
        nc.get().findViewById(R.id.notes_but).performClick();
        NotesDetiaclActivity nd = start(NotesDetiaclActivity.class, nextStarted());
        ((EditText) nd.findViewById(R.id.notes_title)).setText("Pit safety");
        nd.findViewById(R.id.notes_but).performClick();
        // A title without content is refused, and the editor stays open.
        assertEquals("标题和内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) nd.findViewById(R.id.notes_content)).setText("Fans on before anyone goes near.");
        nd.findViewById(R.id.notes_but).performClick();
        waitUntil("the note saved", nd::isFinishing);
        // The saved note must show after this pause and resume.
        nc.pause().resume();
        waitUntil("the note listed", () -> findText(root(nc.get()), "Fans on before anyone goes near.") != null);
        assertNotNull(findText(root(nc.get()), "Pit safety"));

        // another class: its own detail first, and none of the notes above
        ComplusoryDetiaclActivity other = detail("req-31");
        assertTrue(shadowOf((WebView) other.findViewById(R.id.html_content)).getLastLoadDataWithBaseURL().data.contains("Water, feed"));
        clickText(root(other), "笔记");
        // The list of the second class is read as soon as the first reply lands.
        ActivityController<NotesActivity> none = Robolectric.buildActivity(NotesActivity.class, nextStarted()).create().start().resume();
        RecyclerView notes = ((EasyRecyclerView) none.get().findViewById(R.id.recyclerview)).getRecyclerView();
        // Stepping stops once rows appear or the refresh indicator is gone, so the zero count is
        // asserted after a reply and not before loading starts.
        stepUntil("the first reply", () -> notes.getAdapter().getItemCount() > 0 || !refreshing(root(none.get())));
        assertEquals(0, notes.getAdapter().getItemCount());
    }
}
