package com.renlania.swine52.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** J23 web page. */
public class WebPageTest extends AppTest {

    static Object call(WebView page, String method, String... args) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("local_obj");
        for (Method m : bridge.getClass().getDeclaredMethods())
            if (m.getName().equals(method)) { m.setAccessible(true); return m.invoke(bridge, (Object[]) args); }
        throw new NoSuchMethodException(method);
    }

    @Test
    public void pageLoadsAndBridgeWorks() throws Exception {
        signIn("13800000000");
        android.webkit.CookieSyncManager.createInstance(RuntimeEnvironment.getApplication());
        String url = server.baseUrl().replace("App/", "page/market");
        WebViewActivity web = start(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url).putExtra("flag", false));
        WebView page = (WebView) web.findViewById(R.id.webview_sep);
        System.out.println("LOADED " + shadowOf(page).getLastLoadedUrl() + " cookie " + CookieManager.getInstance().getCookie(url));
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        System.out.println("TITLE " + text(web.getWindow().getDecorView(), R.id.text_title) + " js " + shadowOf(page).getLastLoadedUrl());
        web.findViewById(R.id.lay_sousuo_all).performClick();
        Intent share = nextStarted();
        System.out.println("SHARE " + share + " " + share.getExtras());
        call(page, "share", "Market", "Farm market", "http://x/img.png", "http://x/market");
        web.findViewById(R.id.lay_sousuo_all).performClick();
        System.out.println("SHARE2 " + nextStarted().getExtras());
        call(page, "goto_login");
        System.out.println("LOGIN " + nextStarted().getExtras());
        call(page, "do_pay", "{\"bill_type\":\"goods\",\"money\":\"12.00\",\"diy_title\":\"Heat detection marker\",\"diy_num\":\"1\",\"diy_id\":\"1\",\"do_address\":\"1\",\"goto_url\":\"\",\"diy_model\":\"goods\",\"post_type\":\"1\"}");
        waitUntil("pick", () -> { Intent i = nextStarted(); if (i == null) return false; System.out.println("PICK " + i + i.getExtras()); return true; });
    }
}
