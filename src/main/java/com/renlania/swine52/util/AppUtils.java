package com.renlania.swine52.util;

import android.content.Context;

import com.google.gson.Gson;
import com.renlania.swine52.bean.user.Login;

/**
 * Application context, the shared Gson and the current login.
 */
public class AppUtils {

    private static Context sContext;
    private static Gson sGson;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sContext;
    }

    public static Gson initGson() {
        if (sGson == null) {
            sGson = new Gson();
        }
        return sGson;
    }

    /**
     * The login stored under "islogin", or a signed-out Login (user_id "") when none is stored.
     */
    public static Login initLogin() {
        Login login = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
        return login == null ? new Login("", "0") : login;
    }
}
