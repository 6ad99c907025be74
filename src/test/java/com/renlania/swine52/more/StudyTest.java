/*
 * Drives the study screens against the test server through helpers inherited from MoreTest:
 * fragments are hosted, their lists and dialogs are located, actions are clicked, and toasts or
 * started intents are checked after waiting on conditions. Tests chain screens, using the intent
 * one screen records as the input of the next, so a later step depends on what the server kept
 * from an earlier one. The first test walks the class-key dialogs in order, the second the invite
 * screen and a member's class list, and the third compulsory albums, a course favourite and
 * following a selective course.
 */
package com.renlania.swine52.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ComplusoryDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.ComplusoryListActivity;
import com.renlania.swine52.aizhubao.activity.InviteActivity;
import com.renlania.swine52.aizhubao.activity.MyStudyClassActivity;
import com.renlania.swine52.aizhubao.fragment.CompulsoryFrament;
import com.renlania.swine52.aizhubao.fragment.SelectiveFrament;
import com.renlania.swine52.aizhubao.fragment.StudyClassFrament;
import com.renlania.swine52.aizhubao.fragment.StudyFagment;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.view.recyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Study classes, compulsory albums, selective courses and course favourites. */
public class StudyTest extends MoreTest {

    /**
     * The warning comes from casting the reloaded list's adapter to a typed RecyclerArrayAdapter
     * to read the first row's verification field.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void studyClassIsJoinedByKeyThenCertification() throws Exception {
        signUp();
        StudyClassFrament classes = host(new StudyClassFrament());
        RecyclerView list = first(classes.getView(), RecyclerView.class);
        // The list must hold exactly two classes before its first row is tapped.
        waitUntil("classes", () -> list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        Dialog key = dialog();
        ((EditText) key.findViewById(R.id.invite)).setText("WINTER");
        // A wrong key must be refused with a toast while the class stays unjoined.
        key.findViewById(R.id.invite_ok).performClick();
        waitUntil("refused key", () -> "Wrong class key".equals(toast()));
        row(list, 0).performClick();
        Dialog again = dialog();
        // After a refusal, tapping the row again must open a new dialog instance that still asks
        // for the key.
        assertTrue(again != key && again.findViewById(R.id.invite) != null);
        ((EditText) again.findViewById(R.id.invite)).setText("SPRING");
        again.findViewById(R.id.invite_ok).performClick();
        waitUntil("key accepted", () -> "Key accepted".equals(toast()));

        // Once the key is accepted, the next dialog asks for certification details, with the phone
        // field already filled.
        Dialog info = dialog();
        EditText phone = info.findViewById(R.id.invite_phone);
        assertTrue(phone.getText().toString().startsWith("136"));
        // Confirming with name and job still empty closes the dialog but shows no new toast, so
        // the latest toast still reads the acceptance.
        info.findViewById(R.id.invite_ok).performClick();
        assertFalse(info.isShowing());
        assertEquals("Key accepted", toast());
        // A third tap on the same row reopens the details dialog, now filled in and submitted.
        row(list, 0).performClick();
        Dialog filled = dialog();
        ((EditText) filled.findViewById(R.id.invite_name)).setText("Farm Li");
        ((EditText) filled.findViewById(R.id.invite_job)).setText("Nursery");
        filled.findViewById(R.id.invite_ok).performClick();
        waitUntil("submitted", () -> "Submitted, waiting for review".equals(toast()));
        // Besides the latest English toast, the pending Chinese text must have been shown as a
        // toast at some point in the test.
        assertTrue(ShadowToast.showedToast("等待审核中..."));

        // A newly hosted fragment reloads the list, so the pending state seen next must come from
        // the server and not from the first fragment's views.
        StudyClassFrament reloaded = host(new StudyClassFrament());
        RecyclerView fresh = first(reloaded.getView(), RecyclerView.class);
        // The condition needs two rows and a first row whose verification is "3", which the row
        // must then show as the pending label.
        waitUntil("server's state", () -> fresh.getAdapter().getItemCount() == 2
                && "3".equals(((RecyclerArrayAdapter<StudyClassDetial.DataBean.PostListsBean>) fresh.getAdapter()).getItem(0).verification));
        View pending = row(fresh, 0);
        assertEquals("+等待审核", text(pending, R.id.add));
        // Tapping a pending row only shows a toast and opens no dialog.
        pending.performClick();
        assertEquals("等待审核", toast());
    }

    /**
     * The invite screen stays open on an empty key and on a wrong one, and finishes only once the
     * key is accepted.
     */
    @Test
    public void inviteKeyAndMyClasses() throws Exception {
        signUp();
        InviteActivity invite = start(InviteActivity.class);
        invite.findViewById(R.id.invite_ok).performClick();
        assertFalse(invite.isFinishing());
        ((EditText) invite.findViewById(R.id.invite)).setText("NOPE");
        invite.findViewById(R.id.invite_ok).performClick();
        waitUntil("refused", () -> "Wrong class key".equals(toast()));
        assertFalse(invite.isFinishing());
        ((EditText) invite.findViewById(R.id.invite)).setText("SPRING");
        invite.findViewById(R.id.invite_ok).performClick();
        waitUntil("accepted", invite::isFinishing);

        // A different account is signed in before its own classes are listed.
        signIn("13900000004");
        MyStudyClassActivity mine = start(MyStudyClassActivity.class);
        RecyclerView list = first(root(mine), RecyclerView.class);
        click(waitFor(root(mine), "Study class: spring batch"));
        // The joined class must offer the enter label and be the only row.
        assertEquals("+马上进入", text(root(mine), R.id.add));
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the class must start a screen whose path_name extra names that class.
        assertEquals("study-6", last().getStringExtra("path_name"));
    }

