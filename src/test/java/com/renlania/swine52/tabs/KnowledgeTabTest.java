/*
 * Tests MainActivity's knowledge tab and holds the static helpers the other tab tests reuse to
 * reach the tab, a list, a row, a banner's pager and the next started screen. The first test
 * checks the header banner, an article row, picking a type through TypeActivity's result, and
 * paging. The second checks the ad row's banner, whose class slide needs a signed-in user.
 */
package com.renlania.swine52.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.activity.TypeActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Knowledge tab: type tabs, articles with the slide banner, paging, reader, banner clicks by slide_type. */
public class KnowledgeTabTest extends AppTest {

    @Test
    public void typeTabsListArticlesWithBannerAndPages() {
        MainActivity main = start(MainActivity.class);
        ViewPager pager = knowledge(main);
        RecyclerView breeding = list(pager, "Choosing gilts for the breeding herd");
        // The slide banner lives in the list's first child, ahead of the articles.
        ViewPager slides = banner(breeding.getChildAt(0));
        waitUntil("slides", () -> slides.getAdapter() != null && slides.getAdapter().getCount() == 2);
        slides.getChildAt(0).performClick();
        // A slide opens the base URL with its App/ part replaced by page/news.
        assertStarted(WebViewActivity.class, "url", server.baseUrl().replace("App/", "page/news"));
        row(findText(pager, "Choosing gilts for the breeding herd")).performClick();
        assertStarted(ProbationActivity.class, "path_name", "article-101");

        main.findViewById(R.id.alltype).performClick();
        // TypeActivity is started by hand from the captured intent, and its result is handed back
        // with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        TypeActivity types = start(TypeActivity.class, pick.intent);
        GridView grid = (GridView) types.findViewById(R.id.type_gridview);
        // Clicking the item view at position 1 picks the second type.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 0);
        shadowOf(main).receiveResult(pick.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals(1, pager.getCurrentItem());
        waitUntil("page 1", () -> findText(pager, "Biosecurity at the farm gate") != null);
        RecyclerView disease = list(pager, "Biosecurity at the farm gate");
        // The header row plus a first page of ten articles.
        assertEquals(1 + 10, disease.getAdapter().getItemCount());
        disease.scrollToPosition(10);
        // Scrolling to position 10, the last article of the first page, must load a second page of
        // one more: 1 + 11 rows.
        waitUntil("page 2", () -> disease.getAdapter().getItemCount() == 1 + 11);
        disease.scrollToPosition(11);
        waitUntil("last article", () -> findText(disease, "Truck washing checks") != null);
    }

    /** The feed's ad row: its banner opens a page, and a live class only when signed in. */
    @Test
    public void adRowBannerOpensClassOnlyWhenSignedIn() {
        MainActivity main = start(MainActivity.class);
        RecyclerView breeding = list(knowledge(main), "Choosing gilts for the breeding herd");
        breeding.scrollToPosition(5);
        // The ad row exists only once position 5 has been laid out.
        waitUntil("ad row", () -> breeding.findViewHolderForAdapterPosition(5) != null);
        ViewPager ad = banner(breeding.findViewHolderForAdapterPosition(5).itemView);
        assertEquals(3, ad.getAdapter().getCount());
        ad.getChildAt(0).performClick();
        assertStarted(WebViewActivity.class, "url", server.baseUrl().replace("App/", "page/supplies"));
        View classSlide = ad.getChildAt(1);
        classSlide.performClick();
        // Signed out, the class slide gives a toast and starts nothing.
        assertEquals("您还没有登录", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());
        signIn("13900000004");
        // The same slide view is clicked again, so the sign-in check must happen at click time.
        classSlide.performClick();
        assertStarted(OpenClassdetialsActivity.class, "path_name", "class-1");
    }

    /** Opens the knowledge tab (MainActivity reopens the last tab chosen) and waits for the first articles. */
    static ViewPager knowledge(MainActivity main) {
        // The pager is looked up only after the tab is tapped, and the condition allows it to be
        // null until then.
        main.findViewById(R.id.rl_knowledge).performClick();
        waitUntil("articles", () -> main.findViewById(R.id.viewPager) != null
                && findText(main.findViewById(R.id.viewPager), "Choosing gilts for the breeding herd") != null);
        return (ViewPager) main.findViewById(R.id.viewPager);
    }

    static ViewPager banner(View row) {
        return ((ConvenientBanner<?>) row.findViewById(R.id.convenientBanner)).getViewPager();
    }

    /**
     * Consumes the next started intent and checks its class and one string extra.
     */
    static void assertStarted(Class<?> screen, String key, String value) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(key));
    }

    /**
     * Returns the RecyclerView holding the row that contains the text.
     */
    static RecyclerView list(View root, String text) {
        return (RecyclerView) row(findText(root, text)).getParent();
    }

    /**
     * The view must lie inside a RecyclerView, or the walk reaches the window root and the cast or
     * the next getParent fails.
     */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
