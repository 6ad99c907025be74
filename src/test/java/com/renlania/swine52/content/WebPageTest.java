/*
 * Checks the in-app web page screen. The @Before method creates the CookieSyncManager instance
 * these tests rely on. js finds a method by name on the object registered as "local_obj" and
 * invokes it with string arguments, as the page's script would. The signed-in test expects the
 * session cookie at load and shares through the bridge. It then pays with do_address "1", going
 * through the address list and add-address screen; the picked result is fed back to the web screen
 * before checkout opens. The signed-out test gets the cookie only after sign-in plus a pause and
 * resume, and pays with do_address "0".
 */
package com.renlania.swine52.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.AddAddressActivity;
import com.renlania.swine52.aizhubao.activity.AddressActivity;
import com.renlania.swine52.aizhubao.activity.PlayMonenyActivity;
import com.renlania.swine52.aizhubao.activity.ShareActivity;
import com.renlania.swine52.aizhubao.activity.SigninActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.view.recyclerview.EasyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

/** Web page: loads the URL with the session; JS bridge share, sign-in, pay with an address pick. */
public class WebPageTest extends ContentTest {
    /**
     * PAY ends open after "do_address": callers close it with "\"1\"}" or "\"0\"}", which decides
     * whether an address is asked for.
     */
    static final String PAY = "{\"bill_type\":\"goods\",\"money\":\"12.00\",\"diy_title\":\"Heat detection marker\",\"diy_num\":\"1\","
            + "\"diy_id\":\"1\",\"goto_url\":\"\",\"diy_model\":\"goods\",\"post_type\":\"1\",\"do_address\":";
    /**
     * Set inside waitUntil lambdas, which can't assign a local variable, then read after the wait.
     */
    private Intent started;

    @Before
    public void webViewsMadeCookieSync() {
        // A device's WebView allows CookieSyncManager.getInstance(); Robolectric's needs createInstance.
        CookieSyncManager.createInstance(RuntimeEnvironment.getApplication());
    }

    /** What the page's script does: window.local_obj.method(args). */
    static void js(WebViewActivity web, String method, String... args) throws Exception {
        Object bridge = shadowOf((WebView) web.findViewById(R.id.webview_sep)).getJavascriptInterface("local_obj");
        // Methods are matched by name only, so the first declared one with that name is called;
        // args become the whole argument array, and a wrong count makes invoke throw.
        for (Method m : bridge.getClass().getDeclaredMethods())
            if (m.getName().equals(method)) { m.setAccessible(true); m.invoke(bridge, (Object[]) args); return; }
        // A name with no match throws, so a renamed bridge method fails the test instead of
        // passing silently.
        throw new NoSuchMethodException(method);
    }

