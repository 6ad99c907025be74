/*
 * Plays a recorded class's audio with a PLMediaPlayer while paging through its slide photos, with
 * a list of other recordings underneath. initDatas reads the ids from the intent, sizes the media
 * area, builds the player options and asks the presenter for the recording's content and the first
 * list page. The presenter answers through showBackPlaycontent, which loads the photos into the
 * shared static Bimp.drr list, rebuilds the pager and calls prepare, and through showBackPlayList,
 * which fills the list. State shared across callbacks: mMediaPlayer, which is released and rebuilt
 * on each prepare and after errors; the isPlay, mIsStopped and isback flags; and mHandler, which
 * runs the overlay auto-hide and the reconnect retries on the main thread.
 */
package com.renlania.swine52.aizhubao.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renlania.swine52.Listener.OnImageTouchedListener;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.BackPlayAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.BackPlayContract;
import com.renlania.swine52.aizhubao.presenter.BackPlayPresenter;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.BackContentDetial;
import com.renlania.swine52.bean.BackPlayList;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.util.DialigUtil;
import com.renlania.swine52.util.Utils;
import com.renlania.swine52.view.CircleImageView.ZoomableImageView;
import com.renlania.swine52.view.ListView.ViewPagerCompat;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * The base class supplies mAdapter, mRecyclerView and the page counter start, with list items of
 * type PostListsBean; the presenter calls back through the contract view methods.
 */
public class BackPlayListActivity extends BaseRVActivity<BackPlayList.DataBean.PostListsBean> implements BackPlayContract.View {

    @Bind(R.id.viewpager)
    ViewPagerCompat viewpager;
    @Bind(R.id.relat_ppt)
    RelativeLayout relat_ppt;
    @Bind(R.id.relat_ppt_play)
    RelativeLayout relat_ppt_play;
    @Bind(R.id.title_newopenclass)
    TextView title_newopenclass;
    @Bind(R.id.enlarge)
    ImageView enlarge;
    @Bind(R.id.show_webimage_imagepath_textview)
    TextView imageTextView;
    @Bind(R.id.relat_back_play)
    RelativeLayout relat_back_play;
    @Bind(R.id.back_start)
    ImageView back_start;
    @Bind(R.id.txt_old_time)
    TextView txt_old_time;
    @Bind(R.id.txt_new_time)
    TextView txt_new_time;
    @Bind(R.id.sb_back_progress)
    SeekBar mSeekbar;
    @Bind(R.id.relat_Noplay)
    RelativeLayout relat_Noplay;
    @Bind(R.id.relat)
    RelativeLayout relat;
    @Bind(R.id.back_hits)
    TextView back_hits;
    @Bind(R.id.back_name)
    TextView back_name;

    private String class_path_name;//上个页面传过来的ID
    /**
     * True while the slide control overlay is hidden; onState flips it and message 1 on mHandler
     * sets it back to true.
     */
    private boolean flag = true;
    /**
     * True while the activity is alive; onDestroy sets it false so late buffering, prepared and
     * reconnect callbacks do nothing.
     */
    private boolean isback = true;
    /**
     * True means the next tap in onPlay starts playback, false means it pauses; prepare sets it
     * false.
     */
    private boolean isPlay = true;
    /**
     * The message code for reconnect attempts, kept apart from code 1, which the auto-hide timer
     * uses.
     */
    private static final int MESSAGE_ID_RECONNECTING = 0x02;
    private PLMediaPlayer mMediaPlayer;
    private AVOptions mAVOptions;
    private MyPagerAdapter myadapter = null;
    /**
     * Zero-based page shown first, taken from the content's photo_location.
     */
    private int index = 0;
    private BackContentDetial.DataBean dataBean;
    private Thread mThread;
    @Inject
    public BackPlayPresenter mPresenter;
    public static String path_name;//传给上一个页面的Class_path_name
    /**
     * Set true by prepare and cleared by onPrepared once playback starts; onPlay uses it to choose
     * between preparing again and resuming.
     */
    private boolean mIsStopped = true;

    @Override
    public void showBackPlayList(List<BackPlayList.DataBean.PostListsBean> listsBeans, boolean isRefresh) {
        // On refresh the list is emptied and start goes to 1, and the increment below makes it 2,
        // so the next onLoadMore asks for page 2; each further load raises it by one.
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(listsBeans);
        start++;
    }

