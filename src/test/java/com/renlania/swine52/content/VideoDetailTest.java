package com.renlania.swine52.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.MyJCShand;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** J21 video detail. */
public class VideoDetailTest extends AppTest {

    @Test
    public void videoPlaysAndShowsRelated() {
        VideodetailsActivity video = start(VideodetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideodetailsActivity.class)
                .putExtra("path_name", "video-201"));
        waitUntil("the video", () -> text(video.getWindow().getDecorView(), R.id.viedo_textname).equals("Video: washing a farrowing room"));
        ListView related = (ListView) video.findViewById(R.id.listview_video);
        System.out.println("RELATED " + related.getAdapter().getCount() + " children " + related.getChildCount());
        MyJCShand player = (MyJCShand) video.findViewById(R.id.jc_videoplay);
        System.out.println("URL " + player.url + " state " + player.currentState);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(player.url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        player.startButton.performClick();
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < related.getAdapter().getCount(); i++) System.out.println("REL " + text(related.getChildAt(i), R.id.text_videoname));
        System.out.println("STATE " + player.currentState + " tv " + fm.jiecao.jcvideoplayer_lib.JCMediaManager.textureView);
        fm.jiecao.jcvideoplayer_lib.JCMediaManager.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new android.graphics.SurfaceTexture(0), 320, 180);
        waitUntil("playing", () -> player.currentState == 2);
    }
}
