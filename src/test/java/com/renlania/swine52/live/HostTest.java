/*
 * Runs the expert's host screen, ExpertLiveActivity, for study class study-7 from going live to
 * ending, while member "4" listens in the group chat. Along the way it checks the broadcast start
 * message, slide pushes, incoming chat and likes, and background music through DUBActivity and the
 * static mAudioMixer. It also checks pausing, then ending with a back press. Between pausing and
 * ending, an audience room is opened to check playback and recovery after a player error. A second
 * host screen is then built step by step for an open class to check its title and music. Server
 * state is read through classState and openclass/view, and the living_status values seen are "0"
 * live, "2" paused and "3" ended.
 */
package com.renlania.swine52.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.DUBActivity;
import com.renlania.swine52.aizhubao.activity.ExpertLiveActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.message.GiftMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/** The expert's host screen: going live, slide push, chat, background music, pause and end. */
public class HostTest extends LiveTest {

    @Test
    public void hostGoesLivePushesSlidesChatsMixesMusicAndEnds() throws Exception {
        // Permissions are granted before the host screen starts, so its checks for camera,
        // microphone and storage pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn("13900000003");
        List<MessageContent> got = new ArrayList<>();
        // Member "4" collects what the host sends into the study-7 chat.
        RongIMClient audience = member("4", "study-7", got);
        // post_model "class" selects the study-class host; the last part uses "open".
        ExpertLiveActivity host = start(ExpertLiveActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExpertLiveActivity.class)
                .putExtra("path_name", "study-7").putExtra("post_model", "class"));
        waitUntil("class", () -> text(root(host), R.id.title_newopenclass).equals("Study class: managers"));
        // The counter shows while the class has not yet gone live.
        assertEquals(View.VISIBLE, host.findViewById(R.id.main_counter).getVisibility());
        waitUntil("welcome", () -> find(root(host), "Zhao Hua 欢迎进入学习班") != null);

        View toggle = host.findViewById(R.id.rc_live_input_toggle);
        // The same toggle starts and later pauses the stream. Each press asks for confirmation.
        toggle.performClick();
        assertTrue(dialogShows("请确认是否开始直播"));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("streaming", () -> text(root(host), R.id.text_time).equals("直播中"));
        // Going live is announced to the audience as a GiftMessage whose content is "4".
        waitUntil("audience told", () -> !got.isEmpty() && "4".equals(((GiftMessage) got.get(got.size() - 1)).getContent()));
        assertEquals("0", classState().get("living_status").getAsString());

