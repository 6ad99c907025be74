package com.renlania.swine52.audio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.aizhubao.activity.BaseActivity;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.bean.user.Livning;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Base of the audio tests: every URL plays as a 60 s track, and a fresh MusicService runs. */
public abstract class AudioTest extends AppTest {
    protected final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void freshPlayer() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 50));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        reset();
        Robolectric.buildService(MusicService.class).create();
    }

    /** Leaves the shared player state as a fresh start has it, for the tests that follow. */
    @After
    public void reset() throws Exception {
        MusicService.mMediaPlayer = null;
        MusicService.flag = 1;
        MusicService.isCreate = false;
        Bimp.index = -1;
        Bimp.is_play = 0;
        Bimp.livning = new Livning();
        Field open = BaseActivity.class.getDeclaredField("barOpen");
        open.setAccessible(true);
        open.set(null, false);
    }

    /** Whether some player is playing the server's media file, e.g. "show-11.wav". */
    protected boolean playing(String media) {
        DataSource url = DataSource.toDataSource(server.baseUrl().replace("App/", "media/") + media);
        for (ShadowMediaPlayer p : players)
            if (p.getState() == ShadowMediaPlayer.State.STARTED && url.equals(p.getDataSource())) return true;
        return false;
    }

    /** MusicService's notification drawn as the status bar would, or null when none is shown. */
    protected static View notification() {
        Context app = RuntimeEnvironment.getApplication();
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        return n == null ? null : n.contentView.apply(app, new FrameLayout(app));
    }

    /** The resource a view's background was made from. */
    protected static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }
}
