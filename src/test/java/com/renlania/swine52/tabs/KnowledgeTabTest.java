package com.renlania.swine52.tabs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;

import org.junit.Test;

/** J03: knowledge tab: type tabs, article list with slide banner, paging, reader, banner clicks. */
public class KnowledgeTabTest extends AppTest {

    @Test
    public void typeTabsListArticlesWithBannerAndPages() {
        T(); MainActivity main = start(MainActivity.class);
        View pager = main.findViewById(R.id.viewPager);
        try { waitUntil("articles", () -> findText(pager, "Choosing gilts for the breeding herd") != null); } catch (AssertionError e) {
            ViewPager vp = (ViewPager) pager;
            System.out.println("DIAG2 adapter=" + vp.getAdapter() + " count=" + (vp.getAdapter() == null ? -1 : vp.getAdapter().getCount()) + " children=" + vp.getChildCount() + " tabs=" + findText(main.findViewById(R.id.tabLayout), "Breeding"));
            for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                System.out.println("DIAG2 top " + f + " " + f.isVisible());
                for (android.support.v4.app.Fragment c : f.getChildFragmentManager().getFragments()) System.out.println("DIAG2 child " + c + " view=" + c.getView() + " added=" + c.isAdded());
            }
            for (int i = 0; i < vp.getChildCount(); i++) { View c = vp.getChildAt(i); RecyclerView r = ((com.renlania.swine52.view.recyclerview.EasyRecyclerView) c.findViewById(R.id.recyclerview)).getRecyclerView();
                System.out.println("DIAG2 page " + c + " items=" + r.getAdapter().getItemCount() + " kids=" + r.getChildCount() + " shown=" + c.isShown()); }
            throw e; }
        RecyclerView breeding = list(pager, "Choosing gilts for the breeding herd");
        ViewPager slides = ((ConvenientBanner) breeding.getChildAt(0).findViewById(R.id.convenientBanner)).getViewPager();
        try { waitUntil("slides", () -> slides.getAdapter() != null && slides.getAdapter().getCount() == 2); } catch (AssertionError e) {
            System.out.println("DIAG " + slides.getAdapter() + " " + (slides.getAdapter() == null ? -1 : slides.getAdapter().getCount()) + " " + breeding.getChildAt(0).findViewById(R.id.convenientBanner) + " " + slides.getParent() + " " + breeding.getChildCount());
            for (int i = 0; i < breeding.getChildCount(); i++) System.out.println("DIAG child " + breeding.getChildAt(i) + " " + breeding.getChildAdapterPosition(breeding.getChildAt(i)));
            throw e; }
        slides.getChildAt(0).performClick();
        assertStarted(WebViewActivity.class, "url", server.baseUrl().replace("App/", "page/news"));
        slides.setCurrentItem(1, false);
        pageShown(slides, 1).performClick();
        assertStarted(VideodetailsActivity.class, "path_name", "video-201");

        row(findText(pager, "Choosing gilts for the breeding herd")).performClick();
        assertStarted(ProbationActivity.class, "path_name", "article-101");

        findText(main.findViewById(R.id.tabLayout), "Disease control").performClick();
        T(); waitUntil("page 1", () -> findText(pager, "Biosecurity at the farm gate") != null);
        RecyclerView disease = list(pager, "Biosecurity at the farm gate");
        assertEquals(1 + 10, disease.getAdapter().getItemCount());
        disease.scrollToPosition(10);
        T(); waitUntil("page 2", () -> disease.getAdapter().getItemCount() == 1 + 11);
        disease.scrollToPosition(11);
        T(); waitUntil("truck washing", () -> findText(disease, "Truck washing checks") != null);
        assertEquals(1 + 11, disease.getAdapter().getItemCount());
    }

    static long t0 = System.currentTimeMillis();
    static void T() { System.out.println("TT " + (System.currentTimeMillis() - t0) + " " + Thread.currentThread().getStackTrace()[2].getLineNumber()); }
    static void assertStarted(Class<?> screen, String key, String value) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(key));
    }

    static View pageShown(ViewPager pager, int position) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == position * pager.getWidth()) return page;
        }
        return null;
    }

    static RecyclerView list(View root, String text) {
        return (RecyclerView) row(findText(root, text)).getParent();
    }

    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
