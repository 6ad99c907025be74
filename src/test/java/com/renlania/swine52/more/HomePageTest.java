/*
 * Exercises HomeFragment inside MainActivity after a sign-up. It waits for the sixteen-item
 * section list and the banner, then reaches sections by adapter position with row and checks which
 * activity each click starts. A trailer row subscribes, and a guess row reloads random courses,
 * watched with a DataSetObserver. Finally the fragment is removed, and the adapter's notice
 * handler must have nothing left queued.
 */
package com.renlania.swine52.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.OpenClassActivity;
import com.renlania.swine52.aizhubao.adapter.HomeAdapter;
import com.renlania.swine52.aizhubao.fragment.HomeFragment;
import com.renlania.swine52.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

/** The home page fragment, shown in MainActivity (its free-audio rows read MainActivity). */
public class HomePageTest extends MoreTest {

    @Test
    public void homeShowsSectionsBannerAndSubscribes() throws Exception {
        signUp();
        HomeFragment home = inMain(new HomeFragment());
        View v = home.getView();
        RecyclerView list = first(v, RecyclerView.class);
        // Sixteen adapter items are expected once the sections have arrived.
        waitUntil("sections", () -> list.getAdapter().getItemCount() == 16);
        ConvenientBanner banner = first(v, ConvenientBanner.class);
        // The update check stores isHasNewVersion, but it shows no alert dialog.
        waitUntil("banner and update check", () -> banner.getViewPager().getAdapter() != null
                && SharedPreferencesUtil.getInstance().getBoolean("isHasNewVersion", false));
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Drops the Intents started so far, so the next last is the banner's.
        last();
        banner.getViewPager().getChildAt(0).performClick();
        assertEquals("article-105", last().getStringExtra("path_name"));

        // Row 2 holds the shop entry, which opens the promotion list.
        click(findText(row(list, 2), "Shop live"));
        Intent shop = last();
        assertEquals("promotion", shop.getStringExtra("post_model"));
        waitFor(root(start(OpenClassActivity.class, shop)), "Shop live: farm tools");

        View trailer = row(list, 4);
        assertNotNull(findText(trailer, "Coming up"));
        assertNotNull(findText(trailer, "Live: heat detection in practice"));
        findText(trailer, "+立即报名").performClick();
        // The row is fetched again because the subscribed label appears after the reply.
        waitUntil("subscribed", () -> findText(row(list, 4), "报名成功") != null);
        assertEquals("Subscribed", toast());

        row(list, 7).performClick();
        assertEquals("ExpertActivity", started());
        View courses = row(list, 13);
        click(findText(courses, "Sow productivity course"));
        assertEquals("CourseDetialActivity", started());

        View guess = row(list, 15);
        ListView rand = (ListView) guess.findViewById(R.id.list_special);
        // An array lets the observer set a flag the lambda can read.
        boolean[] changed = {false};
        rand.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        guess.findViewById(R.id.guess_name).performClick();
        waitUntil("random courses", () -> changed[0]);
        assertEquals(2, rand.getAdapter().getCount());
        v.findViewById(R.id.lay_sousuo).performClick();
        assertEquals("SearchActivity", started());

        // closing the home screen ends the reading notice's self-posting loop
        Field loop = HomeAdapter.class.getDeclaredField("mHandler");
        loop.setAccessible(true);
        Handler notice = (Handler) loop.get(list.getAdapter());
        // Scrolling to row 11 binds the reading notice, after which its handler keeps message 1
        // queued.
        row(list, 11);
        waitUntil("the reading notice turning", () -> notice.hasMessages(1));
        // commitNow removes the fragment at once, so the queue can be checked right after.
        home.getFragmentManager().beginTransaction().remove(home).commitNow();
        assertFalse(notice.hasMessages(1));
    }
}