    @Test
    public void pageLoadsWithTheSessionSharesAndPaysAfterAnAddressPick() throws Exception {
        signUp();
        String url = server.baseUrl().replace("App/", "page/market");
        WebViewActivity web = start(WebViewActivity.class, intent(WebViewActivity.class, "url", url));
        WebView page = (WebView) web.findViewById(R.id.webview_sep);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // The session cookie is already set for the page URL by the time the load is issued.
        assertTrue(CookieManager.getInstance().getCookie(url).startsWith("session_id="));

        // The WebView client's successful-load callbacks are run by hand before the bridge calls.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        js(web, "share", "Farm market", "Supplies for the farm", "http://127.0.0.1/img/m.png", url + "?shared");
        // After the bridge's share call, the share button uses the page-supplied title and URL,
        // not the loaded URL.
        web.findViewById(R.id.lay_sousuo_all).performClick();
        Intent share = nextStarted();
        assertEquals(ShareActivity.class.getName(), next(share));
        assertEquals("Farm market", share.getStringExtra("share_title"));
        assertEquals(url + "?shared", share.getStringExtra("share_url"));
        // goto_share starts the share screen at once, without a button click.
        js(web, "goto_share", "Offer", "Week offer", "http://127.0.0.1/img/o.png", url + "?offer");
        assertEquals("Week offer", nextStarted().getStringExtra("share_excerpt"));
        js(web, "do_pay", PAY + "\"1\"}");
        // The picker's intent is waited for rather than read straight after the call.
        waitUntil("the address picker", () -> (started = nextStarted()) != null);
        Intent pick = started;
        assertEquals(AddressActivity.class.getName(), next(pick));
        // With "isfinsh" set, picking a row finishes the list (see the wait below), which is how
        // the pick gets back.
        assertTrue(pick.getBooleanExtra("isfinsh", false));
        AddressActivity addresses = start(AddressActivity.class, pick);
        addresses.findViewById(R.id.add_address).performClick();
        AddAddressActivity add = start(AddAddressActivity.class, nextStarted());
        ((EditText) add.findViewById(R.id.text_name)).setText("Li Ming");
        ((EditText) add.findViewById(R.id.text_phone)).setText("13800000000");
        ((EditText) add.findViewById(R.id.text_address_content)).setText("No. 8 Farm Road");
        ((TextView) add.findViewById(R.id.text_address)).setText("Henan");
        add.findViewById(R.id.add_address).performClick();
        waitUntil("the new address", add::isFinishing);
        // onRefresh is called by hand so the list reloads and shows the address just added.
        addresses.onRefresh();
        RecyclerView rows = ((EasyRecyclerView) addresses.findViewById(R.id.recyclerview)).getRecyclerView();
        waitUntil("the address row", () -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        waitUntil("the pick", addresses::isFinishing);
        // The list's result code and intent are delivered to the web screen against the pick
        // intent, as the system would on return. This delivery is what leads to the checkout
        // start.
        shadowOf(web).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());

        Intent pay = nextStarted();
        assertEquals(PlayMonenyActivity.class.getName(), next(pay));
        PlayMonenyActivity checkout = start(PlayMonenyActivity.class, pay);
        assertEquals("¥12.00", text(checkout.getWindow().getDecorView(), R.id.paymoeny_text));
        assertEquals("¥0.00", text(checkout.getWindow().getDecorView(), R.id.moneny));
    }

    @Test
    public void pageGetsTheSessionAfterSignInAndPaysWithoutAddress() throws Exception {
        String url = server.baseUrl().replace("App/", "page/news");
        // The controller is kept so the screen can be paused and resumed after sign-in.
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class,
                intent(WebViewActivity.class, "url", url)).setup();
        WebViewActivity web = page.get();
        // String.valueOf turns a null cookie into "null", so the check passes both with no cookie
        // and with one lacking session_id.
        assertFalse(String.valueOf(CookieManager.getInstance().getCookie(url)).contains("session_id="));
        web.findViewById(R.id.lay_sousuo_all).performClick();
        // Without a bridge share call, the share button shares the loaded URL itself.
        assertEquals(url, nextStarted().getStringExtra("share_url"));

        js(web, "goto_login");
        Intent signin = nextStarted();
        assertEquals(SigninActivity.class.getName(), next(signin));
        // Here "islogin" is true, whereas the reader screens pass false.
        assertTrue(signin.getBooleanExtra("islogin", false));
        signIn("13800000000");
        // The pause/resume cycle gives the screen a chance to pick up the session from signIn
        // before the cookie is checked.
        page.pause().resume();
        assertTrue(CookieManager.getInstance().getCookie(url).startsWith("session_id="));

        js(web, "do_pay", PAY + "\"0\"}");
        waitUntil("the pay screen", () -> (started = nextStarted()) != null);
        assertEquals(PlayMonenyActivity.class.getName(), next(started));
        // wallt_moeny carries 100.00 for this account; moeny carries the 12.00 from PAY.
        assertEquals("100.00", started.getStringExtra("wallt_moeny"));
        assertEquals("12.00", started.getStringExtra("moeny"));
    }
}