    @Test
    public void compulsoryAlbumsCourseFavouriteAndSelectiveFollow() throws Exception {
        // The albums fragment is hosted while no one is signed in.
        CompulsoryFrament albums = host(new CompulsoryFrament());
        click(waitFor(albums.getView(), "Safety on the farm"));
        ConvenientBanner banner = first(albums.getView(), ConvenientBanner.class);
        // The banner counts as loaded once its pager has an adapter with exactly one page.
        waitUntil("banner", () -> banner.getViewPager().getAdapter() != null && banner.getViewPager().getAdapter().getCount() == 1);
        Intent album = last();
        // The album tap must pass the album's path under class_path_name, and the same intent
        // opens both course lists below.
        assertEquals("reqalbum-2", album.getStringExtra("class_path_name"));
        Activity signedOut = start(ComplusoryListActivity.class, album);
        click(waitFor(root(signedOut), "Manure pit gases"));
        // Signed out, tapping a course gives the no-access toast rather than opening it.
        assertEquals("您没有权限访问", toast());

        signUp();
        ComplusoryListActivity courses = start(ComplusoryListActivity.class, album);
        // the signed-out copy stored before shows first; the member's list follows (pulled to
        // refresh again if a load ends on the stored copy)
        Intent[] opened = {null};
        // The opened intent is kept in a one-element array because the lambda cannot assign a
        // local, and it stays set across later polls once a tap starts a screen.
        waitUntil("the member's list", () -> {
            if (refreshing(root(courses)) || findText(root(courses), "Manure pit gases") == null) return false;
            click(findText(root(courses), "Manure pit gases"));
            if ((opened[0] = last()) == null) courses.onRefresh();
            return opened[0] != null;
        });
        Intent course = opened[0];
        // The course screen receives the course under the name extra.
        assertEquals("req-33", course.getStringExtra("name"));
        ComplusoryDetiaclActivity detail = start(ComplusoryDetiaclActivity.class, course);
        // The course has loaded once its WebView has received loadDataWithBaseURL.
        waitUntil("course", () -> shadowOf((WebView) detail.findViewById(R.id.html_content)).getLastLoadDataWithBaseURL() != null);
        click(detail.findViewById(R.id.favor_text));
        waitUntil("favourite", () -> "Added to favourites".equals(toast()));
        StudyFagment favourites = host(new StudyFagment());
        // The favourites fragment must list the course just added.
        waitFor(favourites.getView(), "Manure pit gases");

        SelectiveFrament selective = host(new SelectiveFrament());
        RecyclerView list = first(selective.getView(), RecyclerView.class);
        waitFor(selective.getView(), "Live: heat detection in practice");
        // Adapter row 1 is the course that is followed and unfollowed below.
        View first = row(list, 1);
        String before = text(first, R.id.select_hits);
        first.findViewById(R.id.select_fas).performClick();
        waitUntil("followed", () -> "Subscribed".equals(toast()));
        // The hits label must go up by one: before "5" gives 已有6人关注.
        assertEquals("已有" + (Integer.parseInt(before) + 1) + "人关注", text(first, R.id.select_hits));
        // The follow state shows as the background drawable, checked by the resource it was
        // created from.
        assertEquals(R.drawable.icon_atten_after, shadowOf(first.findViewById(R.id.select_image).getBackground()).getCreatedFromResId());
        first.findViewById(R.id.select_fas).performClick();
        waitUntil("unfollowed", () -> toast().startsWith("Subscription cancelled"));
        assertEquals(R.drawable.icon_atten_before, shadowOf(first.findViewById(R.id.select_image).getBackground()).getCreatedFromResId());
        // Even signed up, tapping a selective course's title gives the no-access toast.
        click(findText(first, "Live: heat detection in practice"));
        assertEquals("您没有权限访问", toast());
    }
}
