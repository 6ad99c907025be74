/*
 * Drives the launcher activity and the main shell under Robolectric, against the server that
 * AppTest starts once for the whole test JVM. Each launch test starts LaunchActivity, waits with
 * waitUntil until the ad's next button is visible, then either taps or advances the main looper's
 * clock, and reads the screen it hands off to from nextStarted. The order of launches within a
 * test matters: the first LaunchActivity goes on to WelcomeActivity and a second one goes on to
 * MainActivity. The last test clicks through the main tabs, recreates the activity and checks the
 * back key.
 */
package com.renlania.swine52;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.aizhubao.activity.WelcomeActivity;
import com.renlania.swine52.aizhubao.fragment.FindFragment;
import com.renlania.swine52.aizhubao.fragment.KnowLedgeFragment;
import com.renlania.swine52.aizhubao.fragment.MeFragment;
import com.renlania.swine52.aizhubao.fragment.ReadFragment;
import com.renlania.swine52.aizhubao.service.MusicService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Launch and main shell, from the launcher activity. */
public class LaunchTest extends AppTest {

    @Test
    public void splashShowsAdThenWelcomeOnFirstRunAndMainAfter() {
        LaunchActivity launch = start(LaunchActivity.class);
        waitUntil("the ad", () -> launch.findViewById(R.id.next).getVisibility() == View.VISIBLE);
        // Five seconds of looper time let the splash hand off by itself, with no tap; on this
        // first launch it goes to WelcomeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A second launch in the same test takes the later path, so tapping next leads to
        // MainActivity instead of the welcome screen.
        LaunchActivity again = start(LaunchActivity.class);
        waitUntil("the ad", () -> again.findViewById(R.id.next).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.next).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tappingTheAdOpensItsPageAndBackGoesOnToMain() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity launch = controller.get();
        waitUntil("the ad", () -> launch.findViewById(R.id.next).getVisibility() == View.VISIBLE);
        // Tapping the ad view starts a WebViewActivity whose url extra must begin with http.
        launch.findViewById(R.id.launch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").startsWith("http"));
        // Six seconds pass with nothing further started, so the splash holds its timed hand-off
        // while the ad page is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(null, nextStarted());
        // Pausing and resuming imitates coming back from the ad page; on resume the splash goes on
        // to WelcomeActivity, as on any first launch.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mainTabsSwitchAndDoubleBackExits() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Setting up MainActivity must have started MusicService, the first service the shadow
        // application recorded.
        assertEquals(MusicService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        int[] tabs = {R.id.rl_read, R.id.rl_find, R.id.rl_me, R.id.rl_knowledge};
        Class<?>[] shown = {ReadFragment.class, FindFragment.class, MeFragment.class, KnowLedgeFragment.class};
        // Tabs and fragment classes are paired by index, so each click must leave exactly one
        // visible fragment of the matching class in the content container.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], visibleFragment(main).getClass());
        }
        // After recreation, one content fragment must still be visible.
        main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(visibleFragment(main));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press leaves the activity running; only the second one finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(!main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the single visible fragment in R.id.content, or null if there is none; it fails the
     * test if two are visible at once.
     */
    private static Fragment visibleFragment(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.content && f.isVisible()) {
                assertEquals(null, visible);
                visible = f;
            }
        }
        return visible;
    }
}
