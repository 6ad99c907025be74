/*
 * Exercises password sign-in from the Me tab, the local and server refusals on the sign-in screen,
 * and QQ sign-in through a stubbed Umeng result. A sign-in counts as successful when the screen
 * finishes, and the stored Login is read back through AppUtils.initLogin. The first test also
 * builds its own HttpAPi on an OkHttp client whose interceptor records each outgoing request. It
 * uses that client to check that neither the password nor third-party access tokens appear in
 * request URLs.
 */
package com.renlania.swine52.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.SigninActivity;
import com.renlania.swine52.api.HttpAPi;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.MD5Util;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Sign in: password from the Me tab, wrong password / empty fields, third-party sign-in. */
public class SigninTest extends AppTest {

    @Test
    public void signInFromMeTabStoresLoginAndShowsName() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rl_me).performClick();
        // Idles so the Me tab's page is laid out before txt_login is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.txt_login).performClick();
        Intent intent = nextStarted();
        SigninActivity signin = start(SigninActivity.class, intent);
        ((EditText) signin.findViewById(R.id.signin_phone)).setText("13800000000");
        ((EditText) signin.findViewById(R.id.signin_pass)).setText("123456");
        signin.findViewById(R.id.signin_but).performClick();
        waitUntil("sign-in", signin::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signin).getResultCode());
        // The test server's account for this number has user id "2"; the Me tab shows its name
        // only after RESULT_OK is handed back.
        assertEquals("2", AppUtils.initLogin().user_id);
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, new Intent());
        assertEquals("Li Ming", text(main.getWindow().getDecorView(), R.id.txt_login));

        // the password travels in the request body, not in the URL that server and proxy logs keep
        Request[] sent = new Request[1];
        // The interceptor stores each request in sent[0] before proceeding, so after a blocking
        // call sent[0] holds that call's request; the array exists because the lambda cannot
        // assign a local.
        HttpAPi api = new HttpAPi(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(sent[0] = chain.request())).build());
        // The password is hashed with MD5Util.encryptPW before the call, and the server accepts
        // the hash, answering "Signed in".
        assertEquals("Signed in", api.getLogin("13800000000", MD5Util.encryptPW("123456")).toBlocking().first().prompt);
        assertFalse(sent[0].url().toString(), sent[0].url().toString().contains("password"));
        // and so does a third-party sign-in's access token, when signing in and when binding
        api.getThreeLogin("1", "", "Q", "", "q-1", "q-token", "").toBlocking().first();
        assertFalse(sent[0].url().toString(), sent[0].url().toString().contains("q-token"));
        api.toBingout("1", "", "Q", "", "q-1", "q-token", "").toBlocking().first();
        assertFalse(sent[0].url().toString(), sent[0].url().toString().contains("q-token"));
    }

    @Test
    public void wrongPasswordShowsServerPromptAndEmptyFieldsAreRefused() {
        SigninActivity signin = start(SigninActivity.class);
        EditText phone = signin.findViewById(R.id.signin_phone), pass = signin.findViewById(R.id.signin_pass);
        phone.setText("13800000000");
        // The empty password is caught first, with a toast and without any request.
        signin.findViewById(R.id.signin_but).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        phone.setText("");
        pass.setText("123456");
        // An empty phone number gets the invalid-number toast, so both fields are checked before
        // anything is sent.
        signin.findViewById(R.id.signin_but).performClick();
        assertEquals("手机号码有误,请重新输入", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000000");
        pass.setText("654321");
        signin.findViewById(R.id.signin_but).performClick();
        // With both fields filled, the wrong password reaches the server, and its prompt is shown
        // as a toast while the screen stays open.
        waitUntil("the server's prompt", () -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signin.isFinishing());
    }

    @Test
    public void thirdPartySignInCreatesAccountOnServer() {
        Map<String, String> qq = new HashMap<>();
        qq.put("uid", "qq-signin-1");
        qq.put("name", "Pond Farmer");
        qq.put("iconurl", "");
        qq.put("access_token", "tok");
        qq.put("expires_in", "7200");
        // The map mirrors the fields of the QQ authorisation result; its name becomes the user
        // name of the account the server creates.
        UMShareAPI.setTestResult(SHARE_MEDIA.QQ, qq);
        try {
            SigninActivity signin = start(SigninActivity.class);
            signin.findViewById(R.id.signin_qq).performClick();
            waitUntil("third-party sign-in", signin::isFinishing);
            Login login = AppUtils.initLogin();
            assertEquals("Pond Farmer", login.user_name);
            // is_qq "1" marks the stored login as bound to QQ.
            assertEquals("1", login.is_qq);
        } finally {
            // Cleared in finally so later tests start without a QQ stub.
            UMShareAPI.setTestResult(SHARE_MEDIA.QQ, null);
        }
    }
}
