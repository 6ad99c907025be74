/*
 * Static helpers that read device state from a Context: network connectivity, orientation, screen
 * size in pixels and bar heights. Each call queries the system afresh and keeps no state.
 */
package com.renlania.swine52.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

public class Utils {

    public static boolean isNetworkAvailable(Context context) {
        // A missing connectivity service and having no active network both count as unavailable.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isLand(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static Point getDisplayDimen(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width and height come from the resources' display metrics and are in pixels.
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static int getStatusBarHeightPixel(Context context) {
        return DensityUtil.getStatusHeight(context);
    }

    /** Height of the theme's action bar, or 0 when the theme gives none. */
    public static int getActionBarHeightPixel(Context context) {
        // The attribute is resolved against the theme of the Context passed in, so different
        // contexts can give different heights.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int h = a.getDimensionPixelSize(0, 0);
        // The TypedArray has to be recycled once the value has been read.
        a.recycle();
        return h;
    }
}
