package com.renlania.swine52.live;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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

    /** The list row holding v. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    protected static View root(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    protected static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