    @Override
    public void showBackPlaycontent(BackContentDetial.DataBean dataBean) {

        this.dataBean = dataBean;
        // Bimp.drr is the static list the pager adapter reads, so it is cleared here to drop the
        // previous recording's photos.
        Bimp.drr.clear();
        Bimp.max = 0;
        for (int i = 0; i < dataBean.ppt_photos.size(); i++) {
            String path = dataBean.ppt_photos.get(i);
            Bimp.drr.add(path);
        }
        // parseInt throws if photo_location is not a decimal integer.
        index=Integer.parseInt(dataBean.photo_location);
        // A new adapter is needed for each content load because its views array is sized to
        // Bimp.drr when it is built.
        myadapter = new MyPagerAdapter();
        viewpager.setAdapter(myadapter);
        viewpager.setCurrentItem(index);
        back_hits.setText(dataBean.class_hits + "次播放");
        back_name.setText(dataBean.class_name);
        title_newopenclass.setText(dataBean.class_name);
        // The int addition happens before the string concatenation, so index 2 with 10 photos
        // shows "3/10".
        imageTextView.setText(index+1 + "/" + Bimp.drr.size());
        // Loads the new recording's audio_url into a fresh player; onPrepared then starts playback
        // on its own.
        prepare();

    }

    //分享监听
    public void onshare(View view) {
        // The share screen opens only when the content carries share data, and five of its fields
        // are passed as extras.
        if (dataBean.share != null) {
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("share_title", dataBean.share.share_title);
            intent.putExtra("share_excerpt", dataBean.share.share_excerpt);
            intent.putExtra("share_thumb", dataBean.share.share_thumb);
            intent.putExtra("share_url", dataBean.share.share_url);
            intent.putExtra("audio_url", dataBean.share.audio_url);
            startActivity(intent);
        }

    }

    //返回监听
    public void onbackLive(View view) {

        finish();

    }

    //关闭
    public void onclose(View view) {
        finish();
    }

