/*
 * Converts between density-independent and pixel sizes and reads screen metrics and text
 * emptiness.
 */
package com.renlania.swine52.util;

import android.content.Context;
import android.text.TextUtils;

public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, and that case gives a
        // height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** True when the text is null or empty. */
    public static boolean a(String s) {
        return TextUtils.isEmpty(s);
    }

    /** True when the text has content. */
    public static boolean c(String s) {
        return !TextUtils.isEmpty(s);
    }
}
