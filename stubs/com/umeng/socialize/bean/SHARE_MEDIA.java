// Stand-in for the Umeng share SDK's SHARE_MEDIA platform enum, written from the app's calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