        waitUntil("slides", () -> ((ViewPager) host.findViewById(R.id.viewpager)).getAdapter() != null);
        ((ViewPager) host.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Turning to slide 1 pushes a GiftMessage with pptIndex 1 and stores "1" as the class's
        // photo_location.
        waitUntil("slide pushed", () -> got.get(got.size() - 1) instanceof GiftMessage && ((GiftMessage) got.get(got.size() - 1)).getPptIndex() == 1);
        assertEquals("1", call(new String[]{""}, "openclass/view", "class_path_name", "study-7").getAsJsonObject("data").get("photo_location").getAsString());

        // GROUP type, since the host's chat is the study group.
        send(audience, Conversation.ConversationType.GROUP, "study-7", TextMessage.obtain("Can you hear me?"));
        // After this like message carrying 9, the host's like counter reads "9".
        send(audience, Conversation.ConversationType.GROUP, "study-7", GiftMessage.obtain(1, "1", 9, 0));
        waitUntil("audience message", () -> find(root(host), "Can you hear me?") != null && text(root(host), R.id.text_hits).equals("9"));

        // The first plugin press opens DUBActivity directly. Once a track is set, the same plugin
        // opens a dialog with a toggle and an add button instead.
        plugin(host, "配音");
        pickTrack(host, "soft_c.wav", 1);
        assertTrue(ExpertLiveActivity.mAudioMixer.isRunning());
        plugin(host, "配音");
        waitUntil("music dialog", () -> dialogView().findViewById(R.id.togglebutton) != null);
        // The toggle stops the mixer. Adding another track at position 2 starts it again.
        dialogView().findViewById(R.id.togglebutton).performClick();
        assertTrue(!ExpertLiveActivity.mAudioMixer.isRunning());
        dialogView().findViewById(R.id.addmusic_image).performClick();
        pickTrack(host, "soft_e.wav", 2);
        assertTrue(ExpertLiveActivity.mAudioMixer.isRunning());

        toggle.performClick();
        assertTrue(dialogShows("请确认是否暂停直播"));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("paused", () -> "2".equals(classState().get("living_status").getAsString()));
        // Pausing the stream also stops the background music.
        assertTrue(!ExpertLiveActivity.mAudioMixer.isRunning());

        // The class audio must be registered before the audience room starts its player. The
        // listener keeps every created shadow player so an error can be raised on the newest one.
        media("class-7.wav");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((p, shadow) -> players.add(shadow));
        OpenClassdetialsActivity room = room("study-7");
        // While the class is paused, the audience room's status reads "回放".
        waitUntil("audience room", () -> text(root(room), R.id.text_time).equals("回放"));
        // The back key asks whether to end. Confirming finishes the host and sets living_status to
        // "3".
        host.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialogShows("您确认直播结束么！"));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("ended", host::isFinishing);
        assertEquals("3", classState().get("living_status").getAsString());
        // After this type-5 message with "4", the audience room plays the recording.
        send(audience, Conversation.ConversationType.GROUP, "study-7", GiftMessage.obtain(5, "4"));
        waitUntil("playback plays", () -> playing(room));
        // a playback error: a tap waits for the reconnect, which plays again on a new player
        players.get(players.size() - 1).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // The count is taken after the tap, so the wait needs a player created later, by the
        // reconnect.
        room.findViewById(R.id.back_start).performClick();
        int before = players.size();
        waitUntil("playback plays after the error", () -> players.size() > before && playing(room));

        // An open class: its own title from the first reply, and music picked through the plugin in its slot.
        ActivityController<ExpertLiveActivity> opening = Robolectric.buildActivity(ExpertLiveActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExpertLiveActivity.class)
                .putExtra("path_name", "class-3").putExtra("post_model", "open")).create();
        // Only create() has run, so the title must come from the class's first reply, before start
        // and resume.
        stepUntil("the first reply", () -> !text(root(opening.get()), R.id.title_newopenclass).isEmpty());
        assertEquals("Recorded: farm budgeting", text(root(opening.get()), R.id.title_newopenclass));
        // Completes the lifecycle so the plugin board and dialogs work.
        ExpertLiveActivity open = opening.start().postCreate(null).resume().visible().get();
        plugin(open, "配音");
        waitUntil("music dialog", () -> dialogView().findViewById(R.id.addmusic_image) != null);
        dialogView().findViewById(R.id.addmusic_image).performClick();
        // In the open class the music track is also picked at position 1 and starts the mixer.
        pickTrack(open, "soft_c.wav", 1);
        assertTrue(ExpertLiveActivity.mAudioMixer.isRunning());
    }

    /** Picks the track at that position in the DUBActivity that the host started, and hands the pick back to the host. */
    private static void pickTrack(Activity host, String track, int position) {
        // The host has started DUBActivity for a result. That intent is needed again to deliver
        // the result.
        Intent pick = started(DUBActivity.class);
        DUBActivity dub = start(DUBActivity.class, pick);
        ListView tracks = (ListView) dub.findViewById(R.id.listview);
        waitUntil("tracks", () -> find(tracks, track) != null);
        // The position is passed as both position and id.
        tracks.performItemClick(find(tracks, track), position, position);
        assertTrue(dub.isFinishing());
        // The picker's result reaches the host through the intent it started, as a real result
        // delivery would.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, shadowOf(dub).getResultIntent());
    }

    private static com.google.gson.JsonObject classState() throws java.io.IOException {
        // Anonymous call for post 7, whose data carries living_status.
        return call(new String[]{""}, "openclass/get_living", "post_id", "7").getAsJsonObject("data");
    }
}
