/*
 * Walks the meeting live flow from the album list to the host's live screen and back, then the
 * audio albums, the live centre and the create-live form. Each Intent taken with last is started
 * as the next screen. confirm checks an AlertDialog's message and presses its positive button.
 * Steps that need a user sign up or sign in first.
 */
package com.renlania.swine52.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.AlbumHuiyiActivity;
import com.renlania.swine52.aizhubao.activity.CreateLiveActivity;
import com.renlania.swine52.aizhubao.activity.DirectActivity;
import com.renlania.swine52.aizhubao.activity.LiveCenterActivity;
import com.renlania.swine52.aizhubao.activity.LiveHuiYiActivity;
import com.renlania.swine52.aizhubao.activity.LivningActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Meeting live albums, sessions and the host's push; live centre; the create-live application. */
public class MeetingLiveTest extends MoreTest {

    @Test
    public void meetingSessionIsPushedLiveByItsHost() throws Exception {
        signUp();
        LiveHuiYiActivity albums = start(LiveHuiYiActivity.class);
        click(waitFor(root(albums), "Annual swine meeting"));
        Intent album = last();
        assertEquals("1", album.getStringExtra("album_id"));
        AlbumHuiyiActivity sessions = start(AlbumHuiyiActivity.class, album);
        click(waitFor(root(sessions), "Market outlook"));
        Intent session = last();
        assertEquals("2", session.getStringExtra("path_name"));

        // Permissions are granted up front, so the host screen finds camera, audio and storage
        // already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LivningActivity host = start(LivningActivity.class, session);
        waitFor(root(host), "Annual swine meeting");
        assertEquals("Market outlook", text(root(host), R.id.textview_title));
        host.findViewById(R.id.start).performClick();
        // Starting asks for confirmation before streaming.
        confirm("请确认是否开始直播");
        waitUntil("streaming", () -> "直播中".equals(toast()));
        AlbumHuiyiActivity again = start(AlbumHuiyiActivity.class, album);
        RecyclerView list = first(root(again), RecyclerView.class);
        // Once live, the second session's state image is built from the zhibozhong2x drawable,
        // compared by resource id.
        waitUntil("live session", () -> list.getAdapter().getItemCount() == 2 && shadowOf(row(list, 1)
                .findViewById(R.id.image_state).getBackground()).getCreatedFromResId() == R.drawable.zhibozhong2x);

        // Back asks to end the live; confirming finishes the host screen.
        host.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        confirm("您确认直播结束么！");
        waitUntil("ended", host::isFinishing);
    }

    @Test
    public void audioAlbumsLiveCentreAndCreateLiveApplication() throws Exception {
        DirectActivity direct = start(DirectActivity.class);
        click(waitFor(root(direct), "Vet on call"));
        Intent live = last();
        assertEquals("2", live.getStringExtra("albumId"));

        // The live centre is opened under a signed-in account.
        signIn("13900000001");
        LiveCenterActivity centre = start(LiveCenterActivity.class);
        waitFor(root(centre), "Recorded: sow feeding curves");
        View live2 = row(first(root(centre), RecyclerView.class), 2);
        // Row 2 is the live item, and clicking it starts ExpertLiveActivity.
        assertEquals("Live: piglet health check", text(live2, R.id.user_title));
        live2.performClick();
        assertEquals("ExpertLiveActivity", started());

        signUp();
        CreateLiveActivity create = start(CreateLiveActivity.class);
        EditText name = create.findViewById(R.id.txt_nch), phone = create.findViewById(R.id.txt_des);
        phone.setText("13712345678");
        // With the name empty, submitting only toasts the validation message.
        create.findViewById(R.id.but_create).performClick();
        assertEquals("手机号码有误,请重新输入或用户名不能为空", toast());
        name.setText("Farm Li");
        create.findViewById(R.id.but_create).performClick();
        waitUntil("application", () -> "Application submitted".equals(toast()));
        // A submitted application clears the name field.
        assertEquals("", name.getText().toString());
    }

    private static void confirm(String message) {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(message, shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
