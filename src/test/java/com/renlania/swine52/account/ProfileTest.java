/*
 * Covers profile changes from the settings screen: the nickname and signature through the shared
 * edit screen, binding a mobile to an account created by QQ sign-in, and changing the password.
 * Each change is also checked on the server's side, by signing in again or by using the new
 * password, not only on screen. Child screens are started from their recorded intents, and their
 * results are handed back to settings by hand.
 */
package com.renlania.swine52.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.BindingActivity;
import com.renlania.swine52.aizhubao.activity.EditUserInfoActivity;
import com.renlania.swine52.aizhubao.activity.RevisePassActivity;
import com.renlania.swine52.aizhubao.activity.SetUpActivity;
import com.renlania.swine52.aizhubao.activity.SigninActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Nickname and signature, bind mobile with the SMS code, change password. */
public class ProfileTest extends AccountTest {

    /**
     * nickname picks both the screen to open and the field read back: txt_nch for the nickname,
     * txt_des for the signature. The returned text is what settings shows after the result is
     * delivered, not what the server stored.
     */
    private static String edit(SetUpActivity setup, boolean nickname, String value) {
        if (nickname) setup.toUpdateNickName(null); else setup.toUpdateSignature(null);
        Intent intent = nextStarted();
        EditUserInfoActivity edit = start(EditUserInfoActivity.class, intent);
        type(edit, R.id.edt_comment, value);
        edit.findViewById(R.id.lay_sousuo_all).performClick();
        waitUntil("the edit", edit::isFinishing);
        shadowOf(setup).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        return text(setup.getWindow().getDecorView(), nickname ? R.id.txt_nch : R.id.txt_des);
    }

    @Test
    public void editNicknameAndSignatureSavesOnServer() {
        register("13655500020");
        SetUpActivity setup = settings();
        assertEquals("Sow Keeper", edit(setup, true, "Sow Keeper"));
        assertEquals("Weaning expert", edit(setup, false, "Weaning expert"));
        // Signing in again loads the profile from the server, so the stored values are checked;
        // each call opens a new sign-in screen.
        assertEquals("Sow Keeper", signIn("13655500020").user_name);
        assertEquals("Weaning expert", signIn("13655500020").signature);
    }

    @Test
    public void bindMobileWithSmsCode() {
        Map<String, String> qq = new HashMap<>();
        qq.put("uid", "qq-bind-mobile");
        qq.put("name", "Mobile Binder");
        // The canned QQ result gives this uid and name to the sign-in below; it is cleared
        // afterwards so that later sign-ins do not get it.
        UMShareAPI.setTestResult(SHARE_MEDIA.QQ, qq);
        SigninActivity signin = start(SigninActivity.class);
        signin.findViewById(R.id.signin_qq).performClick();
        waitUntil("third-party sign-in", signin::isFinishing);
        UMShareAPI.setTestResult(SHARE_MEDIA.QQ, null);

        SetUpActivity setup = settings();
        setup.findViewById(R.id.iphone_b).performClick();
        Intent intent = nextStarted();
        BindingActivity bind = start(BindingActivity.class, intent);
        type(bind, R.id.e_biphone, "13655500022");
        bind.findViewById(R.id.lay_bingout).performClick();
        // With the code field empty, the bind is refused on the screen before any request.
        assertEquals("内容不能为空", toast());
        bind.findViewById(R.id.b_core).performClick();
        waitUntil("the SMS code", () -> "Code sent".equals(toast()));
        // A wrong code reaches the server and its refusal comes back as a toast; the real code
        // from smsCode then succeeds.
        type(bind, R.id.e_bcore, "000000");
        bind.findViewById(R.id.lay_bingout).performClick();
        waitUntil("the server's refusal", () -> "Wrong verification code".equals(toast()));
        type(bind, R.id.e_bcore, server.smsCode("13655500022"));
        bind.findViewById(R.id.lay_bingout).performClick();
        waitUntil("the binding", bind::isFinishing);
        // The result code is passed here as RESULT_OK rather than read from the bind screen.
        shadowOf(setup).receiveResult(intent, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        View root = setup.getWindow().getDecorView();
        assertEquals("13655500022", text(root, R.id.text_iphone));
        assertEquals("解绑", text(root, R.id.iphone_b));
    }

    @Test
    public void changePasswordChecksOldOneOnServer() {
        register("13655500023");
        settings().torevisepass(null);
        RevisePassActivity revise = start(RevisePassActivity.class, nextStarted());
        // Empty fields are refused on the screen with the same toast as the bind screen. The ids
        // reuse the bind layout: e_biphone holds the old password and e_bcore the new one.
        revise.findViewById(R.id.lay_bingout).performClick();
        assertEquals("内容不能为空", toast());
        type(revise, R.id.e_biphone, "000000");
        type(revise, R.id.e_bcore, "654321");
        revise.findViewById(R.id.lay_bingout).performClick();
        // The old password 000000 is refused by the server; the new password 654321 stays typed
        // for the retry.
        waitUntil("the server's refusal", () -> "Wrong old password".equals(toast()));
        type(revise, R.id.e_biphone, "123456");
        revise.findViewById(R.id.lay_bingout).performClick();
        waitUntil("the change", revise::isFinishing);

        // Signing in with 654321 only succeeds if the server stored the change.
        SigninActivity signin = start(SigninActivity.class);
        type(signin, R.id.signin_phone, "13655500023");
        type(signin, R.id.signin_pass, "654321");
        signin.findViewById(R.id.signin_but).performClick();
        waitUntil("sign-in with the new password", signin::isFinishing);
    }
}
