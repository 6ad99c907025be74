/*
 * Walks the launcher flow end to end with native graphics and writes a PNG of each screen: the
 * splash with its ad, the welcome screen, the main screen once its list has items, and the main
 * screen again after a second launch. follow turns the latest started-activity intent into a
 * running activity. settle spends about a second of both real time and looper time so that images
 * can arrive. shot draws the window's decor view into a bitmap and saves it.
 */
package com.renlania.swine52;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renlania.swine52.aizhubao.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start (README): the stand-in server, then the launcher activity followed past the splash
 * to the welcome screen on a first run and to the main screen after, with a screenshot of each
 * screen under target/screens/. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server at " + server.baseUrl());
        Activity launch = start(LaunchActivity.class);
        waitUntil("the ad", () -> launch.findViewById(R.id.next).getVisibility() == View.VISIBLE);
        settle();
        shot(launch, "1-launch");
        // Five seconds of looper time let the splash hand off by itself; on this first launch the
        // next screen is the welcome screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity welcome = follow();
        shot(welcome, "2-welcome");
        welcome.findViewById(R.id.welcome_skip).performClick();
        Activity main = follow();
        // Waits for a shown RecyclerView with more than one item, meaning the list reply has been
        // drawn.
        waitUntil("the knowledge list", () -> filledList(main.getWindow().getDecorView()));
        settle();
        shot(main, "3-main");

        Activity again = start(LaunchActivity.class);
        waitUntil("the ad", () -> again.findViewById(R.id.next).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.next).performClick();
        Activity second = follow();
        waitUntil("the knowledge list", () -> filledList(second.getWindow().getDecorView()));
        settle();
        shot(second, "4-main-second-run");
        System.out.println("screenshots in target/screens/; first run went through " + WelcomeActivity.class.getSimpleName());
    }

    /**
     * Starts the class named in the next started intent, by reflection and with that same intent,
     * so its extras carry over. If nothing was started the intent is null and the call throws a
     * NullPointerException; a class that is not an Activity makes asSubclass throw.
     */
    private static Activity follow() throws Exception {
        Intent next = nextStarted();
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Lets images in flight arrive. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of 20 ms looper time plus a 20 ms real sleep come to about one second of
        // each.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * True if any shown RecyclerView under v has an adapter with more than one item. A
     * RecyclerView with too few items gives false only for that branch, and the search goes on
     * through its siblings.
     */
    private static boolean filledList(View v) {
        if (v instanceof RecyclerView && v.isShown()) {
            RecyclerView.Adapter<?> a = ((RecyclerView) v).getAdapter();
            return a != null && a.getItemCount() > 1;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (filledList(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the JVM's working directory.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
