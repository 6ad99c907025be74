/*
 * Plays a viewer through two open-class rooms. The test server and a second RongIMClient member
 * driven by the test supply the live data. The first test joins member "4" to chatroom class-2 and
 * collects what it receives in a list. It then checks the room's title, slides, welcome line and
 * audio, and the room's reactions to incoming text and GiftMessage control messages. It also
 * covers like and follow clicks, the plugin board, and leaving with a confirmed back press. The
 * second test checks the promotion layout of class-5 and opening a recording from its playback
 * tab. It ends with the forced close when member "2" connects. Chat and server replies arrive
 * asynchronously, so most checks go through waitUntil.
 */
package com.renlania.swine52.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.support.v4.view.ViewPager;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.BackPlayListActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.message.GiftMessage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/** Open class room. */
public class ClassRoomTest extends LiveTest {

    @Test
    public void liveRoomShowsClassPlaysAudioAndChats() throws Exception {
        // Registers class-2's audio with the shadow media player as a 600000 ms track, before the
        // room starts its player on it.
        media("class-2.wav");
        signIn("13800000000");
        List<MessageContent> got = new ArrayList<>();
        // Every content member "4" receives lands in got. Later steps read its last entry to see
        // what the room itself sent.
        RongIMClient other = member("4", "class-2", got);
        OpenClassdetialsActivity room = room("class-2");
        // The title comes from the server's class reply. Other fields are read only once it has
        // arrived.
        waitUntil("class", () -> text(root(room), R.id.title_newopenclass).equals("Live: piglet health check"));
        assertEquals("Dr. Wang Lei", text(root(room), R.id.openclass_title));
        ViewPager ppt = room.findViewById(R.id.viewpager);
        waitUntil("ppt", () -> ppt.getAdapter() != null && ppt.getAdapter().getCount() == 2);
        waitUntil("welcome", () -> find(root(room), "Li Ming 欢迎进入公开课") != null);
        waitUntil("audio", () -> playing(room));

        // The text goes out on the CHATROOM type, matching the chatroom the member joined.
        send(other, Conversation.ConversationType.CHATROOM, "class-2", TextMessage.obtain("Good morning"));
        // After this type-1 GiftMessage carrying 40, the like counter text_hits reads "40".
        send(other, Conversation.ConversationType.CHATROOM, "class-2", GiftMessage.obtain(1, "1", 40, 0));
        waitUntil("member's message", () -> find(root(room), "Good morning") != null);
        waitUntil("likes", () -> text(root(room), R.id.text_hits).equals("40"));

        // After this type-2 message, the slide pager sits at index 0 of its two pages.
        send(other, Conversation.ConversationType.CHATROOM, "class-2", GiftMessage.obtain(2, "7", "", 0));
        waitUntil("slide turned", () -> ppt.getCurrentItem() == 0);
        // After the type-3 message with "4", text_time reads "正在直播" and the image view is visible.
        send(other, Conversation.ConversationType.CHATROOM, "class-2", GiftMessage.obtain(3, "4"));
        waitUntil("on air", () -> text(root(room), R.id.text_time).equals("正在直播"));
        assertEquals(View.VISIBLE, room.findViewById(R.id.image).getVisibility());

        // The like counter moves from 40 to 41 synchronously. The outgoing GiftMessage arrives
        // later, so it is waited for as the newest of at least two received messages.
        room.findViewById(R.id.fous).performClick();
        assertEquals("41", text(root(room), R.id.text_hits));
        waitUntil("like sent", () -> got.size() >= 2 && got.get(got.size() - 1) instanceof GiftMessage);

        // Captured as text so follow and unfollow can be checked relative to it, e.g. "12" → "13"
        // → "12".
        String followers = text(root(room), R.id.text_likes);
        room.findViewById(R.id.like_Linea).performClick();
        waitUntil("followed", () -> text(root(room), R.id.text_likes).equals(String.valueOf(Integer.parseInt(followers) + 1)));
        // The follow is announced to the chat as a GiftMessage whose content is "5".
        waitUntil("follow sent", () -> ((GiftMessage) got.get(got.size() - 1)).getContent().equals("5"));
        // A second click on the same view reverses the follow.
        room.findViewById(R.id.like_Linea).performClick();
        waitUntil("unfollowed", () -> text(root(room), R.id.text_likes).equals(followers));

        room.findViewById(R.id.rc_stub_plugin_toggle).performClick();
        // All five titles must be shown on the board. The group-info plugin must be absent in this
        // room.
        for (String plugin : new String[]{"分享", "直播简介", "提问", "打赏", "红包"}) waitUntil(plugin, () -> find(root(room), plugin) != null);
        assertEquals(null, find(root(room), "群信息"));

        // The back key asks for confirmation first. Only the positive button finishes the room.
        room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("left", room::isFinishing);
        // A new room instance still shows 41, so the like survives leaving.
        OpenClassdetialsActivity again = room("class-2");
        waitUntil("likes kept", () -> text(root(again), R.id.text_hits).equals("41"));
    }

    @Test
    public void promotionRoomCountsDownAndListsProductsStudentsAndPlayback() {
        // No media is registered here.
        signIn("13800000000");
        OpenClassdetialsActivity room = room("class-5");
        waitUntil("countdown", () -> room.findViewById(R.id.main_counter).getVisibility() == View.VISIBLE);
        // Four tab pages: chat, products, students, playback.
        assertEquals(4, ((ViewPager) room.findViewById(R.id.viewPager)).getAdapter().getCount());
        for (String s : new String[]{"聊天", "产品", "学员", "回放"}) assertNotNull(s, find(root(room), s));
        ViewPager tabs = (ViewPager) room.findViewById(R.id.viewPager);
        // Index 0 is null because the loop starts at page 1; the chat tab needs no check.
        String[] shown = {null, "Pig board", "Zhao Hua", "Recorded: farm budgeting"};
        for (int i = 1; i < 4; i++) {
            // Copied into a final local so the lambda can read it.
            int page = i;
            tabs.setCurrentItem(page);
            waitUntil(shown[page], () -> find(root(room), shown[page]) != null);
        }
        // row climbs to the RecyclerView's child, so the click reaches the row's listener and not
        // just the text view.
        row(find(root(room), "Recorded: farm budgeting")).performClick();
        Intent playback = nextStarted();
        assertEquals(BackPlayListActivity.class.getName(), playback.getComponent().getClassName());
        // The playback screen is handed the recording's path, class-3, not the room's class-5.
        assertEquals("class-3", playback.getStringExtra("path_name"));

        // Once member "2" connects to class-5, the room shows the signed-in-elsewhere dialog.
        // Confirming it closes the room.
        member("2", "class-5", new ArrayList<>());
        waitUntil("signed in elsewhere", () -> dialogShows("您的账号有可能在异地登录，请重新登录"));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("closed", room::isFinishing);
    }
}
