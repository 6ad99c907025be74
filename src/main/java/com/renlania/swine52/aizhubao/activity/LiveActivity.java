/*
 * Plays the shows of a live album through the PLMediaPlayer held statically by MusicService, one
 * show at a time, chosen by index into livning.show_lists. initDatas reads the album id, start
 * index and resume flag from the Intent, registers a receiver, starts the service and asks
 * LivePresenter for the album. showallContent stores the result and calls textOnfes, which fills
 * the show text and goes through refresh to prepare, where the player's listeners are attached.
 * Moving to another show (previous, next, completion or a pick from the play list) pauses the
 * player, reloads the screen and tells the service with an "INDEX" or "next" broadcast. Player
 * errors other than -3 schedule a reconnect on mHandler, which retries every 500 ms while the
 * network is down.
 */
package com.renlania.swine52.aizhubao.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.LiveContract;
import com.renlania.swine52.aizhubao.presenter.LivePresenter;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.user.Livning;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.util.Utils;
import com.renlania.swine52.view.ToastUtils;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnPreparedListener;

import java.io.IOException;
import java.io.Serializable;

import javax.inject.Inject;

public class LiveActivity extends BaseActivity implements LiveContract.View {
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
    @Bind(R.id.lay_collect)
    LinearLayout lay_clo;
    @Bind(R.id.live)
    ImageView live;
    @Bind(R.id.txt_show_time)
    TextView txt_show_time;
    @Bind(R.id.img_bg)
    ImageView img_bg;
    @Bind(R.id.audio_text)
    TextView audio_text;


    /**
     * Null until the first prepare call takes MusicService.mMediaPlayer; onDestroy checks it for
     * null before use.
     */
    private PLMediaPlayer mMediaPlayer;
    /**
     * Stays true until onPrepared starts playback, and while it is true the play button calls
     * prepare instead of sending "ACTION_BF".
     */
    private boolean mIsStopped = true;
    /**
     * Flipped by the play button; prepare sets it to false each time it runs.
     */
    private boolean isPlay = true;
    /**
     * Cleared in onDestroy so that pending mbarHandler messages stop updating the views.
     */
    private boolean isback = true;
    /**
     * Position of the current show in livning.show_lists; every show change keeps it between 0 and
     * size - 1.
     */
    private int index = 0;
    /**
     * "0" means there is no album: initDatas then loads nothing and disables the play and list
     * buttons.
     */
    private String albumId = "0";
    /**
     * Comes from the "isplay" extra; while it is true, the next onPrepared seeks to the saved
     * "PlayPosition" and then clears it.
     */
    private boolean iscoorPlay = false;
    /**
     * An empty Livning until showallContent replaces it with the loaded album.
     */
    private Livning livning = new Livning();
    /**
     * Used as both request code and expected result code for PlayListActivity.
     */
    private static final int TO_OFFLINE_ALBUM = 1;
    /**
     * Request code for SigninActivity; onActivityResult takes no action for it.
     */
    private static final int TO_SIGNIN = 2;
    private Login login;
    private Activityrececier receiver;

    @Inject
    public LivePresenter mPresenter;



    /**
     * Registered on the player by prepare and removed again in onDestroy.
     */
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            index++;
            // Index is already advanced here and is clamped to the last show. With 5 shows, index
            // 4 becomes 5, is kept at 4, and only the toast is shown.
            if (index > livning.show_lists.size() - 1) {
                index = livning.show_lists.size() - 1;
                ToastUtils.showShort(LiveActivity.this, "已是最后一个");
            } else {
                // The current show is paused, the screen is reloaded at the new index, and the new
                // index is sent to the service with "INDEX".
                release();
                textOnfes();
                Intent intent = new Intent("INDEX");
                intent.putExtra("index", index);
                sendBroadcast(intent);
            }
            // Both branches leave index in range, so the lookups below are valid.
            if (livning.show_lists.get(index).live_status.equals("3") && txt_show_time != null) {
                txt_show_time.setText(livning.show_lists.get(index).show_duration);
            }
            audio_name.setText(livning.show_lists.get(index).show_name);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    /**
     * The three extras are read back in initDatas. isp becomes iscoorPlay, which makes the first
     * prepared show resume at the saved position.
     */
    public static void startActivity(Context context, String albumId, int index, boolean isp) {
        context.startActivity(new Intent(context, LiveActivity.class).putExtra("albumId", albumId).putExtra("index", index).putExtra("isplay", isp));
    }

