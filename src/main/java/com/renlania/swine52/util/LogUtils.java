/*
 * Sends debug log lines under one app-wide tag or a given tag.
 */
package com.renlania.swine52.util;

import android.content.Context;
import android.util.Log;

public class LogUtils {

    /**
     * Used until init replaces it with the package name.
     */
    private static String sTag = "swine52";

    public static void init(Context context) {
        sTag = context.getPackageName();
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.d.
        Log.d(sTag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
