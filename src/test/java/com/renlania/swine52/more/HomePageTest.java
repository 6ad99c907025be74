package com.renlania.swine52.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.fragment.HomeFragment;
import com.renlania.swine52.util.SharedPreferencesUtil;

import org.junit.Test;

/** J35: the home page fragment, shown in MainActivity (its free-audio rows read MainActivity). */
public class HomePageTest extends MoreTest {

    @Test
    public void homeShowsSectionsBannerAndSubscribes() throws Exception {
        long t0 = System.currentTimeMillis();
        newUser();
        System.out.println("T user " + (System.currentTimeMillis() - t0));
        HomeFragment home = inMain(new HomeFragment());
        System.out.println("T main " + (System.currentTimeMillis() - t0));
        View v = home.getView();
        RecyclerView list = first(v, RecyclerView.class);
        waitUntil("sections", () -> list.getAdapter().getItemCount() == 16);
        System.out.println("T sections " + (System.currentTimeMillis() - t0));
        ConvenientBanner banner = first(v, ConvenientBanner.class);
        waitUntil("banner and update check", () -> banner.getViewPager().getAdapter() != null
                && SharedPreferencesUtil.getInstance().getBoolean("isHasNewVersion", false));
        assertEquals(2, banner.getViewPager().getAdapter().getCount());

        System.out.println("T banner " + (System.currentTimeMillis() - t0));
        View trailer = row(list, 4);
        assertNotNull(find(trailer, "Coming up"));
        assertNotNull(find(trailer, "Live: heat detection in practice"));
        find(trailer, "+立即报名").performClick();
        waitUntil("subscribed", () -> find(row(list, 4), "报名成功") != null);
        assertEquals("Subscribed", toast());

        System.out.println("T sub " + (System.currentTimeMillis() - t0));
        last();
        row(list, 7).performClick();
        assertEquals("ExpertActivity", started());
        View courses = row(list, 13);
        assertNotNull(find(courses, "Sow productivity course"));
        click(find(courses, "Sow productivity course"));
        assertEquals("CourseDetialActivity", started());
        row(list, 15).findViewById(R.id.guess_name).performClick();
        waitUntil("random courses", () -> toast() != null);
    }
}
