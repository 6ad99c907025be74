/*
 * Shared helpers for the account tests, built on AppTest. register drives the sign-up screen,
 * reading the SMS code back from the server, so the app ends up signed in as a new user. settings
 * opens the settings screen for whoever is signed in and returns it once the nickname field
 * matches the stored login. list, row and rowText find rows of the shown RecyclerView by adapter
 * position. type and toast shorten setting an EditText and reading the latest toast.
 */
package com.renlania.swine52.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.RegisterActivity;
import com.renlania.swine52.aizhubao.activity.SetUpActivity;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.AppUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Account tests: a fresh account of the test's own (registered through the app) and the settings screen. */
public abstract class AccountTest extends AppTest {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Registers the mobile (password 123456) through the app's sign-up screen; the app is then signed in. */
    static Login register(String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("isregister", true);
        RegisterActivity reg = start(RegisterActivity.class, intent);
        type(reg, R.id.register_phone_edit, mobile);
        reg.findViewById(R.id.register_phone_m).performClick();
        // The code is read from the server only after the toast confirms it was sent.
        waitUntil("the SMS code", () -> "Code sent".equals(toast()));
        type(reg, R.id.register_verification_edit, server.smsCode(mobile));
        type(reg, R.id.register_pass, "123456");
        type(reg, R.id.register_pass_stay, "123456");
        reg.findViewById(R.id.register_sig_but).performClick();
        // The sign-up screen finishing marks success; initLogin then returns the signed-in user.
        waitUntil("sign-up", reg::isFinishing);
        return AppUtils.initLogin();
    }

    /** The settings screen of the signed-in user, its profile loaded. */
    static SetUpActivity settings() {
        Login me = AppUtils.initLogin();
        SetUpActivity s = start(SetUpActivity.class, new Intent(RuntimeEnvironment.getApplication(), SetUpActivity.class).putExtra("user_id", me.user_id));
        // A nickname field that equals the login's user_name shows the profile reply has arrived.
        // If user_name is null, equals throws, and waitUntil turns that into an AssertionError at
        // once.
        waitUntil("the profile", () -> me.user_name.equals(text(s.getWindow().getDecorView(), R.id.txt_nch)));
        return s;
    }

    /** The RecyclerView on screen (the shown one where fragments are stacked). */
    static RecyclerView list(View v) {
        // The search is depth-first and only a shown RecyclerView counts, so the list of a hidden,
        // stacked fragment is passed over and the first shown one wins.
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    static View row(Activity a, int position) {
        return row(a.getWindow().getDecorView(), position);
    }

    static View row(View root, int position) {
        RecyclerView r = list(root);
        // findViewByPosition returns null for a position that is not laid out, so a row beyond the
        // end of the list reads as null; the tests use this to check that a list is empty.
        return r == null ? null : r.getLayoutManager().findViewByPosition(position);
    }

    static String rowText(Activity a, int position, int id) {
        View row = row(a, position);
        return row == null ? null : text(row, id);
    }
}
