/*
 * Opens MainActivity's find tab, taps the row of a listed special and checks that WebViewActivity
 * starts with the test server's base URL, its App/ part replaced by page/special-302.
 */
package com.renlania.swine52.tabs;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;

import org.junit.Test;

/** Find tab: specials list, row to the web page. */
public class FindTabTest extends AppTest {

    @Test
    public void specialsListAndRowOpensPage() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rl_find).performClick();
        waitUntil("specials", () -> findText(main.findViewById(R.id.content), "Special: winter housing") != null);
        KnowledgeTabTest.row(findText(main.findViewById(R.id.content), "Special: winter housing")).performClick();
        KnowledgeTabTest.assertStarted(WebViewActivity.class, "url", server.baseUrl().replace("App/", "page/special-302"));
    }
}
