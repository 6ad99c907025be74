/*
 * Holds the Rong IM app key and builds the Rong UserInfo for the current user from the Login
 * object stored in shared preferences under "islogin", or a placeholder profile when none is
 * stored.
 */
package com.renlania.swine52.aizhubao.service;

import android.net.Uri;

import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.util.SharedPreferencesUtil;

import io.rong.imlib.model.UserInfo;

public class FakeServer {
    public static final String APP_KEY = "YOUR_RONG_APP_KEY";

    public static String getAppKey() {
        return APP_KEY;
    }


    /**
     * A stored login keeps its user id; without one the id is the current time in milliseconds.
     */
    public static UserInfo getLoginUser() {
        Login login = SharedPreferencesUtil.getInstance().getObject("islogin",Login.class);
        long time = System.currentTimeMillis();
        if(login==null||login.equals("")){
            // The placeholder has an empty avatar Uri and a fresh time-based id on each call, so
            // two calls a millisecond apart yield different users.
            UserInfo userInfo = new UserInfo( Long.toString(time),"新用户",Uri.parse(""));
            return userInfo;
        }else {
            UserInfo userInfo = new UserInfo( login.user_id,login.user_name,Uri.parse(login.avatar));
            return userInfo;
        }
    }
}
