/*
 * Plays audio from three lists and checks that the players, the bottom bar and the player page
 * stay in step. The free-list test walks play-all, pause, reversing the order, tapping a row, then
 * the player page with its play button and previous step. The elective test plays a row inside
 * MainActivity and drives it from the bar. The favourites test adds an album and opens it from
 * AudioFagment in a bare host. Shared playlist state lives in Bimp.livning, which the tests read
 * directly.
 */
package com.renlania.swine52.audio;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CollarMusicActivity;
import com.renlania.swine52.aizhubao.activity.FreeListActivity;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.fragment.AudioFagment;
import com.renlania.swine52.aizhubao.fragment.CollarClassFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The free/recommended list with play-all and order, the audio player page, the elective list and favourite albums. */
public class AudioListTest extends AudioTest {

    @Test
    public void freeListPlaysAllReordersAndOpensThePlayerPage() {
        FreeListActivity list = start(FreeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeListActivity.class).putExtra("post_type", "recommended"));
        View root = list.getWindow().getDecorView(), playAll = root.findViewById(R.id.image_allplay);
        // The list loads from the server; "已更新2条" shows two shows arrived, which the later order
        // check relies on.
        waitUntil("the list", () -> findText(root, "Free: tail biting") != null && findText(root, "已更新2条") != null);
        playAll.performClick();
        // Play-all starts the first row of the default order, the newer show audio-72.
        waitUntil("the newest playing", () -> playing("audio-72.wav"));
        assertEquals("暂停播放", text(root, R.id.play_state));
        assertEquals(View.VISIBLE, root.findViewById(R.id.bottmo_rel).getVisibility());
        assertEquals("Free: tail biting", text(root, R.id.bottmo_name));
        // A second tap on play-all pauses instead of restarting, and the label returns to its
        // play-all text.
        playAll.performClick();
        waitUntil("paused", () -> !playing("audio-72.wav") && text(root, R.id.play_state).equals("全部播放"));

        root.findViewById(R.id.but_state).performClick();
        // The order button flips the list to ascending; the reordered list is read from
        // Bimp.livning.show_lists, which must still hold both shows, oldest first.
        assertEquals("升序", text(root, R.id.text_reverse));
        waitUntil("oldest first", () -> Bimp.livning.show_lists.size() == 2
                && Bimp.livning.show_lists.get(0).show_name.equals("Free: the first hour of life"));
        playAll.performClick();
        waitUntil("the oldest playing", () -> playing("audio-71.wav") && text(root, R.id.bottmo_name).equals("Free: the first hour of life"));
        // Tapping a row switches playback to it, so the other file must stop.
        clickText(root, "Free: tail biting");
        waitUntil("the tapped row playing", () -> playing("audio-72.wav") && !playing("audio-71.wav"));

        // CollarMusicActivity is started without extras and shows the show the shared state marks
        // as current, here the tapped one.
        CollarMusicActivity page = start(CollarMusicActivity.class);
        View pageRoot = page.getWindow().getDecorView(), button = page.findViewById(R.id.ib_play_start);
        assertEquals("Free: tail biting", text(pageRoot, R.id.audio_text));
        assertEquals("2024-03-05 07:30", text(pageRoot, R.id.audio_name));
        // The button's background gives the state: the stop drawable while playing, the play
        // drawable while paused.
        assertEquals(R.drawable.audioplay_icon_stopbutton_nor2x, background(button));
        button.performClick();
        waitUntil("paused on the page", () -> !playing("audio-72.wav"));
        assertEquals(R.drawable.audioplay_icon_playbutton_nor2x, background(button));
        button.performClick();
        waitUntil("playing on the page", () -> playing("audio-72.wav"));
        // Stepping back from the newer show reaches the older one, and the page title follows.
        page.toPreMusic(null);
        waitUntil("the earlier show playing", () -> playing("audio-71.wav") && !playing("audio-72.wav"));
        assertEquals("Free: the first hour of life", text(pageRoot, R.id.audio_text));
        assertEquals(R.drawable.audioplay_icon_stopbutton_nor2x, background(button));
    }

    @Test
    public void electiveListInTheMainScreenPlaysARowWithTheBar() {
        MainActivity main = start(MainActivity.class);
        // commitNow attaches the fragment to MainActivity's content before the test waits for its
        // rows, so the activity's bottom bar serves it.
        main.getSupportFragmentManager().beginTransaction().add(R.id.content, new CollarClassFragment()).commitNow();
        View root = main.getWindow().getDecorView();
        waitUntil("the electives", () -> findText(root, "Elective: summer heat") != null);
        clickText(root, "Elective: summer heat");
        waitUntil("the row playing", () -> playing("audio-62.wav"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.bottmo_rel).getVisibility());
        assertEquals("Elective: summer heat", text(root, R.id.bottmo_name));
        root.findViewById(R.id.bottom_play).performClick();
        // When paused from the bar, its button switches to the bottom_play drawable.
        waitUntil("paused from the bar", () -> !playing("audio-62.wav") && background(root.findViewById(R.id.bottom_play)) == R.drawable.bottom_play);
        root.findViewById(R.id.bottom_play).performClick();
        waitUntil("playing from the bar", () -> playing("audio-62.wav"));
        // Play-all on this screen pauses the row already playing instead of starting the list
        // over.
        root.findViewById(R.id.image_allplay).performClick();
        waitUntil("paused from play-all", () -> !playing("audio-62.wav"));
        // Closing the bar hides it; playback had already been paused.
        root.findViewById(R.id.bottmo_close).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.bottmo_rel).getVisibility());
    }

    @Test
    public void favouriteAlbumsListOpensTheAlbum() {
        // Favourites need a signed-in account, so signUp comes first.
        signUp();
        LiveActivity live = LiveAlbumTest.album("2");
        waitUntil("the album", () -> text(live.getWindow().getDecorView(), R.id.audio_text).equals("Vet on call 1"));
        // On LiveActivity, toPlayList adds the album to favourites, confirmed by the toast.
        live.toPlayList(null);
        waitUntil("favourite", () -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
        // A plain FragmentActivity hosts AudioFagment, so the favourites list runs apart from
        // MainActivity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment albums = new AudioFagment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, albums).commitNow();
        waitUntil("the favourite album", () -> findText(albums.getView(), "Vet on call") != null);
        // Drains one pending started intent, so that the intent read after the click belongs to
        // the click.
        nextStarted();
        clickText(albums.getView(), "Vet on call");
        Intent open = nextStarted();
        assertEquals(LiveActivity.class.getName(), open.getComponent().getClassName());
        // The tapped favourite opens LiveActivity for album "2", the one just favourited.
        assertEquals("2", open.getStringExtra("albumId"));
    }
}
