package com.renlania.swine52.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.pili.pldroid.player.PLMediaPlayer;
import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/** Helpers of the class room tests: another chat member played by the test, and view lookups. */
@Config(qualifiers = "w360dp-h1100dp")
public abstract class LiveTest extends AppTest {
    private final List<RongIMClient> members = new ArrayList<>();

    @After
    public void leaveChat() {
        for (RongIMClient c : members) c.logout();
    }

    /** Another member (token rc-<userId>) in the room; what it receives lands in the list. */
    protected RongIMClient member(String userId, String room, final List<MessageContent> received) {
        RongIMClient c = new RongIMClient();
        members.add(c);
        c.connect("rc-" + userId, new RongIMClient.ResultCallback<String>() {
            public void onSuccess(String s) { }
            public void onError(RongIMClient.ErrorCode e) { throw new AssertionError(e); }
        });
        c.setOnReceiveMessageListener((m, left) -> received.add(m.getContent()));
        c.joinChatRoom(room, -1, null);
        return c;
    }

    protected static void send(RongIMClient c, Conversation.ConversationType type, String room, MessageContent content) {
        c.sendMessage(type, room, content, new RongIMClient.ResultCallback<Message>() {
            public void onSuccess(Message m) { }
            public void onError(RongIMClient.ErrorCode e) { throw new AssertionError(e); }
        });
    }

    protected static OpenClassdetialsActivity room(String path) {
        return start(OpenClassdetialsActivity.class, new Intent(RuntimeEnvironment.getApplication(), OpenClassdetialsActivity.class)
                .putExtra("path_name", path).putExtra("post_model", "open"));
    }

    /** The shown view whose text is s, or null. */
    protected static TextView find(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(s) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    /** Another device's call to the stand-in server, with the session of cookie ("" for none); returns the reply. */
    protected static JsonObject call(String[] cookie, String path, String... kv) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (!cookie[0].isEmpty()) c.setRequestProperty("Cookie", cookie[0]);
        c.getOutputStream().write(form.toString().getBytes("UTF-8"));
        String set = c.getHeaderField("Set-Cookie");
        if (set != null) cookie[0] = set.split(";")[0];
        try (Reader in = new InputStreamReader(c.getInputStream(), "UTF-8")) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** A session of another device signed in as mobile (password 123456). */
    protected static String[] session(String mobile) throws IOException {
        String[] cookie = {""};
        call(cookie, "login/do_login", "mobile", mobile, "password", "e10adc3949ba59abbe56e057f20f883e");
        return cookie;
    }

    /** A session of another device with a freshly registered account of that mobile (named "User " + its last 4 digits). */
    protected static String[] freshSession(String mobile) throws IOException {
        String[] cookie = {""};
        call(cookie, "register/do_mobile_verify", "mobile", mobile, "type", "reg");
        call(cookie, "register/do_register", "mobile", mobile, "sms_code", server.smsCode(mobile), "password", "e10adc3949ba59abbe56e057f20f883e");
        return cookie;
    }

    protected static String freshMobile() {
        return "135" + String.format("%08d", (int) (Math.random() * 1e8));
    }

    /** Opens the room's plugin board and clicks the plugin with that title. */
    protected static void plugin(Activity room, String title) {
        View board = room.findViewById(R.id.rc_stub_board);
        if (find(board, title) == null) room.findViewById(R.id.rc_stub_plugin_toggle).performClick();
        waitUntil(title, () -> find(board, title) != null);
        View item = find(board, title);
        GridView grid = (GridView) item.getParent();
        int position = grid.getFirstVisiblePosition() + grid.indexOfChild(item);
        grid.performItemClick(item, position, position);
    }

    /** Waits for the app to start the screen cls, passing over other screens it started. */
    protected static Intent started(Class<?> cls) {
        Intent[] found = {null};
        waitUntil(cls.getSimpleName(), () -> {
            Intent next = nextStarted();
            if (next != null && next.getComponent().getClassName().equals(cls.getName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    /** Lets the shadow media player play the stand-in server's media file. */
    protected static void media(String file) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl().replace("App/", "media/" + file)), new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    /** Whether the screen's own player (its field mMediaPlayer) is playing. */
    protected static boolean playing(Activity a) throws ReflectiveOperationException {
        Field f = a.getClass().getDeclaredField("mMediaPlayer");
        f.setAccessible(true);
        return f.get(a) != null && ((PLMediaPlayer) f.get(a)).isPlaying();
    }

    /** The list row holding v. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Clicks a button of the latest alert dialog (support or platform). */
    protected static void clickDialog(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof android.support.v7.app.AlertDialog) ((android.support.v7.app.AlertDialog) d).getButton(which).performClick();
        else ((android.app.AlertDialog) d).getButton(which).performClick();
    }

    /** Whether the latest dialog shows a text containing part. */
    protected static boolean dialogShows(String part) {
        return ShadowDialog.getLatestDialog() != null && findText(dialogView(), part) != null;
    }

    protected static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
