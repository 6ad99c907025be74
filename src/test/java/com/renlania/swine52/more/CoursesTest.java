/*
 * Drives the course screens end to end against the test server: the course hub with its banner and
 * search, course detail pages with sharing, purchase and gift dialogs, and the lesson reader. Each
 * click's started Intent is taken with last, its extras are checked, and it is often started as
 * the next screen. The paying test signs up first and pays through PlayMonenyActivity with
 * payUnpaid. It then marks that order paid on the server and hands the result to the detail screen
 * with receiveResult, checking that lessons unlock only after that. Counting log entries tells
 * when asynchronous replies have been shown.
 */
package com.renlania.swine52.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.AlreadyActivity;
import com.renlania.swine52.aizhubao.activity.CollarClassDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.CourseActivity;
import com.renlania.swine52.aizhubao.activity.CourseDetialActivity;
import com.renlania.swine52.aizhubao.activity.PlayMonenyActivity;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.bean.CourseDetial;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Classic courses, from an Intent naming the course hub. */
public class CoursesTest extends MoreTest {

    @Test
    public void hubTabsSearchDetailShareAndArticle() throws Exception {
        // The first visit only waits for the hub's text, and it leaves behind the cached course
        // types that the second visit shows first.
        waitFor(root(start(CourseActivity.class)), "Sow productivity course");
        // The second visit gets the course types from the cache first, then from the server. The
        // search waits until the server's types and the tab's own list have been shown, so that
        // neither lands after the search's result.
        long shown = typeReplies();
        CourseActivity hub = start(CourseActivity.class);
        View v = root(hub);
        // shown + 2 is one logged reply for the cached types plus one for the server's; refreshing
        // must also have stopped so the tab's own list is in.
        waitUntil("the hub's own list", () -> typeReplies() == shown + 2 && v.findViewById(R.id.recyclerview) != null && !refreshing(v));
        assertNotNull(findText(v, "Sow productivity course"));
        assertNotNull(findText(v, "Management"));
        ConvenientBanner banner = first(v, ConvenientBanner.class);
        waitUntil("banner", () -> banner.getViewPager().getAdapter() != null);
        // The hub's banner holds exactly one page.
        assertEquals(1, banner.getViewPager().getAdapter().getCount());

        // Opens the search box, types the keyword and submits it with text_backs.
        v.findViewById(R.id.lay_sousuo_all).performClick();
        ((EditText) v.findViewById(R.id.edittext_sousuo)).setText("Boar");
        v.findViewById(R.id.text_backs).performClick();
        RecyclerView list = first(v, RecyclerView.class);
        // The count alone could match an earlier list, so the sow course text must also be gone
        // before the result is taken as shown.
        waitUntil("search result", () -> list.getAdapter().getItemCount() == 1 && findText(v, "Sow productivity") == null);
        click(waitFor(v, "Boar management"));
        // last drops earlier started Intents, so this is the detail Intent sent by clicking the
        // search result.
        Intent open = last();
        assertEquals("course-43", open.getStringExtra("pid"));

        CourseDetialActivity detail = start(CourseDetialActivity.class, open);
        View d = root(detail);
        // The buy label with its 19.90 price shows the paid course has loaded.
        waitFor(d, "立即购买 ¥ 19.90");
        assertNotNull(findText(d, "Lesson 1: boar housing"));
        // On the detail page this view shares the course; the share Intent carries the course
        // title.
        d.findViewById(R.id.lay_sousuo_all).performClick();
        assertEquals("Boar management", last().getStringExtra("share_title"));
        // Signed out, the single purchase in the buy dialog only toasts and starts nothing, so
        // last gives null.
        d.findViewById(R.id.moeny).performClick();
        dialog().findViewById(R.id.invite_danjia).performClick();
        assertEquals("请先登录", toast());
        assertNull(last());

        // course-42 shows the play label without buying, unlike the locked course in the next
        // test.
        CourseDetialActivity free = start(CourseDetialActivity.class, new Intent().putExtra("pid", "course-42"));
        View f = root(free);
        waitFor(f, "播放音频");
        click(findText(f, "文稿"));
        Intent article = last();
        // The lesson text opens the reader with article 54.
        assertEquals("54", article.getStringExtra("article_id"));
        Activity reader = start(CollarClassDetiaclActivity.class, article);
        waitFor(root(reader), "Lesson 1: feed costs");
    }

