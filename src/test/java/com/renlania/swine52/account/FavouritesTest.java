/*
 * Checks the favourites screen's article and video tabs. It favourites an article and a video
 * straight through the app's HttpAPi, then opens the screen from the me tab and checks the first
 * row of each tab and which screen tapping it opens. Repeating the same onHertCom calls removes
 * both favourites, since a freshly opened favourites screen then lists no rows in either tab.
 */
package com.renlania.swine52.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CollectionActivity;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.api.HttpAPi;

import org.junit.Test;

/** Favourites: the articles and videos tabs list what the user favourited. */
public class FavouritesTest extends AccountTest {

    /**
     * Matches the exact text, unlike AppTest.findText, and ignores visibility; here it finds a tab
     * by its title.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void articleAndVideoTabsListFavourites() {
        register("13655500050");
        HttpAPi api = MyApp.getsInstance().getAppComponent().getReaderApi();
        // toBlocking().first() waits on the test thread for the first reply, which must carry
        // status 1.
        assertEquals("1", api.onHertCom("105", "article").toBlocking().first().status);
        assertEquals("1", api.onHertCom("201", "video").toBlocking().first().status);

        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rl_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tocollection).performClick();
        CollectionActivity favs = start(CollectionActivity.class, nextStarted());
        waitUntil("the favourite article", () -> "Biosecurity at the farm gate".equals(rowText(favs, 0, R.id.introduce_text)));
        row(favs, 0).performClick();
        assertEquals(ProbationActivity.class.getName(), nextStarted().getComponent().getClassName());

        withText(favs.findViewById(R.id.tabLayout), "视频").performClick();
        // Fragment index 1 is taken as the video tab's fragment, and only its view is searched, so
        // rows are read from its list alone.
        View videos = favs.getSupportFragmentManager().getFragments().get(1).getView();
        waitUntil("the favourite video", () -> row(videos, 0) != null && "Video: washing a farrowing room".equals(text(row(videos, 0), R.id.viedo_d)));
        row(videos, 0).performClick();
        assertEquals(VideodetailsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // once both are removed, the tabs list none
        assertEquals("1", api.onHertCom("105", "article").toBlocking().first().status);
        assertEquals("1", api.onHertCom("201", "video").toBlocking().first().status);
        CollectionActivity none = start(CollectionActivity.class);
        // Both conditions are needed, because row 0 is also null while the first reply is still
        // pending; the refresh spinner must have stopped as well.
        waitUntil("no favourite article", () -> !refreshing(none.getWindow().getDecorView()) && row(none, 0) == null);
        withText(none.findViewById(R.id.tabLayout), "视频").performClick();
        View noVideos = none.getSupportFragmentManager().getFragments().get(1).getView();
        waitUntil("no favourite video", () -> !refreshing(noVideos) && row(noVideos, 0) == null);
    }
}
