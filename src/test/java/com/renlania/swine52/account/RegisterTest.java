/*
 * Drives the sign-up and password-recovery screens through Robolectric against the base class's
 * test server. Each test starts activities directly and captures the intent a screen launches with
 * nextStarted. It hands results back with shadowOf(...).receiveResult, so the steps run in the
 * order a user would take them. The recovery test reuses an account made by register and proves
 * the new password by signing in with it. The last test checks both the local refusal and the
 * server's refusal without the screen closing.
 */
package com.renlania.swine52.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.RegisterActivity;
import com.renlania.swine52.aizhubao.activity.SigninActivity;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sign-up and password recovery with the SMS code. */
public class RegisterTest extends AccountTest {

    @Test
    public void registerFromSignInScreenSignsTheNewUserIn() {
        SigninActivity signin = start(SigninActivity.class);
        signin.findViewById(R.id.signin_register).performClick();
        Intent intent = nextStarted();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        // The sign-in screen opens RegisterActivity in sign-up mode; the same activity started
        // with isregister false handles password recovery, as the next test shows.
        assertTrue(intent.getBooleanExtra("isregister", false));
        // register creates the account and returns its Login, whose mobile must echo the number
        // used.
        assertEquals("13655500001", register("13655500001").mobile);
        // Handing back the TO_REQUEST_LOGIN result is what makes the sign-in screen finish with
        // RESULT_OK, passing the new sign-in on to whatever opened it.
        shadowOf(signin).receiveResult(intent, RegisterActivity.TO_REQUEST_LOGIN, new Intent());
        assertTrue(signin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signin).getResultCode());
    }

    @Test
    public void findPasswordSetsTheNewPasswordOnServer() {
        register("13655500002");
        // Overwrites the stored "islogin" entry with a Login whose user id is empty, the same
        // empty id a logged-out session holds after log out.
        SharedPreferencesUtil.getInstance().putObject("islogin", new Login("", "0"));
        RegisterActivity find = start(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("isregister", false));
        assertEquals("找回密码", text(find.getWindow().getDecorView(), R.id.text_title));
        type(find, R.id.register_phone_edit, "13655500002");
        find.findViewById(R.id.register_phone_m).performClick();
        // The code field is filled only after the app reports the code sent; server.smsCode reads
        // the code the test server issued for this number.
        waitUntil("the SMS code", () -> "Code sent".equals(toast()));
        type(find, R.id.register_verification_edit, server.smsCode("13655500002"));
        type(find, R.id.register_pass, "abcdef");
        type(find, R.id.register_pass_stay, "abcdef");
        find.findViewById(R.id.register_sig_but).performClick();
        // Finishing is the sign that the reset succeeded; initLogin then holds the recovered
        // account's mobile.
        waitUntil("the reset", find::isFinishing);
        assertEquals("13655500002", AppUtils.initLogin().mobile);

        // Signing in with the new password proves the server stored it, not merely that the screen
        // closed.
        SigninActivity signin = start(SigninActivity.class);
        type(signin, R.id.signin_phone, "13655500002");
        type(signin, R.id.signin_pass, "abcdef");
        signin.findViewById(R.id.signin_but).performClick();
        waitUntil("sign-in with the new password", signin::isFinishing);
    }

    @Test
    public void emptyCodeRefusedAndServerRefusalShown() {
        RegisterActivity reg = start(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("isregister", true));
        type(reg, R.id.register_phone_edit, "13800000000");
        reg.findViewById(R.id.register_phone_m).performClick();
        // This number already exists on the test server, so asking for a code in sign-up mode
        // brings back the server's refusal as a toast.
        waitUntil("the server's refusal", () -> "This mobile number is already registered".equals(toast()));
        type(reg, R.id.register_pass, "12345");
        type(reg, R.id.register_pass_stay, "12345");
        // Five characters leave the submit button disabled, while six enable it, so six is the
        // shortest password accepted.
        assertFalse(reg.findViewById(R.id.register_sig_but).isEnabled());
        type(reg, R.id.register_pass, "123456");
        type(reg, R.id.register_pass_stay, "123456");
        // With the verification code left empty, the click is refused locally with a toast and the
        // screen stays open.
        reg.findViewById(R.id.register_sig_but).performClick();
        assertEquals("不为空,请重新输入", toast());
        assertFalse(reg.isFinishing());
    }
}
