// Stand-in for the Umeng share SDK's ShareAction, written from the app's calls. See UMShareAPI for
// when a share completes.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.WBShareCallBackActivity;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        // Weibo answers through the app's WBShareActivity (a WBShareCallBackActivity); the others at once.
        if (platform == SHARE_MEDIA.SINA) {
            WBShareCallBackActivity.pending = this;
            activity.startActivity(new Intent().setClassName(activity, activity.getPackageName() + ".WBShareActivity"));
        } else {
            complete();
        }
    }

    /** Gives the listener the platform's answer. */
    public void complete() {
        if (media != null && UMShareAPI.answer(platform) != null) listener.onResult(platform);
        else listener.onError(platform, UMShareAPI.noAnswer(platform));
    }
}
