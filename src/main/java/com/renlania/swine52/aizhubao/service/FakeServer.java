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
     * The id is the current time in milliseconds, so each call gives a new id even for the same
     * stored login.
     */
    public static UserInfo getLoginUser() {
        Login login = SharedPreferencesUtil.getInstance().getObject("islogin",Login.class);
        long time = System.currentTimeMillis();
        // With no stored login, a placeholder name and an empty avatar Uri are used.
        if(login==null||login.equals("")){
            UserInfo userInfo = new UserInfo( Long.toString(time),"新用户",Uri.parse(""));
            return userInfo;
        }else {
            UserInfo userInfo = new UserInfo( Long.toString(time),login.user_name,Uri.parse(login.avatar));
            return userInfo;
        }
    }
}
