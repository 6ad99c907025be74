// Stand-in for the Umeng share SDK's UMShareAPI, written from the app's calls. No platform app is
// reachable here: a sign-in or share completes only for a platform that a test gave an answer with
// setTestResult (and that has app keys); otherwise the listener gets an error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> testResults = new EnumMap<>(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /** Test hook: the data the platform answers sign-in with (null: no answer). */
    public static void setTestResult(SHARE_MEDIA platform, Map<String, String> data) {
        if (data == null) testResults.remove(platform);
        else testResults.put(platform, data);
    }

    static Map<String, String> answer(SHARE_MEDIA platform) {
        return PlatformConfig.configured.contains(platform) ? testResults.get(platform) : null;
    }

    static Throwable noAnswer(SHARE_MEDIA platform) {
        return new IllegalStateException("no " + platform + " app answered");
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        auth(platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        auth(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    private void auth(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> data = answer(platform);
        if (data != null) listener.onComplete(platform, action, data);
        else listener.onError(platform, action, noAnswer(platform));
    }

    /** Answers come at once, so no platform result is waiting here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
