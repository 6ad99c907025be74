/*
 * Reads this app's version code and name from the package manager.
 */
package com.renlania.swine52.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class DeviceUtil {

    private static PackageInfo packageInfo(Context context) {
        try {
            // Returns null if the package isn't found, so both callers fall back to defaults.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getAPKVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getAPKVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Falls back to the empty string both when the package is missing and when it declares no
        // version name.
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
