/*
 * Builds a share request for one chosen platform, sends it through the share library, and reports
 * the outcome in a short toast. The poster variant shares only an image given by URL. The page
 * variant shares either a web link or a music card, depending on whether an audio URL is present,
 * and uses the same title, text and thumbnail in both cases. Both variants set the platform, media
 * and callback before share(), which starts the share.
 */
package com.renlania.swine52.util;

import android.app.Activity;
import android.text.TextUtils;

import com.renlania.swine52.view.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

/**
 * Shares to one platform through Umeng and toasts the outcome.
 */
public class SharedUtil {

    /**
     * Shares an image (a poster) by its URL.
     */
    public static void showShareUi(Activity activity, String imageUrl, SHARE_MEDIA platform) {
        new ShareAction(activity).setPlatform(platform).withMedia(new UMImage(activity, imageUrl))
                .setCallback(listener(activity)).share();
    }

    /**
     * Shares a page with title, text and thumbnail; with an audio URL it is shared as music that
     * opens the page.
     */
    public static void showShareUi(Activity activity, String title, String text, String thumbUrl, String url, String audioUrl, SHARE_MEDIA platform) {
        // Platform and callback are set before the media branch so that both kinds of media share
        // them.
        ShareAction action = new ShareAction(activity).setPlatform(platform).setCallback(listener(activity));
        // TextUtils.isEmpty treats null and an empty string alike, so either one gives a plain web
        // share.
        if (TextUtils.isEmpty(audioUrl)) {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setDescription(text);
            web.setThumb(new UMImage(activity, thumbUrl));
            action.withMedia(web);
        } else {
            UMusic music = new UMusic(audioUrl);
            music.setTitle(title);
            music.setDescription(text);
            music.setThumb(new UMImage(activity, thumbUrl));
            // The page URL becomes the music card's target, so tapping the card opens the page
            // rather than the audio.
            music.setmTargetUrl(url);
            action.withMedia(music);
        }
        action.share();
    }

    /**
     * Each share gets a new listener that captures the activity used for its toasts; onStart does
     * nothing.
     */
    private static UMShareListener listener(final Activity activity) {
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtils.showShort(activity, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtils.showShort(activity, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtils.showShort(activity, "分享取消");
            }
        };
    }
}
