/*
 * Drives the share sheet with the title, excerpt, thumbnail and URL extras that the reader screens
 * pass. UMShareAPI.setTestResult fixes each platform's answer: a map means success and null means
 * failure. The @After method resets every platform to null so answers don't carry into other
 * tests. The first three labels report through a toast directly. "微博" instead starts
 * WBShareActivity, which the test starts itself and which reports and then finishes.
 */
package com.renlania.swine52.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renlania.swine52.WBShareActivity;
import com.renlania.swine52.aizhubao.activity.ShareActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;

import java.util.Collections;

/** Share sheet: the four platforms through the Umeng stand-in, Weibo through WBShareActivity. */
public class ShareSheetTest extends ContentTest {

    static ShareActivity sheet() {
        return start(ShareActivity.class, intent(ShareActivity.class, "share_title", "Farrowing pen preparation",
                "share_excerpt", "Clean, dry and warm", "share_thumb", server.baseUrl().replace("App/", "img/post-103.png"),
                "share_url", server.baseUrl().replace("App/", "page/share-article-103")));
    }

    @After
    public void noAnswers() {
        for (SHARE_MEDIA p : SHARE_MEDIA.values()) UMShareAPI.setTestResult(p, null);
    }

    @Test
    public void sharesToEachPlatformWeiboThroughItsCallbackScreen() {
        // Every platform gets a map answer with a "uid" entry tagged by its enum name.
        for (SHARE_MEDIA p : SHARE_MEDIA.values()) UMShareAPI.setTestResult(p, Collections.singletonMap("uid", "u-" + p));
        ShareActivity share = sheet();
        View root = share.getWindow().getDecorView();
        for (String platform : new String[]{"微信", "朋友圈", "QQ"}) {
            clickText(root, platform);
            // The label is the assertion message, so a failure names the platform.
            assertEquals(platform, "分享成功", toast());
        }
        clickText(root, "微博");
        Intent weibo = nextStarted();
        assertEquals(WBShareActivity.class.getName(), next(weibo));
        WBShareActivity callback = start(WBShareActivity.class, weibo);
        assertEquals("分享成功", toast());
        assertTrue(callback.isFinishing());
        // "取消" closes the sheet itself.
        clickText(root, "取消");
        assertTrue(share.isFinishing());
    }

    @Test
    public void unansweredShareReportsFailure() {
        // No answer is set here, so both the direct route and the WBShareActivity route report
        // failure.
        ShareActivity share = sheet();
        clickText(share.getWindow().getDecorView(), "QQ");
        assertEquals("分享失败", toast());
        clickText(share.getWindow().getDecorView(), "微博");
        start(WBShareActivity.class, nextStarted());
        assertEquals("分享失败", toast());
    }
}
