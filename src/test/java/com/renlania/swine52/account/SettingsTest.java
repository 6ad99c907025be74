/*
 * Covers the settings screen end to end. A registered user reaches it from the Me tab, sees the
 * profile the server returns, checks for an update, installs it and logs out. Other tests bind
 * WeChat through a stubbed Umeng result and show that the notification switches survive restarting
 * their screen. Activity results are handed back by hand with receiveResult, so the Me tab
 * refreshes as it would on return. Umeng test results are set before the screen opens and cleared
 * in finally, so later tests don't inherit them.
 */
package com.renlania.swine52.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.NewMessageRemindActivity;
import com.renlania.swine52.aizhubao.activity.SetUpActivity;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Settings (profile, version, update check, log out), third-party binding, notification settings. */
public class SettingsTest extends AccountTest {

    @Test
    public void settingsShowProfileAndVersionCheckUpdateAndLogOut() {
        Login me = register("13655500010");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rl_me).performClick();
        // Idling the main looper lets the tab switch settle before the settings entry is looked up
        // on the newly shown page.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tosetup).performClick();
        Intent intent = nextStarted();
        SetUpActivity setup = start(SetUpActivity.class, intent);
        View root = setup.getWindow().getDecorView();
        // The nickname arrives from the server asynchronously, so the test waits for it instead of
        // asserting at once.
        waitUntil("the profile", () -> me.user_name.equals(text(root, R.id.txt_nch)));
        assertEquals("13655500010", text(root, R.id.text_iphone));
        assertEquals("1.0", text(root, R.id.txt_update));

        // Calling the click handler directly, with a null view, runs the update check; the server
        // answers with a newer version, whose text fills the dialog message.
        setup.toUpdate(null);
        waitUntil("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Version 2", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // The installer intent is started only after the positive button's action completes, so it
        // is captured inside the polling lambda, which needs the array because a lambda cannot
        // assign a local.
        waitUntil("the installer", () -> (install[0] = nextStarted()) != null);
        // The APK MIME type shows the downloaded file is handed to the package installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());

        setup.toLogout(null);
        waitUntil("log out", setup::isFinishing);
        assertEquals("", AppUtils.initLogin().user_id);
        // Besides clearing the stored login to an empty user id, log out must leave the server
        // answering status "0" for an empty user id.
        assertEquals("0", MyApp.getsInstance().getAppComponent().getReaderApi().getUserInfo("").toBlocking().first().status);
        // Returning RESULT_OK to MainActivity makes the Me tab redraw as signed out, with the
        // sign-in prompt back in txt_login.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, new Intent());
        assertEquals("立即登录", text(main.getWindow().getDecorView(), R.id.txt_login));
    }

    @Test
    public void bindWechatThroughUmengMarksItBound() {
        register("13655500011");
        // setTestResult makes Umeng's WeChat authorisation succeed at once with this uid, instead
        // of reaching the real service.
        UMShareAPI.setTestResult(SHARE_MEDIA.WEIXIN, Collections.singletonMap("uid", "wx-bind-13655500011"));
        try {
            SetUpActivity setup = settings();
            TextView wx = setup.findViewById(R.id.b_weixin);
            assertEquals("绑定", wx.getText().toString());
            wx.performClick();
            // The label changes from bind to unbind only after the server confirms, and the stored
            // login then carries is_wechat "1".
            waitUntil("the binding", () -> "解绑".equals(wx.getText().toString()));
            assertEquals("1", AppUtils.initLogin().is_wechat);
        } finally {
            // Cleared in finally so that a failed assertion still leaves WeChat unstubbed for the
            // next test.
            UMShareAPI.setTestResult(SHARE_MEDIA.WEIXIN, null);
        }
    }

    @Test
    public void notificationSettingsAreKept() {
        signIn("13800000000");
        SetUpActivity setup = settings();
        // tocomp opens the notification settings; the captured intent is reused to start that
        // screen twice.
        setup.tocomp(null);
        Intent intent = nextStarted();
        NewMessageRemindActivity remind = start(NewMessageRemindActivity.class, intent);
        CompoundButton sound = remind.findViewById(R.id.remind_sound);
        assertTrue(sound.isChecked());
        sound.performClick();
        // Finishing and starting a fresh instance shows the switch state is persisted, not just
        // held by the view; the untouched message switch stays on.
        remind.finish();
        NewMessageRemindActivity again = start(NewMessageRemindActivity.class, intent);
        assertFalse(((CompoundButton) again.findViewById(R.id.remind_sound)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.remind_message)).isChecked());
    }
}