    //快退15s
    public void onAbove(View view) {

        if (mMediaPlayer == null) {
            return;
        }
        // Seeks back only when more than 15000 ms have played; at 10000 ms the target would be
        // negative, so nothing happens and there is no jump to zero.
        if (mMediaPlayer.getCurrentPosition() - 15000 > 0) {
            mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() - 15000);
        }
    }

    //快进15s
    public void onNext(View view) {
        if (mMediaPlayer == null) {
            return;
        }
        // At 50000 ms of a 60000 ms track the target 65000 is not below the duration, so the tap
        // is ignored.
        if (mMediaPlayer.getCurrentPosition() + 15000 < mMediaPlayer.getDuration()) {
            mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() + 15000);
        }
    }

    /**
     * Pages over the paths in Bimp.drr, keeping each page's view by position so destroyItem can
     * remove the same view it added.
     */
    public class MyPagerAdapter extends PagerAdapter {
        private View[] views = null;

        public MyPagerAdapter() {
            views = new View[Bimp.drr.size()];
        }

        // 销毁position位置的界面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view stored for this position rather than the object argument; the two
            // are the same view, as instantiateItem returns it.
            container.removeView(views[position]);

        }

        @Override
        public int getCount() {
            return Bimp.drr.size();
        }

        /**
         * 获得相应位置上的View
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Each page is inflated anew whenever the pager asks for it, overwriting any earlier
            // view stored at that position.
            views[position] = View
                    .inflate(BackPlayListActivity.this, R.layout.newopenclass_layout, null);
            container.addView(views[position]);
            final ZoomableImageView imageView = (ZoomableImageView) views[position]
                    .findViewById(R.id.show_webimage_imageview);

            // Glide loads the bitmap asynchronously and shows the loading drawable until it is
            // ready, then sets it into this page's image view.
            Glide.with(BackPlayListActivity.this)
                    .load(Bimp.drr.get(position))
                    .asBitmap()
                    .placeholder(R.drawable.loading)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            imageView.setImageBitmap(resource);
                        }
                    });

            // Tapping a slide toggles the control overlay through onState.
            imageView.setOnImageTouchedListener(new OnImageTouchedListener() {
                @Override
                public void onImageTouched() {
                    onState();
                }
            });
            return views[position];

        }

        /**
         * 判断出去的view是否等于进来的view 如果为true直接复用
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        /**
         * When hidden, shows the slide controls and playback bar and starts a 5-second timer that
         * hides them again; when shown, hides them at once and shows the idle bar.
         */
        private void onState() {

            if (flag) {

                flag = false;
                relat_ppt.setVisibility(View.VISIBLE);
                relat_ppt_play.setVisibility(View.GONE);
                relat_Noplay.setVisibility(View.GONE);
                relat_back_play.setVisibility(View.VISIBLE);
                // Each tap that shows the overlay starts its own timer thread, and each one posts
                // a hide message when it finishes.
                onThread();

            } else {

                flag = true;
                relat_ppt.setVisibility(View.GONE);
                relat_Noplay.setVisibility(View.VISIBLE);
                relat_ppt_play.setVisibility(View.GONE);
                relat_back_play.setVisibility(View.GONE);
            }

        }

    }

    //显示错误页
    @Override
    public void showError() {
        loaddingError();
    }

    //请求完成
    @Override
    public void complete() {
        // Stops the list's refresh indicator once a request finishes.
        mRecyclerView.setRefreshing(false);
    }

    //点击播放监听
    public void onPlay(View view) {



        // When the player is missing (released after an error) or not yet prepared, prepare
        // rebuilds it and playback starts on its own; otherwise the existing player resumes and
        // the button switches to the pause icon.
        if (isPlay) {
            if (mIsStopped || mMediaPlayer == null) {
                prepare();
            } else {
                mMediaPlayer.start();
                isPlay = false;
                back_start.setBackgroundResource(R.drawable.replay_pause);
            }
        } else {
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
            }
            isPlay = true;
            back_start.setBackgroundResource(R.drawable.replay_play);
        }
    }

    /**
     * 缓冲进度更新
     */
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        public void onBufferingUpdate(int percent) {
            Log.d("onBufferingUpdate", "onBufferingUpdate: " + percent + "%");
            // Each buffering update also refreshes both time labels and the seek bar, so these
            // track playback while the activity is alive.
            if (isback) {
                long position = mMediaPlayer.getCurrentPosition();
                long time = mMediaPlayer.getDuration();
                newTime(position);
                txt_new_time.setText(" / " + lodTime(time));

                // Skips the division while the duration is still 0; at 30000 ms of 120000 the bar
                // is set to 25.
                if (time > 0) {
                    mSeekbar.setProgress((int) (position * 100 / time));
                }

            }

        }

    };

    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {

        @Override
        public void onInfo(int what, int extra) {
            // Either info code 702 or 10002 enables the play button that initDatas disabled.
            switch (what) {

                case 702:
                case 10002:

                    back_start.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    };

    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e("onError", "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                // Code -3 returns false without releasing. Every other code releases the player,
                // nulls it and schedules the reconnect, whose prepare() builds a new one.
                case -3:
                    return false;
                default:
                    release();
                    sendReconnectMessage();
                    return true;
            }
        }
    };

    private PLOnPreparedListener mOnPreparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            Log.i("-->>mMediaPlayer","播放了"+mIsStopped);
            // Starts playback only if the activity is alive and prepare marked the player as
            // stopped, then clears the mark so onPlay resumes instead of preparing again.
            if (isback&&mIsStopped) {
                mMediaPlayer.start();
                mIsStopped=false;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_backplay_list;
    }

    @Override
    public void initDatas() {

        if (MusicService.flag==0){

            Intent intent = new Intent("ACTION_BF");
            sendBroadcast(intent);

        }

        // class_path_name selects which list is loaded, and path_name selects the recording whose
        // content loads first.
        class_path_name = getIntent().getExtras().getString("class_path_name");
        path_name=getIntent().getExtras().getString("path_name");
        //屏幕适配
        ViewGroup.LayoutParams params = relat.getLayoutParams();
        // Makes the media area 4:3 against the window width: a 1080-pixel width gives a height of
        // 810.
        params.height = DensityUtil.getWindowWidth(this) * 3 / 4;
        relat.setLayoutParams(params);
        // The play button stays disabled until the player reports info code 702 or 10002.
        back_start.setEnabled(false);
        // The view is attached before the requests, so the presenter has a view to call back.
        mPresenter.attachView(this);
        mPresenter.onBackPlaycontent(path_name);
        // Builds the mAVOptions that prepare passes to each new player and requests audio focus.
        refresh();
        initAdapter(BackPlayAdapter.class, true, false, R.color.common_divider_narrow, 1);
        onRefresh();


    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the page number held in start, which showBackPlayList advances after each load.
        mPresenter.onBackPlaylist(class_path_name, start);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Always asks for page 1; showBackPlayList then clears the list and resets start because
        // the load is a refresh.
        mPresenter.onBackPlaylist(class_path_name, 1);
    }

    private void prepare() {
        // Marks the player as stopped so onPrepared starts playback once loading finishes.
        mIsStopped = true;
        // Any previous player is released first, so each data source gets a freshly built player.
        release();
        // release leaves mMediaPlayer null, so this branch runs on every call and each player gets
        // the current options and all four listeners.
        if (mMediaPlayer == null) {
            mMediaPlayer = new PLMediaPlayer(getApplicationContext(), mAVOptions);
            // Looping makes the recording start over when it reaches the end.
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
            mMediaPlayer.setOnErrorListener(mOnErrorListener);
            mMediaPlayer.setOnInfoListener(mOnInfoListener);
            // 设置加载更新监听
            mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
            // A partial wake lock keeps the CPU running during playback while the screen is off.
            mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        }

        try {
            // If setting the source throws, the trace is printed and the seek bar and button
            // updates below are skipped.
            mMediaPlayer.setDataSource(dataBean.audio_url);
            mMediaPlayer.prepareAsync();
            // A maximum of 100 makes the seek bar progress a percentage of the duration.
            mSeekbar.setMax(100);
            // The next onPlay tap will pause, matching the pause icon set below.
            isPlay = false;
            mSeekbar.setOnSeekBarChangeListener(new MySeekbar());
            back_start.setBackgroundResource(R.drawable.replay_pause);
            Log.i("-->>mMediaPlayer","播放了 开始");

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts seek bar percentages to milliseconds: the label follows while dragging, and the
     * seek happens only when the touch ends.
     */
    class MySeekbar implements SeekBar.OnSeekBarChangeListener {

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser && mMediaPlayer != null) {

                // At progress 25 of a 200000 ms track this shows 50000 ms as "00:50".
                newTime(progress * mMediaPlayer.getDuration() / 100);

            }

        }

        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        public void onStopTrackingTouch(SeekBar seekBar) {

            int i = seekBar.getProgress();
            if (mMediaPlayer != null) {
                // At progress 50 of a 180000 ms track this seeks to 90000 ms.
                mMediaPlayer.seekTo(i * mMediaPlayer.getDuration() / 100);
            }

        }
    }

    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss once an hour is reached: 3723000 gives min 62,
     * second 3, hour 1, then min 2, so "01:02:03"; 59000 gives "00:59".
     */
    private String lodTime(long time) {
        long min = time / 1000 / 60;
        long second = time / 1000 % 60;
        long hour = min / 60;
        String hour_result = "";
        String min_result = "";
        String second_result = "";
        // Both branches reduce min to the minutes within the hour; they differ only in
        // zero-padding the hour.
        if (hour < 10) {
            hour_result = "0" + hour;
            min %= 60;
        } else {
            hour_result = "" + hour;
            min %= 60;
        }

        if (min < 10) {
            min_result = "0" + min;
        } else {
            min_result = "" + min;
        }

        if (second < 10) {
            second_result = "0" + second;
        } else {
            second_result = "" + second;
        }
        if (hour != 0) {

            return hour_result + ":" + min_result + ":" + second_result;
        } else {
            return min_result + ":" + second_result;

        }

    }

    /**
     * Uses the same arithmetic as lodTime but writes the result into the elapsed-time label
     * instead of returning it.
     */
    private void newTime(long time) {

        long min = time / 1000 / 60;
        long second = time / 1000 % 60;
        long hour = min / 60;
        String hour_result = "";
        String min_result = "";
        String second_result = "";
        if (hour < 10) {
            hour_result = "0" + hour;
            min %= 60;
        } else {
            hour_result = "" + hour;
            min %= 60;
        }

        if (min < 10) {
            min_result = "0" + min;
        } else {
            min_result = "" + min;
        }

        if (second < 10) {
            second_result = "0" + second;
        } else {
            second_result = "" + second;
        }
        if (hour != 0) {
            txt_old_time.setText(hour_result + ":" + min_result + ":" + second_result);
        } else {
            txt_old_time.setText(min_result + ":" + second_result);
        }


    }

    @Override
    public void release() {

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void refresh() {
        // The seek bar starts at progress 1 and is made usable before any audio loads.
        mSeekbar.setEnabled(true);
        mSeekbar.setProgress(1);
        mAVOptions = new AVOptions();
        // Sets the player's timeout option to 10 * 1000 in the options shared by every player that
        // prepare creates.
        mAVOptions.setInteger("timeout", 10 * 1000);
        mAVOptions.setInteger("mediacodec", 0);
        AudioManager am = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // Music-stream focus is requested with no change listener and is given up in onDestroy.
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        Log.i("-->>mMediaPlayer","正常的播放");
    }


    private void sendReconnectMessage() {

        // Clears every pending message on mHandler, the overlay hide message included, so at most
        // one reconnect is queued.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_ID_RECONNECTING), 500);
    }


    /**
     * The worker sleeps 5000 ms and then posts message 1 to hide the overlay; an interrupt during
     * the sleep ends it without posting.
     */
    private void onThread() {
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                    mHandler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                }
            }
        });
        mThread.start();

    }

    /**
     * Bound to the main looper, so the timer thread's message updates views on the UI thread.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            // Message 1 returns the overlay to its hidden state, the same state as the else branch
            // of onState.
            if (msg.what == 1) {
                flag = true;
                // The view changes are skipped if either field is null.
                if (relat_ppt != null && relat_ppt_play != null) {
                    relat_ppt.setVisibility(View.GONE);
                    relat_ppt_play.setVisibility(View.GONE);
                    relat_Noplay.setVisibility(View.VISIBLE);
                    relat_back_play.setVisibility(View.GONE);
                }
            } else if (msg.what == MESSAGE_ID_RECONNECTING) {
                // While there is no network the check repeats every 500 ms; once it is back,
                // prepare rebuilds the player if the activity is still alive.
                if (!Utils.isNetworkAvailable(BackPlayListActivity.this)) {
                    sendReconnectMessage();
                } else if (isback){
                    prepare();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Performs the same teardown as release.
        if (mMediaPlayer != null) {
            Log.i("-->>mMediaPlayer","运行了");
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        AudioManager am = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
        // Cleared after the player is gone so any callback still queued ignores the activity.
        isback = false;
        if (mThread != null) {
            // Interrupting wakes the sleeping timer thread so it exits without posting the hide
            // message.
            mThread.interrupt();
        }
        // Drops pending hide and reconnect messages so none run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        mPresenter.detachView();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the application's AppComponent instead of the argument, then
        // injects mPresenter.
        DaggerContentComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // Page 0 of 5 shows "1/5"; myadapter is the adapter set by the latest
                // showBackPlaycontent.
                imageTextView.setText(position+1 + "/" + myadapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //点击视频栏目更新
    @Override
    public void onItemClick(int position, View v) {
        // Records the chosen recording in the static path_name, pauses the current audio and
        // requests its content; the response rebuilds the pages and prepare replaces the player.
        path_name = mAdapter.getItem(position).path_name;
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
        mPresenter.onBackPlaycontent(mAdapter.getItem(position).path_name);
        mAdapter.notifyDataSetChanged();
    }

    //介绍
    public void onIntroduced(View view) {

        final Dialog dialog = DialigUtil.creatContentDialog(this);
        TextView text_classconent = (TextView) dialog.findViewById(R.id.text_classconent);
        LinearLayout lay_close = (LinearLayout) dialog.findViewById(R.id.lay_close);
        // Shows the description from the most recently loaded content; the close area dismisses
        // the dialog.
        text_classconent.setText(dataBean.class_content);
        dialog.show();

        lay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
