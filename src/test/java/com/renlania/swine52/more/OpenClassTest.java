/*
 * Covers the open class screens and TeachingMaterialFragment's keyword search. OpenClassActivity
 * is first browsed signed out. The open class home is then checked for its banner, trailer
 * subscription and list row, followed by the album and special detail screens with sharing and the
 * special list. Each click's started Intent is read with last, its extras are checked, and it is
 * often started as the next screen.
 */
package com.renlania.swine52.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.OpenClassActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassAlbumActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassHomeActivity;
import com.renlania.swine52.aizhubao.activity.SpecialActivity;
import com.renlania.swine52.aizhubao.activity.SpecialdetialsActivity;
import com.renlania.swine52.aizhubao.fragment.TeachingMaterialFragment;
import com.renlania.swine52.bean.HomeDetial;

import org.junit.Test;

import java.util.List;

/** Open class home, lists, albums and specials, from Intents naming them. */
public class OpenClassTest extends MoreTest {

    @Test
    public void openClassHomeSubscribesAndOpensItsList() throws Exception {
        // browsed signed out first: the list's stored copy must not sign the user out later
        OpenClassActivity.startActivity(start(Activity.class), "", "", "推荐课程", "", "0", "");
        waitFor(root(start(OpenClassActivity.class, last())), "Live: piglet health check");
        signUp();
        OpenClassHomeActivity home = start(OpenClassHomeActivity.class);
        View v = root(home);
        RecyclerView list = first(v, RecyclerView.class);
        // Seven items are expected once the sections have arrived.
        waitUntil("sections", () -> list.getAdapter().getItemCount() == 7);
        ConvenientBanner banner = first(v, ConvenientBanner.class);
        waitUntil("banner", () -> banner.getViewPager().getAdapter() != null);
        assertEquals(1, banner.getViewPager().getAdapter().getCount());

        View trailer = row(list, 3);
        assertNotNull(findText(trailer, "Coming up"));
        // The trailer row hides its reading, VIP and guess parts.
        for (int id : new int[]{R.id.style_readning, R.id.vip_lay, R.id.guess_name}) assertEquals(View.GONE, trailer.findViewById(id).getVisibility());
        findText(trailer, "+立即报名").performClick();
        waitUntil("subscribed", () -> findText(row(list, 3), "报名成功") != null);
        assertEquals("Subscribed", toast());

        // Drops earlier Intents, so the next last is the row click's.
        last();
        row(list, 4).performClick();
        Intent top = last();
        assertEquals("推荐课程", top.getStringExtra("name"));
        // The list Intent carries the section's lists as a serializable list; its first entry is
        // the Breeding type.
        assertEquals("Breeding", ((HomeDetial.DataBean.ListsBean) ((List<?>) top.getSerializableExtra("listsBeen")).get(0)).type_name);
        OpenClassActivity classes = start(OpenClassActivity.class, top);
        click(waitFor(root(classes), "Live: piglet health check"));
        Intent room = last();
        assertEquals("class-2", room.getStringExtra("path_name"));
    }

    @Test
    public void albumsSpecialsAndKeywordList() throws Exception {
        OpenClassAlbumActivity albums = start(OpenClassAlbumActivity.class);
        click(waitFor(root(albums), "Farm management"));
        Intent album = last();
        assertEquals("ocalbum-2", album.getStringExtra("path_name"));
        SpecialdetialsActivity detail = start(SpecialdetialsActivity.class, album);
        waitFor(root(detail), "Recorded: farm budgeting");
        // The album detail lists only its own classes.
        assertNull(findText(root(detail), "Live: piglet health check"));
        detail.findViewById(R.id.lay_sousuo_all).performClick();
        assertEquals("Farm management", last().getStringExtra("share_title"));

        // Empty action with a title; the title text itself is waited for.
        Activity specials = start(SpecialActivity.class, new Intent().putExtra("action", "").putExtra("title", "推荐专题"));
        waitFor(root(specials), "推荐专题");
        click(waitFor(root(specials), "Special: winter housing"));
        // The special's page URL sits beside the server's App/ path.
        assertEquals(server.baseUrl().replace("App/", "page/special-302"), last().getStringExtra("url"));

        TeachingMaterialFragment material = host(new TeachingMaterialFragment());
        waitFor(material.getView(), "Live: heat detection in practice");
        // onGetData with a keyword narrows the list to one class.
        material.onGetData("budget");
        RecyclerView list = first(material.getView(), RecyclerView.class);
        waitUntil("keyword list", () -> list.getAdapter().getItemCount() == 1 && findText(list, "Recorded: farm budgeting") != null);
        // Clears Intents so that a signed-out click can be shown to start nothing.
        last();
        click(findText(list, "Recorded: farm budgeting"));
        assertEquals("您还没有登录", toast());
        assertNull(last());
    }
}
