/*
 * Plays one audio lesson, taken from ComplusoryDetiaclActivity's static detiaclDetial, through a
 * PLMediaPlayer and shows its title, cover, HTML text, position and duration. prepare() builds the
 * player, attaches the listeners and prepares it asynchronously; onPrepared starts playback, and
 * each buffering update posts to mbarHandler, which refreshes the time labels and the seek bar.
 * Completion resets the controls. Errors other than -3 release the player and start a reconnect
 * loop on mHandler that retries every 500 ms until the network is available. The play button, the
 * seek bar and the listeners all share mMediaPlayer, isPlay and mIsStopped, and the seconds
 * listened since newTime are reported through mPresenter.gettime.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.contract.StudyTimeContract;
import com.renlania.swine52.aizhubao.presenter.StudyTimePresenter;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.bean.ComplusoryDetiaclDetial;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.util.Utils;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class MusicActivity extends BaseActivity implements StudyTimeContract.View {
    @Bind(R.id.sb_play_progress)
    SeekBar mSeekbar;
    @Bind(R.id.ib_play_start)
    ImageView ib_play_start;
    @Bind(R.id.txt_play_time)
    TextView txt_play_time;
    @Bind(R.id.iv_download1)
    ImageView iv_download1;
    @Bind(R.id.text_content)
    TextView text_content;
    @Bind(R.id.audio_name)
    TextView audio_name;
    @Bind(R.id.txt_show_time)
    TextView txt_show_time;
    @Bind(R.id.img_bg)
    ImageView img_bg;
    @Bind(R.id.audio_text)
    TextView audio_text;
    @Bind(R.id.live_line)
    LinearLayout live_line;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.viedo_expter)
    TextView viedo_expter;
    private PLMediaPlayer mMediaPlayer;
    /**
     * True from construction until onPrepared, and set again on completion; the play button uses
     * it to choose between rebuilding the player and resuming it.
     */
    private boolean mIsStopped = true;
    /**
     * True means the button shows the play icon and the next tap should play; prepare() sets it
     * false before playback has actually started.
     */
    private boolean isPlay = true;
    private ComplusoryDetiaclDetial.DataBean detiaclDetial;
    @Inject
    public StudyTimePresenter mPresenter;
    private static final int TO_OFFLINE_ALBUM = 1;   // 查看离线专辑
    private static final int TO_SIGNIN = 2;   //个人签到
    /**
     * Gate for mbarHandler; cleared in onDestroy so late buffering messages are ignored.
     */
    private boolean isback = true;
    /**
     * Start in milliseconds of the current listening interval; reset in onPause and ontime so each
     * report covers only the time since the previous reset.
     */
    long newTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MusicActivity.class));
    }

    @Override
    public void initDatas() {
        if(MusicService.flag == 0){
            Intent intents = new Intent("ACTION_BF");
            sendBroadcast(intents);
        }
        isflag = false;
        // Attached before any path below can call gettime.
        mPresenter.attachView(this);
        newTime = System.currentTimeMillis();
        title.setText("音频");
        text_title.setVisibility(View.GONE);
        viedo_expter.setVisibility(View.VISIBLE);
        live_line.setVisibility(View.GONE);
        // Precondition: the static field must already be non-null, because prepare() and the
        // setters below dereference it straight away.
        detiaclDetial = ComplusoryDetiaclActivity.detiaclDetial;
        ViewGroup.LayoutParams params = img_bg.getLayoutParams();
        params.width = DensityUtil.getWindowWidth(this) / 3;
        // Keeps a 261:365 width-to-height ratio; for a 1080 px window the width is 360 and the
        // height is 360 * 365 / 261 = 503 after integer division.
        params.height = (params.width) * 365 / 261;
        img_bg.setLayoutParams(params);
        // Stays unclickable until prepare() has created a player.
        ib_play_start.setClickable(false);
        // Must be built before prepare(), which passes it to the PLMediaPlayer constructor.
        mAVOptions = new AVOptions();
        mAVOptions.setInteger("timeout", 10 * 1000);
        mAVOptions.setInteger("mediacodec", 0);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested with a null listener, so later focus changes are not reported to this
        // activity.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        prepare();
        audio_name.setText(detiaclDetial.class_excerpt);
        Glide.with(this).load(detiaclDetial.class_thumb).into(img_bg);
        text_content.setText(Html.fromHtml(detiaclDetial.class_content));
        audio_text.setText(detiaclDetial.class_name);
        mSeekbar.setEnabled(true);
        // The bar is read as a percentage (default max 100), so 1 puts the thumb just past the
        // start.
        mSeekbar.setProgress(1);
    }

    public void onFinish(View view) {
        // Integer division reports whole seconds: 95400 ms since newTime is sent as "95".
        mPresenter.gettime(detiaclDetial.class_id, "" + (System.currentTimeMillis() - newTime) / 1000);
    }

    public void toShare(View view) {
        // With no share data the tap does nothing.
        if (detiaclDetial.share != null) {
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("share_title", detiaclDetial.share.share_title);
            intent.putExtra("share_excerpt", detiaclDetial.share.share_excerpt);
            intent.putExtra("share_thumb", detiaclDetial.share.share_thumb);
            intent.putExtra("share_url", detiaclDetial.share.share_url);
            intent.putExtra("audio_url", detiaclDetial.audio_url);
            startActivity(intent);
        }
    }

    /**
     * Releases any earlier player and builds a fresh one with its listeners, then loads the
     * source and prepares, on every call, including replays and reconnects. Playback starts in
     * mOnPreparedListener, not here.
     */
    private void prepare() {
        release();
        // release() always leaves mMediaPlayer null, so this branch runs on every call and each
        // prepare builds a new player.
        if (mMediaPlayer == null) {
            mMediaPlayer = new PLMediaPlayer(getApplicationContext(), mAVOptions);
            ib_play_start.setClickable(true);
            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
            mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
            mMediaPlayer.setOnErrorListener(mOnErrorListener);
            mMediaPlayer.setOnInfoListener(mOnInfoListener);
            mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
            // A partial wake lock keeps the CPU running for playback while the screen is off.
            mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        }

        try {
            mMediaPlayer.setDataSource(detiaclDetial.audio_url);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A new seek listener is set on every prepare, replacing the previous one.
        mSeekbar.setOnSeekBarChangeListener(new MySeekbar());
        // The stop icon and isPlay = false are set before playback begins; onPrepared starts the
        // player later.
        ib_play_start.setBackgroundResource(R.drawable.audioplay_icon_stopbutton_nor2x);
        isPlay = false;
    }

    /**
     * Uses the looper of the thread that constructs the activity. msg.what carries the buffering
     * percent, which is ignored; only the player's own position and duration are read.
     */
    Handler mbarHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // onDestroy clears isback after release() has nulled the player, and an error nulls
            // it too, so messages still queued skip the player.
            if (isback && mMediaPlayer != null) {
                long time = mMediaPlayer.getCurrentPosition(); //得到当前播放音乐的位置
                long timer = mMediaPlayer.getDuration(); //得到歌曲总时长
                newTime(time);
                // For a duration of 3725000 ms this shows "01:02:05".
                txt_show_time.setText(lodTime(timer));
                // The bar shows the playback position as a percentage of the duration.
                mSeekbar.setProgress(timer > 0 ? (int) (time * 100 / timer) : 0);//设置进度条的进度
            }
        }
    };


    public void onupdatetime() {
        super.onupdatetime();
        mPresenter.gettime(detiaclDetial.class_id, "" + (System.currentTimeMillis() - newTime) / 1000);
    }

    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss when there is at least one hour, into
     * txt_play_time. 125000 ms gives i = 2, j = 5, h = 0 and shows "02:05"; 3725000 ms gives i =
     * 62, h = 1, then i = 2, and shows "01:02:05".
     */
    private void newTime(long time) {
        int i = (int) ((time / 1000) / 60);
        int j = (int) ((time / 1000) % 60);
        int h = i / 60;
        String show_i;
        String show_h;
        String show_j;
        if (h < 10) {
            show_h = "0" + h;
            i = i % 60;
        } else {
            show_h = h + "";
            i = i % 60;
        }
        if (i < 10) {
            show_i = "0" + i;
        } else {
            show_i = i + "";
        }
        if (j < 10) {
            show_j = "0" + j;
        } else {
            show_j = j + "";
        }
        if (h != 0) {
            txt_play_time.setText(show_h + ":" + show_i + ":" + show_j);
        } else {
            txt_play_time.setText(show_i + ":" + show_j);
        }
    }

    /**
     * Same arithmetic as newTime, but returns the string instead of setting a view; it formats the
     * total duration.
     */
    private String lodTime(long time) {
        String sss;
        int i = (int) ((time / 1000) / 60);
        int j = (int) ((time / 1000) % 60);
        int h = i / 60;
        String show_i;
        String show_h;
        String show_j;
        if (h < 10) {
            show_h = "0" + h;
            i = i % 60;
        } else {
            show_h = h + "";
            i = i % 60;
        }
        if (i < 10) {
            show_i = "0" + i;
        } else {
            show_i = i + "";
        }
        if (j < 10) {
            show_j = "0" + j;
        } else {
            show_j = j + "";
        }
        if (h != 0) {
            sss = show_h + ":" + show_i + ":" + show_j;
        } else {
            sss = show_i + ":" + show_j;
        }
        return sss;
    }

    @Override
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Maps the 0–100 bar position to milliseconds by progress * duration / 100.
     */
    class MySeekbar implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser && mMediaPlayer != null) {
                // Previews the target time while dragging: progress 50 of a 200000 ms track gives
                // 100000 ms, shown as "01:40".
                newTime(progress * mMediaPlayer.getDuration() / 100);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The seek happens only when the drag ends, at the same computed position whether or
            // not the player is playing.
            int progress = seekBar.getProgress();
            if (mMediaPlayer == null) {
                return;
            }
            if (!mMediaPlayer.isPlaying())
                mMediaPlayer.seekTo(progress * mMediaPlayer.getDuration() / 100);
            else {
                mMediaPlayer.seekTo(progress * mMediaPlayer.getDuration() / 100);
            }
        }
    }


    private static final int MESSAGE_ID_RECONNECTING = 0x01;
    private AVOptions mAVOptions;

    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            // Buffering start and end take no action here.
            switch (what) {

                case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:

                    break;
                case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:

                    break;
            }
        }
    };

    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {// 播放完成
            // Pausing and setting mIsStopped make the next tap call prepare(), which rebuilds the
            // player and restarts from the beginning.
            mMediaPlayer.pause();
            mSeekbar.setProgress(1);
            isPlay = true;
            mIsStopped = true;
            ib_play_start.setBackgroundResource(R.drawable.audioplay_icon_playbutton_nor2x);

        }
    };

    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Log.d("onBufferingUpdate", "onBufferingUpdate: " + percent + "%");
            // The UI refresh is driven by buffering callbacks, not by a timer, so labels change
            // only when the player reports buffering.
            mbarHandler.sendEmptyMessage(percent);
        }
    };

    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e("onError", "Error happened, errorCode = " + errorCode);
            boolean isNeedReconnect = false;
            switch (errorCode) {
                // Error -3 leaves the player alive and returns false. Any other code releases the
                // player, schedules the reconnect and returns true.
                case -3:
                    break;
                default:
                    release();
                    sendReconnectMessage();
                    isNeedReconnect = true;
                    break;
            }
            // The boolean is returned to the player as the result of its error callback.
            return isNeedReconnect;
        }
    };
    /**
     * Drives the reconnect loop on the main looper: with no network it re-queues itself 500 ms
     * later, otherwise it calls prepare() to build a new player.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_ID_RECONNECTING) {
                if (!Utils.isNetworkAvailable(MusicActivity.this)) {
                    sendReconnectMessage();
                    return;
                }
                prepare();
            }
        }
    };

    private PLOnPreparedListener mOnPreparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            // The only place playback starts after a prepare.
            mMediaPlayer.start();
            mIsStopped = false;
        }
    };


    private void sendReconnectMessage() {
        // Clearing first keeps at most one reconnect message queued, however many errors arrive.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_ID_RECONNECTING), 500);
    }


    @Override
    public void onStudytime(List<StudyClassDetial.DataBean.PostListsBean> dataBeen, boolean isclase) {

    }

    @Override
    public void showError() {
    }

    public void toPreMusic(View view) {

    }

    public void toNextMusic(View view) {

    }

    @Override
    public void complete() {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject field mPresenter; the appComponent argument is ignored in favour of
        // the one held by MyApp.
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build().inject(this);
    }

    @Override
    public void ontime() {
        // Resets the listening clock before closing the activity.
        newTime = System.currentTimeMillis();
        finish();
    }

    @Override
    public void configViews() {

        ib_play_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPlay means the next tap should play. mIsStopped means the player has not been
                // prepared since the last completion. After an error, until the reconnect builds a
                // new player, a tap does nothing.
                if (mMediaPlayer == null) {
                    return;
                }
                if (isPlay) {
                    if (mIsStopped) {
                        // After completion the tap rebuilds the player; prepare() switches to the
                        // stop icon, and onPrepared starts playback.
                        prepare();
                    } else {
                        isPlay = false;
                        ib_play_start.setBackgroundResource(R.drawable.audioplay_icon_stopbutton_nor2x);
                        mMediaPlayer.start();
                    }

                } else {
                    isPlay = true;
                    mMediaPlayer.pause();
                    ib_play_start.setBackgroundResource(R.drawable.audioplay_icon_playbutton_nor2x);
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released, with any pending reconnect, before isback is cleared and the
        // presenter is detached.
        mHandler.removeCallbacksAndMessages(null);
        release();
        isback = false;
        mPresenter.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed and the activity stays open; only the elapsed seconds are
            // reported here.
            mPresenter.gettime(detiaclDetial.class_id, "" + (System.currentTimeMillis() - newTime) / 1000);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //压后台，接口回掉
        mPresenter.gettime(detiaclDetial.class_id, "" + (System.currentTimeMillis() - newTime) / 1000);
        // Resetting after the report means time already sent is not counted again by the next
        // report.
        newTime = System.currentTimeMillis();
    }
}
