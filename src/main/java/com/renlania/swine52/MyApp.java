/*
 * Application class that builds the shared Dagger component, keeps itself in a static field for
 * getsInstance, and starts the sharing, logging, streaming, push and LiveKit libraries. Activities
 * reach the component through MyApp.getsInstance().getAppComponent(), so both the instance and the
 * component must be set before any activity runs. Preferences are initialised before the
 * isNegative check, because that check calls SharedPreferencesUtil.getInstance().
 */
package com.renlania.swine52;

import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDexApplication;

import com.renlania.swine52.aizhubao.model.AppModule;
import com.renlania.swine52.aizhubao.model.BookApiModule;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerAppComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.CommonUtil;
import com.renlania.swine52.util.LogUtils;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import io.rong.push.RongPushClient;

public class MyApp extends MultiDexApplication{
    private static MyApp sInstance;

    private AppComponent appComponent;
    private long favPlaylist = 10;

    private final String WX_APP_ID = "YOUR_WX_APP_ID";
    private final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    private final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private final String QQ_APP_SECRET = "YOUR_QQ_APP_KEY";

    public static MyApp getsInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code called during startup can already use getsInstance.
        sInstance = this;
        initCompoent();
        AppUtils.init(this);
        UMShareAPI.get(this);
        // CommonUtil is initialised only on API level 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            CommonUtil.init(this);
        }
        LogUtils.init(this);
        StreamingEnv.init(getApplicationContext());
        initUmeng();
        initPrefs();
        // Stores true when the saved value is false, while an absent key reads as true and is left
        // unwritten.
        if(!SharedPreferencesUtil.getInstance().getBoolean("isNegative",true)) {
            SharedPreferencesUtil.getInstance().putBoolean("isNegative",true);
        }

        RongPushClient.registerHWPush(this);
        RongPushClient.registerMiPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        LiveKit.init(this);
    }

    public AppComponent getAppComponent(){
        return appComponent;
    }

    private void initCompoent() {
        appComponent = DaggerAppComponent
                .builder()
                .bookApiModule(new BookApiModule())
                .appModule(new AppModule(this))
                .build();
    }

    protected void initPrefs() {
        // MODE_MULTI_PROCESS lets other processes of the app read the same preference file.
        SharedPreferencesUtil.init(getApplicationContext(), getPackageName() + "_preference", Context.MODE_MULTI_PROCESS);
    }

    private void initUmeng() {
        PlatformConfig.setWeixin(WX_APP_ID, WX_APP_SECRET);
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "https://sns.whalecloud.com/sina2/callback");
        PlatformConfig.setQQZone(QQ_APP_ID, QQ_APP_SECRET);
    }
}
