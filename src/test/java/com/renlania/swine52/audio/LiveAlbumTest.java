/*
 * Tests LiveActivity, the album player, opened either through the audio slide of the knowledge
 * tab's banner or directly with an album id. The main test steps through shows, picks one from
 * PlayListActivity and recovers from a playback error. It also likes, favourites, shares and
 * comments. The second test checks that a signed-out user is sent to sign-in and that an album
 * with no shows leaves playback paused with its controls disabled. album and albumIntent are
 * package-private so the other audio tests open albums the same way. MusicService.flag reads as 0
 * while playing and 1 while paused.
 */
package com.renlania.swine52.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CommentActivity;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.PlayListActivity;
import com.renlania.swine52.aizhubao.activity.ShareActivity;
import com.renlania.swine52.aizhubao.activity.SigninActivity;
import com.renlania.swine52.aizhubao.service.MusicService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The audio album player, from the knowledge tab's banner. */
public class LiveAlbumTest extends AudioTest {

    @Test
    public void albumFromBannerPlaysStepsPicksLikesFavouritesSharesComments() {
        signUp();
        LiveActivity live = openFromBanner(start(MainActivity.class));
        View root = live.getWindow().getDecorView();
        // Opening from the banner starts the first show of the album with no tap on play.
        waitUntil("the album playing", () -> text(root, R.id.audio_text).equals("Morning talk 1") && playing("show-11.wav"));
        assertEquals("Morning farm talk", text(root, R.id.audio_name));
        assertEquals(0, MusicService.flag);
        // The service posts a notification whose song name follows the current show.
        waitUntil("the notification", () -> notification() != null && text(notification(), R.id.song_name).equals("Morning talk 1"));

        live.toNextMusic(null);
        waitUntil("the next show", () -> text(root, R.id.audio_text).equals("Morning talk 2") && playing("show-12.wav"));
        // The album has two shows, so a second step forward stays on the last one and shows a
        // toast instead.
        live.toNextMusic(null);
        assertEquals("已是最后一个", ShadowToast.getTextOfLatestToast());
        live.toPreMusic(null);
        waitUntil("the previous show", () -> text(root, R.id.audio_text).equals("Morning talk 1") && playing("show-11.wav"));

        root.findViewById(R.id.lay_collect).performClick();
        Intent pick = nextStarted();
        PlayListActivity list = start(PlayListActivity.class, pick);
        ListView rows = list.findViewById(R.id.listView);
        assertEquals(2, rows.getCount());
        // Clicking the second row makes PlayListActivity set its result, which is then handed to
        // LiveActivity by hand, as the framework would do on return.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        shadowOf(live).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitUntil("the picked show", () -> text(root, R.id.audio_text).equals("Morning talk 2") && playing("show-12.wav"));
        // a playback error: the reconnect plays the show again
        for (ShadowMediaPlayer p : players) if (p.getState() == ShadowMediaPlayer.State.STARTED) p.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // The error stops the show at once, and the wait below shows the service starting the same
        // show again.
        assertFalse(playing("show-12.wav"));
        waitUntil("playing again after the error", () -> playing("show-12.wav"));

        live.toPlayList(null);
        waitUntil("favourite", () -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
        // Favourite and like states are read from the drawable each icon was created from, the
        // selected variants after the server confirms.
        assertEquals(R.drawable.new_icon_sc_sel, background(root.findViewById(R.id.live)));
        // onDowanload performs the like here, judged by the toast and the icon it produces.
        live.onDowanload(null);
        waitUntil("like", () -> "Liked".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.new_icon_dz_sel, background(root.findViewById(R.id.iv_download1)));

        live.toShare(null);
        Intent share = nextStarted();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share screen receives the album title, not the title of the show playing.
        assertEquals("Morning farm talk", share.getStringExtra("share_title"));
        // Share and comment only start their screens; the intents are checked without running
        // those activities.
        live.toComment(null);
        Intent comment = nextStarted();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("1", comment.getStringExtra("mColumn"));
    }

    @Test
    public void signedOutUserIsSentToSignInAndAnEmptyAlbumPausesAndCannotPlay() {
        LiveActivity live = album("1");
        View root = live.getWindow().getDecorView();
        // Without signUp the album still plays; favouriting and commenting are what require
        // sign-in.
        waitUntil("the album playing", () -> playing("show-11.wav"));
        live.toPlayList(null);
        // Each refusal opens SigninActivity with islogin false, which assertSignIn checks.
        assertSignIn(nextStarted());
        live.toComment(null);
        assertSignIn(nextStarted());

        // Album "0" brings no shows; opening it pauses what album 1 was playing and resets flag to
        // 1.
        LiveActivity none = album("0");
        waitUntil("paused", () -> !playing("show-11.wav") && MusicService.flag == 1);
        assertFalse(none.findViewById(R.id.ib_play_start).isEnabled());
        assertFalse(none.findViewById(R.id.lay_collect).isEnabled());
    }

    static LiveActivity album(String id) {
        return start(LiveActivity.class, albumIntent(id));
    }

    static Intent albumIntent(String id) {
        // index 0 picks the album's first show, which is what album("1") then plays.
        return new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("albumId", id).putExtra("index", 0).putExtra("isplay", false);
    }

    private static void assertSignIn(Intent next) {
        assertEquals(SigninActivity.class.getName(), next.getComponent().getClassName());
        // The default true makes a missing extra fail, so islogin must be present and false.
        assertFalse(next.getBooleanExtra("islogin", true));
    }

    /** Scrolls the knowledge tab's feed to its banner row, turns it to the audio slide and taps it. */
    private static LiveActivity openFromBanner(MainActivity main) {
        // "Choosing gilts" is an article the test server returns; its view is used to locate the
        // feed's RecyclerView.
        main.findViewById(R.id.rl_knowledge).performClick();
        waitUntil("articles", () -> findText(main.findViewById(R.id.viewPager), "Choosing gilts") != null);
        View row = findText(main.findViewById(R.id.viewPager), "Choosing gilts");
        while (!(row instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView feed = (RecyclerView) row;
        ConvenientBanner<?> banner = null;
        // The banner row may not exist until scrolled into view, so each position is scrolled to
        // and the looper idled before searching; the loop stops at the first match or the
        // adapter's end.
        for (int i = 0; banner == null && i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            banner = audioBanner(feed);
        }
        ViewPager pager = banner.getViewPager();
        // Page 2 is the audio slide; false jumps without animation so the page is current after
        // one idle.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking every child of the pager covers the shown page, whatever order the pager keeps
        // its pages in; intents started by other pages are skipped below.
        for (int i = 0; i < pager.getChildCount(); i++) pager.getChildAt(i).performClick();
        // Reads started intents until it finds one for LiveActivity, which it starts, or runs out
        // and fails.
        for (Intent next = nextStarted(); next != null; next = nextStarted())
            if (next.getComponent().getClassName().equals(LiveActivity.class.getName())) return start(LiveActivity.class, next);
        throw new AssertionError("no audio page started");
    }

    private static ConvenientBanner<?> audioBanner(View v) {
        // A banner matches only when its pager adapter has exactly three pages, which singles out
        // the audio banner among the feed's views.
        if (v instanceof ConvenientBanner && ((ConvenientBanner<?>) v).getViewPager().getAdapter() != null
                && ((ConvenientBanner<?>) v).getViewPager().getAdapter().getCount() == 3) return (ConvenientBanner<?>) v;
        // Otherwise searches the children depth-first, returning the first match, or null when
        // none is found.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ConvenientBanner<?> b = audioBanner(((ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        return null;
    }
}
