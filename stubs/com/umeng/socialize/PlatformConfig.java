// Stand-in for the Umeng share SDK's PlatformConfig, written from the app's calls: notes which
// platforms have app keys; sign-in and share need them.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;

public class PlatformConfig {
    static final Set<SHARE_MEDIA> configured = EnumSet.noneOf(SHARE_MEDIA.class);

    public static void setWeixin(String appId, String appSecret) {
        configured.add(SHARE_MEDIA.WEIXIN);
        configured.add(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        configured.add(SHARE_MEDIA.SINA);
    }

    public static void setQQZone(String appId, String appKey) {
        configured.add(SHARE_MEDIA.QQ);
    }
}
