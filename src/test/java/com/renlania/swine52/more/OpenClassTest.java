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

import org.junit.Test;

/** J37: open class home, lists, albums and specials, from Intents naming them. */
public class OpenClassTest extends MoreTest {

    @Test
    public void openClassHomeSubscribesAndOpensItsList() throws Exception {
        newUser();
        OpenClassHomeActivity home = start(OpenClassHomeActivity.class);
        View v = root(home);
        RecyclerView list = first(v, RecyclerView.class);
        waitUntil("sections", () -> list.getAdapter().getItemCount() == 7);
        ConvenientBanner banner = first(v, ConvenientBanner.class);
        waitUntil("banner", () -> banner.getViewPager().getAdapter() != null);
        assertEquals(1, banner.getViewPager().getAdapter().getCount());

        View trailer = row(list, 3);
        assertNotNull(find(trailer, "Coming up"));
        find(trailer, "+立即报名").performClick();
        waitUntil("subscribed", () -> find(row(list, 3), "报名成功") != null);
        assertEquals("Subscribed", toast());

        last();
        row(list, 2).performClick();
        Intent top = last();
        assertEquals("推荐课程", top.getStringExtra("name"));
        OpenClassActivity classes = start(OpenClassActivity.class, top);
        click(waitFor(root(classes), "Live: piglet health check"));
        Intent room = last();
        assertEquals("class-2", room.getStringExtra("path_name"));
    }

    @Test
    public void albumsSpecialsAndKeywordList() throws Exception {
        System.out.println("T0 " + System.currentTimeMillis());
        OpenClassAlbumActivity albums = start(OpenClassAlbumActivity.class);
        System.out.println("T1 " + System.currentTimeMillis());
        click(waitFor(root(albums), "Farm management"));
        System.out.println("T2 " + System.currentTimeMillis());
        Intent album = last();
        System.out.println("T3 " + System.currentTimeMillis());
        assertEquals("ocalbum-2", album.getStringExtra("path_name"));
        System.out.println("T4 " + System.currentTimeMillis());
        SpecialdetialsActivity detail = start(SpecialdetialsActivity.class, album);
        System.out.println("T5 " + System.currentTimeMillis());
        waitFor(root(detail), "Recorded: farm budgeting");
        System.out.println("T6 " + System.currentTimeMillis());
        assertNull(find(root(detail), "Live: piglet health check"));
        System.out.println("T7 " + System.currentTimeMillis());
        detail.findViewById(R.id.lay_sousuo_all).performClick();
        System.out.println("T8 " + System.currentTimeMillis());
        assertEquals("Farm management", last().getStringExtra("share_title"));
        System.out.println("T9 " + System.currentTimeMillis());

        Activity specials = start(SpecialActivity.class, new Intent().putExtra("action", "").putExtra("title", "推荐专题"));
        System.out.println("T11 " + System.currentTimeMillis());
        waitFor(root(specials), "推荐专题");
        System.out.println("T12 " + System.currentTimeMillis());
        click(waitFor(root(specials), "Special: winter housing"));
        System.out.println("T13 " + System.currentTimeMillis());
        assertEquals(server.baseUrl().replace("App/", "page/special-302"), last().getStringExtra("url"));
        System.out.println("T14 " + System.currentTimeMillis());

        TeachingMaterialFragment material = host(new TeachingMaterialFragment());
        System.out.println("T16 " + System.currentTimeMillis());
        waitFor(material.getView(), "Live: heat detection in practice");
        System.out.println("T17 " + System.currentTimeMillis());
        material.onGetData("budget");
        System.out.println("T18 " + System.currentTimeMillis());
        RecyclerView list = first(material.getView(), RecyclerView.class);
        System.out.println("T19 " + System.currentTimeMillis());
        waitUntil("keyword list", () -> list.getAdapter().getItemCount() == 1 && find(list, "Recorded: farm budgeting") != null);
        System.out.println("T20 " + System.currentTimeMillis());
        last();
        System.out.println("T21 " + System.currentTimeMillis());
        click(find(list, "Recorded: farm budgeting"));
        System.out.println("T22 " + System.currentTimeMillis());
        assertEquals("您还没有登录", toast());
        System.out.println("T23 " + System.currentTimeMillis());
        assertNull(last());
        System.out.println("T24 " + System.currentTimeMillis());
    }
}