    @Test
    public void courseStaysLockedUntilPaidAndGiftsAreCounted() throws Exception {
        // A signed-up user is needed for gifting and paying.
        signUp();
        CourseDetialActivity detail = start(CourseDetialActivity.class, new Intent().putExtra("pid", "course-41"));
        View d = root(detail);
        waitFor(d, "立即购买 ¥ 29.90");
        click(findText(d, "文稿"));
        // The reader shows lessons in the html_content WebView through loadDataWithBaseURL.
        WebView lesson = start(CollarClassDetiaclActivity.class, last()).findViewById(R.id.html_content);
        // Nothing is loaded until the server replies, hence the null check before reading the
        // data.
        waitUntil("the refusal", () -> shadowOf(lesson).getLastLoadDataWithBaseURL() != null
                && shadowOf(lesson).getLastLoadDataWithBaseURL().data.equals("Buy this course to open its lessons"));

        click(findText(d, "赠送好友"));
        Dialog give = dialog();
        // The two-copy tile totals 2 × 29.90 = 59.8.
        give.findViewById(R.id.two).performClick();
        assertEquals("¥59.8", text(give.getWindow().getDecorView(), R.id.all_moeny));
        ((EditText) give.findViewById(R.id.all)).setText("3");
        give.findViewById(R.id.lay_close).performClick();
        Intent gift = last();
        assertEquals("89.7", gift.getStringExtra("moeny"));
        assertEquals("3", gift.getStringExtra("diy_num"));
        // payUnpaid gives the order number; marking it paid before RESULT_OK lets the screen see a
        // paid order.
        server.markPaid(payUnpaid(gift));
        shadowOf(detail).receiveResult(gift, Activity.RESULT_OK, null);
        // The share dialog is new, so it must differ from the gift dialog and have a number field.
        waitUntil("gift share dialog", () -> dialog() != give && dialog().findViewById(R.id.number) != null);
        assertEquals("3", text(dialog().getWindow().getDecorView(), R.id.number));
        dialog().dismiss();
        click(findText(d, "赠送好友"));
        // A typed count, once cleared, gives the tile's total back.
        ((EditText) dialog().findViewById(R.id.all)).setText("4");
        ((EditText) dialog().findViewById(R.id.all)).setText("");
        dialog().findViewById(R.id.lay_close).performClick();
        // In the fresh dialog the fallback is one copy, 29.9.
        Intent one = last();
        assertEquals("1", one.getStringExtra("diy_num"));
        assertEquals("29.9", one.getStringExtra("moeny"));

        ListView tracks = d.findViewById(R.id.list);
        click(findText(tracks, "Lesson 2: mating"));
        Dialog buy = dialog();
        // A locked track offers the single purchase at the course price.
        assertEquals("购买单本 ¥29.90", ((TextView) buy.findViewById(R.id.invite_danjia)).getText().toString());
        buy.findViewById(R.id.invite_danjia).performClick();
        Intent pay = last();
        assertEquals("product", pay.getStringExtra("post_type"));
        // The new account's wallet holds 0.00.
        assertEquals("0.00", pay.getStringExtra("wallt_moeny"));
        String order = payUnpaid(pay);
        // The adapter is kept to detect the reload, which sets a new one.
        Object shown = tracks.getAdapter();
        // A cancelled payment still reloads the course, but the unpaid order leaves it locked.
        shadowOf(detail).receiveResult(pay, Activity.RESULT_CANCELED, null);
        waitUntil("course reloaded", () -> tracks.getAdapter() != shown);
        assertNull(findText(d, "播放音频"));
        assertEquals(View.VISIBLE, tracks.findViewById(R.id.course_lock).getVisibility());

        server.markPaid(order);
        shadowOf(detail).receiveResult(pay, Activity.RESULT_OK, null);
        waitFor(d, "播放音频");
        assertEquals(View.GONE, tracks.findViewById(R.id.course_lock).getVisibility());
        // The audio URL sits beside the server's App/ path; the MediaInfo gives a 1000 ms duration
        // and no preparation delay, so the player can prepare it.
        String url = server.baseUrl().replace("App/", "media/audio-52.wav");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(findText(tracks, "Lesson 2: mating"));
        // Bimp.index becomes the clicked track's position, 1 for the second lesson.
        assertEquals(1, Bimp.index);
        assertNotNull(MusicService.mMediaPlayer);
        // The bought course is then listed by AlreadyActivity.
        Activity bought = start(AlreadyActivity.class);
        waitFor(root(bought), "Sow productivity course");

        // The course VIP opens every paid course.
        CourseDetialActivity boar = start(CourseDetialActivity.class, new Intent().putExtra("pid", "course-43"));
        View b = root(boar);
        waitFor(b, "立即购买 ¥ 19.90");
        // Waits until the wallt_moeny field is no longer empty, so the wallet reply is in before
        // the buy dialog opens.
        waitUntil("the wallet balance", () -> !"".equals(ReflectionHelpers.getField(boar, "wallt_moeny")));
        b.findViewById(R.id.moeny).performClick();
        dialog().findViewById(R.id.invite_vip).performClick();
        Intent vip = last();
        // The VIP choice bills as vip2.
        assertEquals("vip2", vip.getStringExtra("bill_type"));
        server.markPaid(payUnpaid(vip));
        shadowOf(boar).receiveResult(vip, Activity.RESULT_OK, null);
        waitFor(b, "播放音频");
    }

    /** How many course-type replies the hubs have shown: the presenter logs each. */
    private static long typeReplies() {
        // Matches messages in the default Object.toString form, class name plus "@", of
        // CourseDetial objects.
        return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith(CourseDetial.class.getName() + "@")).count();
    }

    /** Pays with the Alipay stand-in, which answers unpaid; the sheet stays. Returns the order number. */
    private static String payUnpaid(Intent pay) {
        PlayMonenyActivity sheet = start(PlayMonenyActivity.class, pay);
        // The log count taken before the click makes get(logs) the first payInfo entry of this
        // payment.
        int logs = ShadowLog.getLogsForTag("payInfo").size();
        sheet.findViewById(R.id.recharge).performClick();
        // The sheet stays open after this toast.
        waitUntil("Alipay answer", () -> "中途取消支付".equals(toast()));
        assertFalse(sheet.isFinishing());
        // Clearing toasts keeps this one from satisfying a later toast check.
        ShadowToast.reset();
        // (?s) lets .* cross line breaks, and the group keeps the quoted out_trade_no value.
        return ShadowLog.getLogsForTag("payInfo").get(logs).msg.replaceAll("(?s).*out_trade_no=\"([^\"]*)\".*", "$1");
    }
}
