/*
 * Checks whether a string is a mainland mobile number.
 */
package com.renlania.swine52.util;

import android.content.Context;

import java.util.regex.Pattern;

public class CommonUtil {

    /**
     * A 1, then a digit from 3 to 9, then nine more digits: "13800138000" matches, "12800138000"
     * does not.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** True for an 11-digit mainland mobile number. */
    public static boolean checkPhoneNum(String phone) {
        // Surrounding spaces are ignored; null gives false.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
