/*
 * Exercises the video detail screen. open starts VideodetailsActivity with a "path_name" extra and
 * returns once the name view shows the title. The first test plays the video through Robolectric's
 * media player shadow, follows a related video, then likes, favourites, comments and shares. The
 * second follows a promoted video to its poster share, starts playback, and checks that the next
 * video opened doesn't show the earlier one's tuijian_image. Share outcomes are set with
 * UMShareAPI.setTestResult, and the WEIXIN answer is reset in a finally block.
 */
package com.renlania.swine52.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.MyJCShand;
import com.renlania.swine52.aizhubao.activity.CommentActivity;
import com.renlania.swine52.aizhubao.activity.PosterShareActivity;
import com.renlania.swine52.aizhubao.activity.ShareActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/** Video detail: player, related videos, like, favourite, comment, share, poster share. */
public class VideoDetailTest extends ContentTest {

    static VideodetailsActivity open(String path, String title) {
        VideodetailsActivity video = start(VideodetailsActivity.class, intent(VideodetailsActivity.class, "path_name", path));
        waitUntil("the video", () -> text(video.getWindow().getDecorView(), R.id.viedo_textname).equals(title));
        return video;
    }

    @Test
    public void videoPlaysShowsRelatedAndTakesLikeFavouriteCommentAndShare() {
        signUp();
        VideodetailsActivity video = open("video-202", "Video: artificial insemination");
        assertEquals("Editor", text(video.getWindow().getDecorView(), R.id.viedo_textauth));
        // tuijian_image stays GONE for video-202, unlike video-201 in the second test.
        assertEquals(View.GONE, video.findViewById(R.id.tuijian_image).getVisibility());

        MyJCShand player = (MyJCShand) video.findViewById(R.id.jc_videoplay);
        assertEquals(server.baseUrl().replace("App/", "media/video-202.mp4"), player.url);
        // ShadowMediaPlayer needs media info registered for the exact data source before playback:
        // here a 5000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player.url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Starting shows an AlertDialog first; its positive button is pressed to go on.
        player.startButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by that click before the surface is
        // supplied.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric draws no hardware layer, so the player's surface is handed over here.
        JCMediaManager.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        waitUntil("playback", () -> player.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING);
        // The player state is static in JCMediaManager, so releasing it keeps playback from
        // carrying into the later steps.
        JCVideoPlayer.releaseAllVideos();

        ListView related = (ListView) video.findViewById(R.id.listview_video);
        // The duration is read from the row holding the related title, so the title view's parent
        // is that row.
        assertEquals("05:20", text((View) findText(related, "Video: washing a farrowing room").getParent(), R.id.text_videoe));
        clickText(related, "Video: washing a farrowing room");
        Intent other = nextStarted();
        assertEquals(VideodetailsActivity.class.getName(), next(other));
        // A related row opens another detail screen carrying that video's own path.
        assertEquals("video-201", other.getStringExtra("path_name"));

        ((View) video.findViewById(R.id.img_sc).getParent()).performClick();
        waitUntil("the like", () -> background(video.findViewById(R.id.img_sc)) == R.drawable.new_icon_dz_sel);
        ((View) video.findViewById(R.id.live).getParent()).performClick();
        waitUntil("the favourite", () -> background(video.findViewById(R.id.live)) == R.drawable.new_icon_sc_sel);

        clickText(video.getWindow().getDecorView(), "评论");
        Intent comments = nextStarted();
        assertEquals(CommentActivity.class.getName(), next(comments));
        // As for articles, the comment screen gets only the numeric part of the path.
        assertEquals("202", comments.getStringExtra("mColumn"));
        video.findViewById(R.id.image_share).performClick();
        Intent share = nextStarted();
        assertEquals(ShareActivity.class.getName(), next(share));
        assertTrue(share.getStringExtra("share_url").endsWith("/page/share-video-202"));
    }

    @Test
    public void promotedVideoOpensItsPosterToShare() {
        VideodetailsActivity video = open("video-201", "Video: washing a farrowing room");
        assertEquals(View.VISIBLE, video.findViewById(R.id.tuijian_image).getVisibility());
        // The hint becomes visible only after loading, so it is waited for rather than asserted at
        // once.
        waitUntil("the open hint", () -> video.findViewById(R.id.text_open).getVisibility() == View.VISIBLE);
        video.findViewById(R.id.text_open).performClick();
        Intent poster = nextStarted();
        // promote_pic is the poster image URL, built from the server base like the other media
        // URLs.
        assertEquals(server.baseUrl().replace("App/", "img/poster-201.png"), poster.getStringExtra("promote_pic"));

        PosterShareActivity share = start(PosterShareActivity.class, poster);
        assertEquals("分享给好友们", text(share.getWindow().getDecorView(), R.id.text_title));
        try {
            // A map answer for WEIXIN gives success; the null answer for WEIXIN_CIRCLE below gives
            // failure.
            UMShareAPI.setTestResult(SHARE_MEDIA.WEIXIN, Collections.singletonMap("uid", "wx-1"));
            clickText(share.getWindow().getDecorView(), "微信好友");
            assertEquals("分享成功", toast());
            UMShareAPI.setTestResult(SHARE_MEDIA.WEIXIN_CIRCLE, null);
            clickText(share.getWindow().getDecorView(), "朋友圈");
            assertEquals("分享失败", toast());
        } finally {
            // WEIXIN_CIRCLE is already null, so only WEIXIN needs resetting.
            UMShareAPI.setTestResult(SHARE_MEDIA.WEIXIN, null);
        }

        // The start button is found by the player library's own id inside jc_videoplay; starting
        // playback hides tuijian_image.
        video.findViewById(R.id.jc_videoplay).findViewById(fm.jiecao.jcvideoplayer_lib.R.id.start).performClick();
        assertEquals(View.GONE, video.findViewById(R.id.tuijian_image).getVisibility());

        // A video without a poster, opened next, shows none of the one before.
        VideodetailsActivity plain = open("video-202", "Video: artificial insemination");
        assertEquals(View.GONE, plain.findViewById(R.id.tuijian_image).getVisibility());
    }
}
