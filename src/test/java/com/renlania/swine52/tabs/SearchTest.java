/*
 * Searches each of SearchActivity's three tabs in turn, starting on the specials tab. In each tab
 * a keyword replaces the default list with its single match. The matching video row starts its
 * detail screen, and a keyword with no match empties the list. Tabs are switched by tapping their
 * title in the tab layout, and a search sets the text field and taps the button beside it.
 */
package com.renlania.swine52.tabs;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.SearchActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;

import org.junit.Test;

/** Search in the specials, articles and videos tabs. */
public class SearchTest extends AppTest {

    @Test
    public void eachTabSearchesByKeyword() {
        MainActivity main = start(MainActivity.class);
        KnowledgeTabTest.knowledge(main);
        main.findViewById(R.id.lay_sousuo).performClick();
        // The search screen opens with the intent the knowledge tab started.
        SearchActivity search = start(SearchActivity.class, nextStarted());
        View pager = search.findViewById(R.id.viewpager);
        waitUntil("specials", () -> findText(pager, "Special: African swine fever defence") != null);
        search(search, "winter");
        // The default special vanishing marks the search reply, and the hit must then be the only
        // row.
        waitUntil("special hit", () -> findText(pager, "Special: African swine fever defence") == null);
        assertEquals(1, KnowledgeTabTest.list(pager, "Special: winter housing").getAdapter().getItemCount());

        tab(search, "资讯");
        waitUntil("articles", () -> findText(pager, "Choosing gilts for the breeding herd") != null);
        search(search, "biosecurity");
        waitUntil("article hit", () -> findText(pager, "Choosing gilts for the breeding herd") == null);
        assertEquals(1, KnowledgeTabTest.list(pager, "Biosecurity at the farm gate").getAdapter().getItemCount());

        tab(search, "视频");
        waitUntil("videos", () -> findText(pager, "Video: washing a farrowing room") != null);
        search(search, "feeders");
        waitUntil("video hit", () -> findText(pager, "Video: washing a farrowing room") == null);
        RecyclerView videos = KnowledgeTabTest.list(pager, "Video: checking feeders");
        assertEquals(1, videos.getAdapter().getItemCount());
        KnowledgeTabTest.row(findText(videos, "Video: checking feeders")).performClick();
        KnowledgeTabTest.assertStarted(VideodetailsActivity.class, "path_name", "video-203");

        // The same RecyclerView reference is checked, so the no-match search must empty that list
        // in place.
        search(search, "no such words");
        waitUntil("no hits", () -> videos.getAdapter().getItemCount() == 0);
    }

    /**
     * Taps the tab whose title text is found in the tab layout.
     */
    static void tab(SearchActivity search, String title) {
        findText(search.findViewById(R.id.tabLayout), title).performClick();
    }

    /**
     * Puts the keyword in the search field and taps text_backs to run the search.
     */
    static void search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.edittext_sousuo)).setText(keyword);
        search.findViewById(R.id.text_backs).performClick();
    }
}
