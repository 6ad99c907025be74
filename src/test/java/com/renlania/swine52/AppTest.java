package com.renlania.swine52;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlania.swine52.aizhubao.activity.SigninActivity;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Base of the app's tests: the stand-in server on 127.0.0.1 (one per test JVM, its store shared),
 * the app's base URL pointed at it, and waiting for the presenters' io work to reach the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("swine52.baseUrl", server.baseUrl());
        }
    }

    /**
     * Runs the main looper, its clock going with real time so that layout passes and short delays
     * run too, until the condition holds; fails after 15 s.
     */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (condition.call()) return;
                if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    /**
     * Runs the main looper's tasks one at a time until the condition holds, so that what a first
     * reply shows is seen before the next reply replaces it; fails after 15 s.
     */
    public static void stepUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
                if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(5); else shadowOf(Looper.getMainLooper()).runOneTask();
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    public static <A extends Activity> A start(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Signs in through the app's sign-in screen with a seed account (password 123456). */
    public static Login signIn(String mobile) {
        SigninActivity signin = start(SigninActivity.class);
        ((EditText) signin.findViewById(R.id.signin_phone)).setText(mobile);
        ((EditText) signin.findViewById(R.id.signin_pass)).setText("123456");
        signin.findViewById(R.id.signin_but).performClick();
        waitUntil("sign-in", () -> signin.isFinishing());
        return AppUtils.initLogin();
    }

    /** Whether the list (view id recyclerview) under root still waits for its presenter's reply. */
    public static boolean refreshing(View root) {
        return ((android.support.v4.widget.SwipeRefreshLayout) ((com.renlania.swine52.view.recyclerview.EasyRecyclerView)
                root.findViewById(R.id.recyclerview)).getRecyclerView().getParent()).isRefreshing();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first shown TextView under root whose text contains the given text, or null. */
    public static TextView findText(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) return (TextView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((android.view.ViewGroup) root).getChildAt(i), part);
                if (t != null) return t;
            }
        return null;
    }

    /** Registers a fresh account (password 123456) through the app's sign-up screen; the app is then signed in. */
    public static Login signUp() {
        String mobile = "136" + String.format("%08d", (int) (Math.random() * 1e8));
        com.renlania.swine52.aizhubao.activity.RegisterActivity reg = start(com.renlania.swine52.aizhubao.activity.RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.renlania.swine52.aizhubao.activity.RegisterActivity.class).putExtra("isregister", true));
        ((EditText) reg.findViewById(R.id.register_phone_edit)).setText(mobile);
        reg.findViewById(R.id.register_phone_m).performClick();
        waitUntil("the SMS code", () -> "Code sent".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        ((EditText) reg.findViewById(R.id.register_verification_edit)).setText(server.smsCode(mobile));
        ((EditText) reg.findViewById(R.id.register_pass)).setText("123456");
        ((EditText) reg.findViewById(R.id.register_pass_stay)).setText("123456");
        reg.findViewById(R.id.register_sig_but).performClick();
        waitUntil("sign-up", reg::isFinishing);
        return AppUtils.initLogin();
    }

    /** Clicks the nearest clickable view holding a shown text (e.g. a row with an XML onClick). */
    public static void clickText(View root, String part) {
        View v = findText(root, part);
        if (v == null) fail("no text " + part);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
