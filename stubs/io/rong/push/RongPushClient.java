// Stand-in for the RongCloud push client, written from the app's calls. The in-process chat has no
// push vendors, so registering one has no effect.
package io.rong.push;

import android.content.Context;

public class RongPushClient {
    public static void registerHWPush(Context context) {
    }

    public static void registerMiPush(Context context, String appId, String appKey) {
    }
}