    @Override
    public void initDatas() {
        // This is the same "ACTION_BF" broadcast that the play button sends.
        if (MusicService.flag==0){
            Intent intent = new Intent("ACTION_BF");
            sendBroadcast(intent);
        }
        // getExtras() must not be empty here; startActivity always puts all three extras.
        albumId = getIntent().getExtras().getString("albumId");
        index = getIntent().getExtras().getInt("index");
        // Bimp.index gets a static copy of the starting index only; later show changes update only
        // the field.
        Bimp.index = index;
        iscoorPlay = getIntent().getExtras().getBoolean("isplay");
        // A placeholder login (user_id "") is stored when none exists. toPlayList and toComment read
        // the stored login when tapped, so a sign-in made meanwhile counts.
        login = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
        if (login == null) {
            login = new Login("", "0");
            SharedPreferencesUtil.getInstance().putObject("islogin", login);
        }
        // Handles "next" and "ACTION_UPDATE" (see Activityrececier); onDestroy unregisters it.
        receiver = new LiveActivity.Activityrececier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_UPDATE");
        filter.addAction("next");
        this.registerReceiver(receiver, filter);
        // The service is started here, and prepare later takes its static mMediaPlayer.
        Intent intent = new Intent(this, MusicService.class);
        startService(intent);
        // The view is attached before getallContent so the loaded album reaches showallContent;
        // onDestroy detaches it.
        mPresenter.attachView(this);
        MusicService.isCreate = true;
        // With albumId "0", livning keeps its empty show list and no show is prepared.
        if (!albumId.equals("0")) {
            mPresenter.getallContent(albumId);
        } else {
            ib_play_start.setEnabled(false);
            lay_clo.setEnabled(false);
        }
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Ignores the appComponent argument and uses MyApp's component. The injection fills
        // mPresenter, which initDatas needs.
        DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent()).build().inject(this);
    }


    @Override
    public void configViews() {

        // Three cases: playing is true and nothing has started yet, so prepare runs; playing is
        // true and the player has started, so isPlay becomes false and "ACTION_BF" is sent; isPlay
        // is false, so it becomes true and "ACTION_BF" is sent.
        ib_play_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlay) {
                    if (mIsStopped) {
                        prepare();
                    } else {
                        isPlay = false;
                        Intent intent = new Intent("ACTION_BF");
                        sendBroadcast(intent);
                    }
                } else {
                    isPlay = true;
                    Intent intent = new Intent("ACTION_BF");
                    sendBroadcast(intent);
                }
            }
        });

        // Opens PlayListActivity with the whole show list. The chosen index comes back through
        // onActivityResult under TO_OFFLINE_ALBUM.
        lay_clo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LiveActivity.this, PlayListActivity.class);
                intent.putExtra("audio_name", livning.show_lists.get(index).show_name);
                // The cast needs the runtime list to be Serializable; otherwise it throws
                // ClassCastException.
                intent.putExtra("lists", (Serializable) livning.show_lists);
                startActivityForResult(intent, TO_OFFLINE_ALBUM);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only when a player was attached. "PlayPosition" is given the current position, and
        // onPrepared seeks to it on resume.
        if (mMediaPlayer!=null){
            SharedPreferencesUtil.getInstance().putLong("PlayPosition", mMediaPlayer.getCurrentPosition());
            SharedPreferencesUtil.getInstance().putInt("index",index);
            // The player is a static field of MusicService, so removing these listeners keeps it
            // from calling back into this destroyed activity.
            mMediaPlayer.setOnPreparedListener(null);
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.setOnErrorListener(null);
            mMediaPlayer.setOnBufferingUpdateListener(null);
        }
        // Stops mbarHandler from touching views after destroy, and drops a pending reconnect.
        isback = false;
        mHandler.removeCallbacksAndMessages(null);
        mPresenter.detachView();
        unregisterReceiver(receiver);
    }

    @Override
    public void showallContent(Livning livn) {
        // isplay is reset to 0 and the album is also shared through Bimp.livning. A favorite value
        // of "0" shows the unselected collect icon.
        livn.isplay = 0;
        livning = livn;
        Bimp.livning = livn;
        audio_name.setText(livning.album_name);
        Glide.with(this).load(livn.album_thumb).into(img_bg);
        if (livn.is_favorite.equals("0")) {
            live.setBackgroundResource(R.drawable.audioplay_icon_collect_nor2x);
        } else {
            live.setBackgroundResource(R.drawable.new_icon_sc_sel);
        }
        text_content.setText(Html.fromHtml(livn.album_content));
        // Starts the show at index, so show_lists must contain that index.
        this.textOnfes();
    }

    /**
     * Needs a non-empty show_lists with index inside it. A live_status of "3" is the only case
     * that shows show_duration. In the code shown, prepare only attaches listeners; the data
     * source is set and prepareAsync is called only in mHandler's reconnect path.
     */
    private void textOnfes() {
        audio_text.setText(livning.show_lists.get(index).show_name);
        if (livning.show_lists.get(index).live_status.equals("3")) {
            txt_show_time.setText(livning.show_lists.get(index).show_duration);
        }
        refresh();
    }


    /**
     * Called back by the presenter after onHert and marks the like icon as selected.
     */
    @Override
    public void showHert() {
        iv_download1.setBackgroundResource(R.drawable.new_icon_dz_sel);
    }

    /**
     * Uses the same is_favorite rule as showallContent.
     */
    @Override
    public void showHertCom(FousDetial.DataBean data) {
        if (data.is_favorite.equals("0")) {
            live.setBackgroundResource(R.drawable.audioplay_icon_collect_nor2x);
        } else {
            live.setBackgroundResource(R.drawable.new_icon_sc_sel);
        }
    }

    @Override
    public void showError() {}

    @Override
    public void complete() {}


    /**
     * Despite its name, this toggles the album favorite through onHertCom with "live". With no
     * signed-in user (user_id ""), it opens SigninActivity instead.
     */
    public void toPlayList(View view) {
        if (AppUtils.initLogin().user_id.equals("")) {
            Intent intent = new Intent(this, SigninActivity.class);
            intent.putExtra("islogin", false);
            startActivityForResult(intent, TO_SIGNIN);
        } else {
            mPresenter.onHertCom(livning.album_id + "", "live");
        }
    }

    /**
     * Calls onHert with "lives" without any login check; showHert updates the icon afterwards.
     */
    public void onDowanload(View view) {

        mPresenter.onHert(livning.album_id+"","lives");

    }

    private void refresh() {
        mSeekbar.setEnabled(true);
        // The seekbar works in percent (0–100), so 1 puts the thumb just past the start.
        mSeekbar.setProgress(1);
        prepare();
    }

    public void toShare(View view) {
        // Does nothing when the album has no share data.
        if (livning.share != null) {
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("share_title",livning.share.share_title);
            intent.putExtra("share_excerpt",livning.share.share_excerpt);
            intent.putExtra("share_thumb",livning.share.share_thumb);
            intent.putExtra("share_url",livning.share.share_url);
            intent.putExtra("audio_url",livning.share.audio_url);
            startActivity(intent);
        }
    }

    public void onFinish(View view) {
        this.finish();
    }

    /**
     * Uses the same sign-in check as toPlayList; once signed in, it opens comments for the album
     * with the "posts" model.
     */
    public void toComment(View view) {
        if (AppUtils.initLogin().user_id.equals("")) {
            Intent intent = new Intent(this, SigninActivity.class);
            intent.putExtra("islogin", false);
            startActivityForResult(intent, TO_SIGNIN);
        } else {
            Intent intent = new Intent(this, CommentActivity.class);
            intent.putExtra("mColumn", livning.album_id);
            intent.putExtra("model", "posts");
            startActivity(intent);
        }
    }

    /**
     * On the first call it takes the service's player, sets looping, attaches all four listeners,
     * holds a partial wake lock and sends "ACTION_BF". Every call saves albumId, shows the stop
     * icon, clears isPlay and installs a new MySeekbar.
     */
    private void prepare() {
        if (mMediaPlayer == null) {
            mMediaPlayer = MusicService.mMediaPlayer;
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
            mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
            mMediaPlayer.setOnErrorListener(mOnErrorListener);
            mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
            mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            Intent intent = new Intent("ACTION_BF");
            sendBroadcast(intent);
        }
        SharedPreferencesUtil.getInstance().putString("albumId", albumId);
        ib_play_start.setBackgroundResource(R.drawable.audioplay_icon_stopbutton_nor2x);
        isPlay = false;
        mSeekbar.setOnSeekBarChangeListener(new LiveActivity.MySeekbar());
    }


    /**
     * Maps a percent to milliseconds as progress * duration / 100. For example, progress 25 of a
     * 200000 ms show gives 50000 ms, which newTime shows as "00:50".
     */
    class MySeekbar implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                newTime(progress * mMediaPlayer.getDuration() / 100);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Both branches seek to the same position, whether or not the player is playing.
            int progress = seekBar.getProgress();
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.seekTo(progress * mMediaPlayer.getDuration() / 100);
            } else {
                mMediaPlayer.seekTo(progress * mMediaPlayer.getDuration() / 100);
            }
        }
    }

    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Log.d("onBufferingUpdate", "onBufferingUpdate: " + percent + "%");
            // The buffering percent travels in msg.what; the seekbar shows the playback position.
            mbarHandler.sendEmptyMessage(percent);
        }
    };

    @SuppressLint("HandlerLeak")
    Handler mbarHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            if (isback == true) {
                long position = mMediaPlayer.getCurrentPosition();
                long duration = mMediaPlayer.getDuration();
                newTime(position);
                txt_show_time.setText(lodTime(duration));
                mSeekbar.setProgress(duration > 0 ? (int) (position * 100 / duration) : 0);// 设置进度条
            }
        }
    };


    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e("onError", "Error happened, errorCode = " + errorCode);
            // Both branches log the code first.
            switch (errorCode) {
                // Error -3 returns false; every other code pauses the player, schedules the
                // reconnect and returns true.
                case -3:
                    return false;
                default:
                    LiveActivity.this.release();
                    LiveActivity.this.sendReconnectMessage();
                    return true;
            }
        }
    };

    /**
     * Bound to the main looper. A reconnect retries itself while the network is down; otherwise it
     * calls prepare, sets the current show's URL and starts prepareAsync, and onPrepared then
     * begins playback. Exceptions are only printed, and no retry is scheduled after them.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LiveActivity.MESSAGE_ID_RECONNECTING:
                    if (!Utils.isNetworkAvailable(LiveActivity.this)) {
                        LiveActivity.this.sendReconnectMessage();
                        break;
                    }
                    LiveActivity.this.prepare();
                    try {
                        LiveActivity.this.mMediaPlayer.setDataSource(livning.show_lists.get(index).show_url);
                        LiveActivity.this.mMediaPlayer.prepareAsync();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    private PLOnPreparedListener mOnPreparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            // The check on mSeekbar skips the seek when views are not bound.
            if (iscoorPlay) {
                if (mSeekbar != null) {
                    // When resuming, playback starts once at the stored "PlayPosition".
                    mMediaPlayer.seekTo(SharedPreferencesUtil.getInstance().getLong("PlayPosition"));
                    iscoorPlay = false;
                }
            }
            mMediaPlayer.start();
            mIsStopped = false;
        }
    };

    /**
     * Splits milliseconds into hours, minutes and seconds, and shows hours only when they are
     * non-zero. For example, 3725000 ms gives 3725 s, so it = 62, is = 5 and ms = 1; it becomes 2,
     * giving "01:02:05". 65000 ms gives "01:05".
     */
    private void newTime(long msec) {
        String min, sec, nus;
        int it = (int) (msec / 1000 / 60);
        int is = (int) (msec / 1000 % 60);
        int ms = it / 60;
        if (ms < 10) {
            nus = "0" + ms;
        } else {
            nus = "" + ms;
        }
        it %= 60;
        if (it < 10) {
            min = "0" + it;
        } else {
            min = "" + it;
        }
        if (is < 10) {
            sec = "0" + is;
        } else {
            sec = "" + is;
        }
        if (ms != 0) {
            txt_play_time.setText(nus + ":" + min + ":" + sec);
        } else {
            txt_play_time.setText(min + ":" + sec);
        }
    }

    /**
     * Uses the same arithmetic as newTime but returns the text; mbarHandler uses it for the total
     * duration.
     */
    private String lodTime(long msec) {
        String min, sec, nus;
        int it = (int) (msec / 1000 / 60);
        int is = (int) (msec / 1000 % 60);
        int ms = it / 60;
        if (ms < 10) {
            nus = "0" + ms;
        } else {
            nus = "" + ms;
        }
        it %= 60;
        if (it < 10) {
            min = "0" + it;
        } else {
            min = "" + it;
        }
        if (is < 10) {
            sec = "0" + is;
        } else {
            sec = "" + is;
        }
        if (ms != 0) {
            return nus + ":" + min + ":" + sec;
        } else {
            return min + ":" + sec;
        }
    }

    private static final int MESSAGE_ID_RECONNECTING = 0x01;

    private void sendReconnectMessage() {
        // Clearing first keeps at most one reconnect pending, and each new error restarts the 500
        // ms delay.
        this.mHandler.removeCallbacksAndMessages(null);
        this.mHandler.sendMessageDelayed(this.mHandler.obtainMessage(LiveActivity.MESSAGE_ID_RECONNECTING), 500);
    }


    public void toPreMusic(View view) {
        // At index 0 only the toast is shown; otherwise the previous show is loaded and the
        // service gets the new index.
        if (index == 0) {
            ToastUtils.showShort(LiveActivity.this, "已是第一个");
        } else {
            index--;
            release();
            textOnfes();
            Intent intent = new Intent("INDEX");
            intent.putExtra("index", index);
            sendBroadcast(intent);
        }
    }

    public void toNextMusic(View view) {
        // index is not advanced here: textOnfes reloads the current show, and the "next" broadcast
        // reaches Activityrececier, which increments index and calls textOnfes again.
        if (index >= livning.show_lists.size() - 1) {
            ToastUtils.showShort(LiveActivity.this, "已是最后一个");
        } else {
            release();
            textOnfes();
            Intent intent = new Intent("next");
            sendBroadcast(intent);
        }
    }

    @Override
    public void release() {
            mMediaPlayer.pause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only when PlayListActivity returns TO_OFFLINE_ALBUM. The "hava" extra carries the
        // chosen index, which must be present.
        if (resultCode == TO_OFFLINE_ALBUM && requestCode == TO_OFFLINE_ALBUM) {
            index = data.getExtras().getInt("hava");
            release();
            textOnfes();
            Intent intent = new Intent("INDEX");
            intent.putExtra("index", index);
            sendBroadcast(intent);

        }
    }

    /**
     * "next" advances index with the same end-of-list check as toNextMusic. Any other action
     * ("ACTION_UPDATE") only switches the play button image: flag 0, which is also the value when
     * the extra is missing, shows the stop icon, and any other value shows the play icon.
     */
    class Activityrececier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int flag = intent.getIntExtra("flag", 0);
            Log.i("Activityrececier flag", "" + flag);
            if (intent.getAction().equals("next")) {
                if (index >= livning.show_lists.size() - 1) {
                    ToastUtils.showShort(LiveActivity.this, "已是最后一个");
                } else {
                    index++;
                    textOnfes();
                }
            } else {
                if (flag == 0) {
                    ib_play_start.setBackgroundResource(R.drawable.audioplay_icon_stopbutton_nor2x);
                } else {
                    ib_play_start.setBackgroundResource(R.drawable.audioplay_icon_playbutton_nor2x);
                }
            }
        }
    }
}
