/*
 * Runs the presenter's side of a live class: it pushes microphone audio through a streaming
 * manager, shows the class slides in a pager, and hosts the class chat with its tabs. initDatas
 * reads the room id and mode, sizes the layout and asks the presenter for the slides and the class
 * details. showPPt fills the shared Bimp.drr list, and showallContent builds the stream, fills the
 * header and joins the chat room. Start, pause and exit go through confirmation dialogs to the
 * presenter, whose showDolive reply actually starts, stops or tears down streaming.
 */
package com.renlania.swine52.aizhubao.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.gson.Gson;
import com.renlania.swine52.LiveKit;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.animation.HeartLayout;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.ExpertLiveContentContract;
import com.renlania.swine52.aizhubao.fragment.ChatFragment;
import com.renlania.swine52.aizhubao.fragment.ConversationFragmentEx;
import com.renlania.swine52.aizhubao.fragment.FiendFagment;
import com.renlania.swine52.aizhubao.fragment.ProductFrament;
import com.renlania.swine52.aizhubao.presenter.ExperLiveDetialPresenter;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.PPTDetial;
import com.renlania.swine52.bean.user.OpenClass;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.message.GiftMessage;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.util.DialigUtil;
import com.renlania.swine52.view.CircleImageView.RoundImageView;
import com.renlania.swine52.view.Loadding.CustomDialog;
import com.renlania.swine52.view.ViewPage.CommonNavigator;
import com.renlania.swine52.view.ViewPage.CommonNavigatorAdapter;
import com.renlania.swine52.view.ViewPage.IPagerIndicator;
import com.renlania.swine52.view.ViewPage.IPagerTitleView;
import com.renlania.swine52.view.ViewPage.LinePagerIndicator;
import com.renlania.swine52.view.ViewPage.MagicIndicator;
import com.renlania.swine52.view.ViewPage.SimplePagerTitleView;
import com.renlania.swine52.view.ViewPage.ViewPagerHelper;
import com.renlania.swine52.view.liveView.TimeCounter;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.microphone.AudioMixer;
import com.qiniu.pili.droid.streaming.microphone.OnAudioMixListener;

import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Serves as three things at once: the Handler.Callback for chat events from LiveKit, the state and
 * audio-source listener of the streaming manager, and the presenter's view. Several fields are
 * static, so their values outlive a single instance.
 */
public class ExpertLiveActivity extends BaseActivity implements Handler.Callback, StreamingStateChangedListener, AudioSourceCallback, ExpertLiveContentContract.View {
    /**
     * Chat area below the slides. It is static, so it holds the view of the last instance that ran
     * initDatas. Its height is recomputed when the slides collapse or expand and when input panels
     * open.
     */
    public static RelativeLayout openclass_list_live;

    private static final String TAG = "ExpertLiveActivity";
    private static final int TAKE_PICTURE = 0;

    private MyPagerAdapter myadapter = null;
    /**
     * Current slide position. It is set from photo_location in showallContent and updated by
     * onPageSelected.
     */
    private int index = 0;
    /**
     * 0 means not yet live and 1 means live. Tapping a slide toggles the control bars only in
     * these two states.
     */
    private int isSrate = 0;
    protected MediaStreamingManager mMediaStreamingManager;
    private JSONObject mJSONObject;
    private StreamingProfile mProfile;
    private UploadManager uploadManager;
    /**
     * Taken from the streaming manager in startStreamingActivity and null until then. It is
     * static, so every dialog and callback here uses the same mixer.
     */
    public static AudioMixer mAudioMixer;
    private AudioManager audioManager;
    private String url;
    public static String path_name;//用来当做id
    /**
     * Last music-volume slider position, from 0 to 100. It is static, so a new music dialog
     * reopens at the same level.
     */
    public static int progress;
    private int likes;
    private int focus;
    /**
     * true while the slide control bars are hidden. onState flips it, and mHandler sets it back to
     * true when it hides the bars.
     */
    private boolean flag = true;
    /**
     * When true, every slide change is sent to the presenter. It turns true when the broadcast is
     * started or when the class is already live.
     */
    private boolean isTi = false;
    /**
     * true until the first music pick has been launched. After that, addMusic_l opens the volume
     * dialog instead.
     */
    public static boolean isMusic = true;
    /**
     * true while the user has the broadcast running. onStartDialog and onDialog flip it, and
     * mHandler1 draws the level meter only while it is set.
     */
    public static boolean mShutterButtonPressed = false;
    private String post_model = "open";
    private boolean isExit = true;
    private int askindex = 0;

    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tabLayout)
    MagicIndicator magicIndicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.ppt)
    RelativeLayout ppt;
    @Bind(R.id.enlarge)
    ImageView enlarge;
    @Bind(R.id.relat_ppt)
    RelativeLayout relat_ppt;
    @Bind(R.id.relat_ppt_play)
    RelativeLayout relat_ppt_play;
    @Bind(R.id.like)
    ImageView like;
    @Bind(R.id.background)
    RelativeLayout background;
    @Bind(R.id.heart_layout)
    HeartLayout heart_layout;
    /**
     * Spacer whose height covers the header plus the slide area. The chat area's height is derived
     * from it.
     */
    @Bind(R.id.black_live)
    View black;
    @Bind(R.id.text_time)
    TextView text_time;//提示时间
    @Bind(R.id.main_counter)
    TimeCounter main_counter;

    @Bind(R.id.show_webimage_imagepath_textview)
    TextView imageTextView;
    @Bind(R.id.relat)
    RelativeLayout relat;
    @Bind(R.id.number_progress_bar)
    NumberProgressBar number_progress_bar;
    @Bind(R.id.relat_Noplay)
    RelativeLayout relat_Noplay;

    @Bind(R.id.user_avatar)
    RoundImageView user_avatar;
    @Bind(R.id.openclass_title)
    TextView openclass_title;
    @Bind(R.id.title_newopenclass)
    TextView title_newopenclass;
    @Bind(R.id.text_likes)
    TextView text_likes;
    @Bind(R.id.text_hits)
    TextView text_hits;
    @Bind(R.id.image_ppt)
    ImageView image_ppt;

    private CustomDialog customDialog;
    private Random random = new Random();
    private Thread mThread;
    private ChatFragment chatFragment;

    private Uri mCameraUri;
    public static final int FULLSCREEN_ID = 33799;

    private List<Fragment> mTabContents;
    private ViewPagerAdapter mAdapter;

    private double volume;
    /**
     * Eight level frames per side. mHandler1 indexes them with a level clamped to 0..7.
     */
    private Drawable[] mRighticImages;
    private Drawable[] mLefticImages;
    private AlertDialog.Builder builder;

    private String[] mKeys;
    private List<String> tableNames;
    /**
     * true until the broadcast is first started. It chooses the exit prompt, and whether
     * confirming the exit just finishes the activity.
     */
    public boolean isread = true;
    /**
     * Empty placeholder that showallContent replaces. Start, pause, stop and error reports read
     * class_id from it.
     */
    private OpenClass openClass=new OpenClass();

    @Override
    public int getLayoutId() {
        return R.layout.activity_openclass_details;
    }

    /**
     * Puts the room name and mode into the extras under the keys that initDatas reads back.
     */
    public static void startActivity(Context context, String name, String post_model) {
        context.startActivity(new Intent(context, ExpertLiveActivity.class).putExtra("path_name", name).putExtra("post_model", post_model));
    }

    /**
     * Order matters here: the layout is sized and the handler registered before the presenter is
     * asked for slides and details, because their replies touch these views.
     */
    @Override
    public void initDatas() {
        // The app's background player is paused, not released, if one exists.
        if (MusicService.mMediaPlayer != null) {
            MusicService.mMediaPlayer.pause();
        }
        builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示信息");
        // path_name also serves as the chat room id and as the id for every presenter request
        // below.
        path_name = getIntent().getExtras().getString("path_name");
        post_model = getIntent().getExtras().getString("post_model");
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Chat events now arrive in handleMessage. onDestroy removes the registration.
        LiveKit.addEventHandler(handler);

        mProfile = new StreamingProfile();
        openclass_list_live = (RelativeLayout) findViewById(R.id.openclass_list_live);

        // The slide area is 3/4 of the window width, for example 1080 px wide gives 810 px.
        ViewGroup.LayoutParams uu = ppt.getLayoutParams();
        uu.height = DensityUtil.getWindowWidth(this) * 3 / 4;
        ppt.setLayoutParams(uu);

        // The spacer is slide height plus header height plus 1. For example, 810 + 120 + 1 = 931.
        ViewGroup.LayoutParams layoutParams = black.getLayoutParams();
        layoutParams.height = (ppt.getLayoutParams().height) + (findViewById(R.id.linearlayout_head).getLayoutParams().height) + 1;
        black.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams results = openclass_list_live.getLayoutParams();
        // The chat area gets what is left: window height minus spacer minus status bar. For
        // example, 1920 - 931 - 60 = 929. backHeight keeps this value for heighthide.
        backHeight=results.height = DensityUtil.getWindowHeight(this) - (black.getLayoutParams().height) - DensityUtil.getStatusHeight(this);
        openclass_list_live.setLayoutParams(results);

        // Frame k of each array is drawn for level k, so the arrays must keep exactly eight
        // entries each.
        mRighticImages = new Drawable[]{
                getResources().getDrawable(R.drawable.sound_right_1),
                getResources().getDrawable(R.drawable.sound_right_2),
                getResources().getDrawable(R.drawable.sound_right_3),
                getResources().getDrawable(R.drawable.sound_right_4),
                getResources().getDrawable(R.drawable.sound_right_5),
                getResources().getDrawable(R.drawable.sound_right_6),
                getResources().getDrawable(R.drawable.sound_right_7),
                getResources().getDrawable(R.drawable.sound_right_8)};

        mLefticImages = new Drawable[]{
                getResources().getDrawable(R.drawable.sound_left_1),
                getResources().getDrawable(R.drawable.sound_left_2),
                getResources().getDrawable(R.drawable.sound_left_3),
                getResources().getDrawable(R.drawable.sound_left_4),
                getResources().getDrawable(R.drawable.sound_left_5),
                getResources().getDrawable(R.drawable.sound_left_6),
                getResources().getDrawable(R.drawable.sound_left_7),
                getResources().getDrawable(R.drawable.sound_left_8)};

        // The view is attached before the two requests so that their callbacks have a target.
        mPresenter.attachView(this);
        mPresenter.getopenclassPPt(path_name);
        mPresenter.getallContent(path_name);
    }

    /**
     * Filled by the Dagger injection in setupActivityComponent, before initDatas uses it.
     */
    @Inject
    public ExperLiveDetialPresenter mPresenter;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Takes the AppComponent from MyApp and ignores the parameter.
        DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent()).build().inject(this);
    }


    @Override
    public void configViews() {

        // When the countdown reaches its end, the status text switches to the ready message and
        // the counter is hidden.
        main_counter.setListener(new TimeCounter.onTimeClickListener() {
            @Override
            public void onTime() {
                text_time.setText("准备直播");
                main_counter.setVisibility(View.GONE);
            }
        });

        // Expands or collapses the slide area. When collapsed, the spacer is sized from the
        // relat_ppt bar height instead of from ppt. Both branches recompute backHeight, so
        // heighthide later restores the current layout and not the original one.
        relat_ppt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ppt.getVisibility() == View.GONE) {
                    ViewGroup.LayoutParams layoutParams = black.getLayoutParams();
                    layoutParams.height = (ppt.getLayoutParams().height) + (findViewById(R.id.linearlayout_head).getLayoutParams().height) + 1;
                    black.setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams results = openclass_list_live.getLayoutParams();
                    backHeight = results.height = DensityUtil.getWindowHeight(ExpertLiveActivity.this) - (black.getLayoutParams().height) - DensityUtil.getStatusHeight(ExpertLiveActivity.this);
                    openclass_list_live.setLayoutParams(results);
                    image_ppt.setBackgroundResource(R.drawable.down);
                    ppt.setVisibility(View.VISIBLE);
                } else {
                    ViewGroup.LayoutParams layoutParams = black.getLayoutParams();
                    layoutParams.height = (relat_ppt.getLayoutParams().height) + (findViewById(R.id.linearlayout_head).getLayoutParams().height) + 1;
                    black.setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams results = openclass_list_live.getLayoutParams();
                    backHeight = results.height = DensityUtil.getWindowHeight(ExpertLiveActivity.this) - (black.getLayoutParams().height) - DensityUtil.getStatusHeight(ExpertLiveActivity.this);
                    openclass_list_live.setLayoutParams(results);
                    relat_ppt.setVisibility(View.VISIBLE);
                    image_ppt.setBackgroundResource(R.drawable.right);
                    ppt.setVisibility(View.GONE);
                }
            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only after the broadcast has started, or if the class was already live, are the
                // new position and its image URL sent with the room id.
                if (isTi) {
                    mPresenter.initDataImage(position + "", Bimp.drr.get(position),path_name);
                }
                index=position;
                // Shows a one-based counter, for example position 0 of 12 slides gives "1/12".
                imageTextView.setText(position + 1 + "/" + myadapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        // Unregistering first stops chat events from reaching views that are being torn down.
        LiveKit.removeEventHandler(handler);
        if (mAudioMixer != null) {
            mAudioMixer.stop();

        }
        // Bimp.list is a static shared list, so it has to be emptied explicitly before the next
        // class opens.
        Bimp.list.clear();
        mHandler.removeCallbacks(mThread);
        if (mMediaStreamingManager != null) {
            // The manager is paused before it is destroyed. It may be null if showallContent never
            // built it.
            mMediaStreamingManager.pause();
            mMediaStreamingManager.destroy();
        }
        super.onDestroy();
        // The presenter is detached only after super.onDestroy has run.
        mPresenter.detachView();
    }


    /**
     * One dialog both starts and pauses the broadcast, chosen by mShutterButtonPressed. Neither
     * branch touches the stream itself: the presenter's reply in showDolive starts or stops
     * pushing.
     */
    private void onStartDialog(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示信息");
        builder.setMessage(title);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (mShutterButtonPressed) {
                    // Pausing reports "pause", pauses any music and resets the toggle label.
                    // Clearing its drawables removes the level meter.
                    mShutterButtonPressed = false;
                    mPresenter.onDolive(openClass.class_id, "pause");
                    if (mAudioMixer != null) {
                        mAudioMixer.pause();
                    }
                    chatFragment.fragment.rc_live_input_toggle.setText("点击开始");
                    chatFragment.fragment.rc_live_input_toggle.setCompoundDrawables(null, null, null, null);
                } else {
                    // Starting enables slide sync (isTi) and ends the pre-broadcast state
                    // (isread). From then on, confirming an exit stops the broadcast instead of
                    // just closing.
                    isTi = true;
                    mPresenter.onDolive(openClass.class_id, "start");
                    isread = false;
                    mShutterButtonPressed = true;
                    chatFragment.fragment.rc_live_input_toggle.setText("暂停直播");
                }
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();
    }

    /**
     * The first call only launches the track picker. Every later call opens the volume dialog,
     * because isMusic is static and stays false.
     */
    private void addMusic_l() {
        if (isMusic) {
            Intent intent = new Intent(ExpertLiveActivity.this, DUBActivity.class);
            startActivityForResult(intent, MUSIC_BEI);
            isMusic = false;
        } else {
            final Dialog dialog = DialigUtil.createMusicDialog(this);
            final SeekBar music_progress = (SeekBar) dialog.findViewById(R.id.music_progress);
            final TextView music_text = (TextView) dialog.findViewById(R.id.music_text);
            final ImageView addmusic_image = (ImageView) dialog.findViewById(R.id.addmusic_image);
            final ToggleButton togglebutton = (ToggleButton) dialog.findViewById(R.id.togglebutton);
            final TextView immediately = (TextView) dialog.findViewById(R.id.immediately);
            dialog.show();
            music_progress.setMax(100);
            music_progress.setProgress(progress);
            // The first volume argument is fixed at 1.0. The second is slider position over max,
            // for example 50 / 100 = 0.5.
            mAudioMixer.setVolume(1.0f, music_progress.getProgress() * 1.0f / music_progress.getMax());
            music_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Stored in the static field, so the next dialog starts from this level.
                    progress = seekBar.getProgress();
                    mAudioMixer.setVolume(1.0f, progress * 1.0f / seekBar.getMax());
                    // Shows the ratio as a float, for example 50 gives "0.5".
                    music_text.setText((progress * 1.0f / seekBar.getMax()) + "");
                }
            });
            addmusic_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ExpertLiveActivity.this, DUBActivity.class);
                    startActivityForResult(intent, MUSIC_BEI);
                }
            });
            togglebutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Flips the mixer by asking whether it is running, not by reading isChecked.
                    if (mAudioMixer != null) {
                        if (mAudioMixer.isRunning()) {
                            mAudioMixer.pause();
                        } else {
                            mAudioMixer.play();
                        }
                    }
                }
            });

            immediately.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
    }

    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    /**
     * Request code for the track picker. onActivityResult compares only its low byte.
     */
    private final int MUSIC_BEI = 66071;
    private final int MUSIC_PPT = 2;


    /**
     * Bound to the looper of the thread that created the activity, so handleMessage updates views
     * on that thread.
     */
    private Handler handler = new Handler(this);

    /**
     * Handles two message kinds. what 0 carries chat content from LiveKit. what 2 carries an
     * Integer connection state.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:

                MessageContent content = (MessageContent) message.obj;

                if (content instanceof GiftMessage) {
                    switch (((GiftMessage) content).getContent()) {
                        // A like can only raise the count. For example, with likes at 10, a
                        // message carrying 8 leaves it at 10.
                        case "1":
                            // 点赞
                            if (likes < ((GiftMessage) content).getPraiseNum()) {
                                likes = ((GiftMessage) content).getPraiseNum();
                            }
                            if (text_hits != null) {
                                text_hits.setText(likes + "");
                            }
                            break;
                        // An emoji barrage updates the count like a like does, and also floats a
                        // heart.
                        case "3":
                            // 发送表情弹幕
                            if (likes < ((GiftMessage) content).getPraiseNum()) {
                                likes = ((GiftMessage) content).getPraiseNum();
                            }
                            if (text_hits != null) {
                                text_hits.setText(likes + "");
                            }
                            onAnmian();
                            break;
                        // A follower change replaces focus outright, even when the new value is
                        // lower.
                        case "5":
                            //用户关注改变数量
                            focus = ((GiftMessage) content).getAttentionNum();
                            if (text_likes != null) {
                                text_likes.setText(((GiftMessage) content).getAttentionNum() + "");
                            }
                            break;
                        case "6":
                            break;
                    }
                }

                break;
            case 2:
                switch ((Integer) message.obj) {
                    case 0:
                        // State 0 dismisses the loading dialog shown by state 1, which needs state
                        // 1 to have arrived first. State 2 is ignored, and state 3 reports a login
                        // elsewhere.
                        customDialog.dismiss();
                        break;
                    case 1:
                        onCONNECTING();
                        break;
                    case 2:
                        break;
                    case 3:
                        onBlack();
                        break;
                }
                break;
        }

        // Returning false lets Handler's own handleMessage run too, and for a plain Handler that
        // does nothing.
        return false;
    }


    private void onCONNECTING() {
        // Each connecting state creates and shows a fresh dialog, and the field keeps only the
        // latest one.
        customDialog = CustomDialog.instance(this);
        customDialog.setCancelable(false);
        customDialog.show();
    }


    /**
     * The dialog cannot be cancelled, so its only button, which finishes the activity, is the only
     * way out.
     */
    private void onBlack() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示信息");
        builder.setMessage("您的账号有可能在异地登录，请重新登录");
        builder.setCancelable(false);
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.create().show();
    }

    public void onAnmian() {
        // Posting to the view runs the animation on the UI thread. nextInt(255) gives each channel
        // a value from 0 to 254.
        heart_layout.post(new Runnable() {
            @Override
            public void run() {
                int rgb = Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255));
                heart_layout.addHeart(rgb);
            }
        });
    }

    private boolean isstate = true;
    private double mean;

    @Override
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int size, long timestamp, boolean eof) {
        if (audioManager.isWiredHeadsetOn()) {
            // isstate is true while monitoring is off. It makes startPlayback and stopPlayback run
            // once per plug change instead of once per buffer.
            if (isstate) {
                Log.i("audioManager:", "播放了" + isstate);
                isstate = false;
                mMediaStreamingManager.startPlayback();
            }
        } else {
            if (!isstate) {
                Log.i("audioManager:", "停止了" + isstate);
                isstate = true;
                mMediaStreamingManager.stopPlayback();
            }
        }

        long v = 0;
        // 将 buffer 内容取出，进行平方和运算
        for (int i = 0; i < size; i++) {
            // The buffer's bytes are signed, from -128 to 127, so each square is at most 16384.
            // The sum is kept in a long.
            v += byteBuffer.array()[i] * byteBuffer.array()[i];
        }
        // 平方和除以数据总长度，得到音量大小。
        mean = (double) v / size;
        // Gives decibels: a mean of 100 gives 20. A size of 0 makes the mean NaN, the comparison
        // fails and the volume is 0. The largest possible mean, 16384, gives about 42.
        volume = mean > 0 ? 10 * Math.log10(mean) : 0;
        Log.i(TAG, "分贝值:" + (int) volume);

        // Dividing by 4 maps decibels to a level: 20 gives 5, and 42 gives 10, which mHandler1
        // clamps to 7.
        mHandler1.sendEmptyMessage((int) volume / 4);
    }

    /**
     * Created with the activity, so it delivers audio levels on that thread, where the toggle
     * button can be changed.
     */
    private final Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clamped to 0..7 to stay inside the eight-frame arrays.
            int i = Math.abs(msg.what);
            if (i > 7) {
                i = 7;
            }
            if (chatFragment.fragment.rc_live_input_toggle != null && mShutterButtonPressed) {
                // setCompoundDrawables uses the drawables' bounds as they are, so each frame gets
                // its intrinsic size first.
                mRighticImages[i].setBounds(0, 0, mRighticImages[i].getMinimumWidth(), mRighticImages[i].getMinimumHeight());
                mLefticImages[i].setBounds(0, 0, mLefticImages[i].getMinimumWidth(), mLefticImages[i].getMinimumHeight());
                chatFragment.fragment.rc_live_input_toggle.setCompoundDrawables(mRighticImages[i], null, mLefticImages[i], null);
            }
        }
    };

    @Override
    public void onStateChanged(StreamingState streamingState, Object o) {
        // Logs every state change. Only STREAMING and IOERROR change anything here.
        Log.i(TAG, "StreamingState streamingState:" + streamingState + ",extra:" + o);
        switch (streamingState) {
            case READY:
                Log.i("audioManager________:", "READY");
                break;
            case STREAMING:
                // The status label is updated through a Handler on the main looper, posted from a
                // short-lived thread.
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (text_time != null) {
                            text_time.setText("直播中");
                            main_counter.setStatic(true);
                            main_counter.setVisibility(View.GONE);
                        }
                    }
                };
                Thread runnable1 = new Thread() {
                    public void run() {
                        new Handler(Looper.getMainLooper()).post(runnable);
                    }
                };

                runnable1.start();
                break;
            case IOERROR:
                // A stream I/O error is reported to the presenter with "error" for this class.
                mPresenter.onDolive(openClass.class_id, "error");
                break;
        }
    }

    /**
     * Stores the class, builds the stream, fills the header, restores the slide position, shows
     * counters and live status, and finally joins the chat room.
     */
    @Override
    public void showallContent(OpenClass list) {
        openClass = list;
        openClass.model = "live";
        // The same object, with model forced to "live", is shared through Bimp.openClass.
        Bimp.openClass = list;
        // Runs before any header is filled. If lives is null, it throws, and the rest of this
        // method does not run.
        startStreamingActivity();

        Glide.with(this).load(list.expert_avatar).asBitmap().into(user_avatar);
        openclass_title.setText(list.expert_name);
        title_newopenclass.setText(list.class_name);

        // photo_location must be numeric, otherwise parseInt throws. The total comes from Bimp.drr
        // as showPPt last filled it.
        index = Integer.parseInt(list.photo_location);
        imageTextView.setText(index + 1 + "/" + Bimp.drr.size());

        // Only modes other than "open" show the collapse arrow for the slide area.
        if (!list.post_model.equals("open")) {
            image_ppt.setVisibility(View.VISIBLE);
        } else {
            image_ppt.setVisibility(View.GONE);
        }

        viewpager.setCurrentItem(index);

        // is_focus "1" shows the followed icon. Any other value shows the not-followed icon.
        if (list.is_focus.equals("1")) {
            like.setBackgroundResource(R.drawable.icon_atten_after);
        } else {
            like.setBackgroundResource(R.drawable.icon_atten_before);
        }

        //点赞
        likes = Integer.parseInt(list.class_likes);
        //关注
        focus = Integer.parseInt(list.expert_focus);
        // text_likes shows the follower count and text_hits shows the like count, whatever their
        // names suggest. handleMessage keeps them in step.
        text_likes.setText(focus + "");
        text_hits.setText(likes + "");
        //判断是否直播状态

        switch (list.live_status) {
            // Not yet live. A nonzero countdown, in seconds, is shown and started. Zero shows the
            // ready text instead.
            case "0":
                //未直播或准备中
                isSrate = 0;

                if (!list.live_second_countdown.equals("0")) {
                    main_counter.setVisibility(View.VISIBLE);
                    main_counter.setWithOutZero(true);
                    main_counter.setStatic(false);
                    main_counter.setmTimeLeft(Integer.parseInt(list.live_second_countdown));
                    //启动开始
                    main_counter.build();
                } else {
                    text_time.setText("准备直播");
                }


                break;
            // Already live: slide changes are synced at once, and the label shows the live text.
            case "1":

                //直播中
                isSrate = 1;
                isTi = true;
                text_time.setText("直播中");
                break;
            // For status "2", isSrate is left as it was and nothing else changes.
            case "2":

                break;
        }

        joinChatRoom();

    }

    /**
     * Joins the room and sends a welcome notice. An open class gets a single chat tab with no tab
     * strip, and other modes get the tabbed layout from onLiveUI. Each path keeps tableNames and
     * mTabContents the same length, which ViewPagerAdapter relies on.
     */
    private void joinChatRoom() {
        if (isSrate == 0 || isSrate == 1) {
            tableNames = Arrays.asList("聊天");
            LiveKit.joinGroupChatRoom(this, path_name, "");
            if (post_model.equals("open")) {
                InformationNotificationMessage informationNotificationMessage = InformationNotificationMessage.obtain(AppUtils.initLogin().user_name + " 欢迎进入公开课");
                LiveKit.sendMessage(informationNotificationMessage);
                magicIndicator.setVisibility(View.GONE);
                mTabContents = new ArrayList<>();
                chatFragment = new ChatFragment();
                chatFragment.setRoom(path_name, true);
                mTabContents.add(chatFragment);
                mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
                // ViewPager treats a limit below 1 as 1.
                mViewPager.setOffscreenPageLimit(0);
                mViewPager.setAdapter(mAdapter);
            } else {
                InformationNotificationMessage informationNotificationMessage = InformationNotificationMessage.obtain(AppUtils.initLogin().user_name + " 欢迎进入学习班");
                LiveKit.sendMessage(informationNotificationMessage);
                magicIndicator.setVisibility(View.VISIBLE);
                // A promotion class gets a middle product tab. Other classes get chat and students
                // only.
                if (post_model.equals("promotion")) {
                    tableNames = Arrays.asList("聊天", "产品", "学员");
                } else {
                    tableNames = Arrays.asList("聊天", "学员");
                }
                onLiveUI();
            }
        }
        // Handles two input events from the chat fragment. The toggle button opens the start or
        // pause prompt. Opening, switching or closing the plugin and emoticon panels resizes the
        // chat area.
        chatFragment.fragment.setCallback(new ConversationFragmentEx.Callback() {
            @Override
            public void onToggleClick() {
                if (mShutterButtonPressed) {
                    onStartDialog("请确认是否暂停直播");
                } else {
                    onStartDialog("请确认是否开始直播");
                }

            }

            @Override
            public void onClick(int height, String state) {
                Log.i("位置计算", "老位置：" + anIntIndex + "--" + enintIndex + "新位置：" + height);
                // For example, opening the plugin panel at 600 grows the area, since the last
                // height is 0. Reopening it at 700 shrinks it, since 600 < 700. The empty state
                // resets both remembered heights.
                switch (state) {
                    case "":
                        heighthide();
                        anIntIndex = 0;
                        enintIndex = 0;
                        break;
                    case "Plugin":
                        if (anIntIndex < height && anIntIndex != 0) {
                            heighthide();
                        } else {
                            heightadd();
                        }
                        anIntIndex = height;
                        enintIndex = 0;
                        break;
                    case "Emoticon":
                        if (enintIndex < height && enintIndex != 0) {
                            heighthide();
                        } else {
                            heightadd();
                        }
                        enintIndex = height;
                        anIntIndex = 0;
                        break;
                }
            }
        });
    }

    /**
     * Last reported heights of the plugin and emoticon panels. 0 means that panel is not open.
     */
    private int anIntIndex = 0;
    private int enintIndex = 0;

    /**
     * Grows the chat area to its base height plus 500 px, for example 929 becomes 1429.
     */
    private void heightadd() {
        ViewGroup.LayoutParams results = openclass_list_live.getLayoutParams();
        results.height = backHeight + 500;
        openclass_list_live.setLayoutParams(results);
    }

    /**
     * Base chat list height, computed in initDatas and whenever the slides are expanded or
     * collapsed, and restored by heighthide.
     */
    private int backHeight = 0;

    private void heighthide() {
        ViewGroup.LayoutParams results = openclass_list_live.getLayoutParams();
        results.height = backHeight;
        openclass_list_live.setLayoutParams(results);
    }

    /**
     * Fragments are added in the same order as the titles in tableNames: chat, then product only
     * when there are three titles, then students.
     */
    public void onLiveUI() {
        intFragmentList();
        mTabContents = new ArrayList<>();
        chatFragment = new ChatFragment();
        chatFragment.setRoom(path_name, true);
        FiendFagment fiendFagment = new FiendFagment();
        fiendFagment.setRoom(path_name);
        mTabContents.add(chatFragment);
        if (tableNames.size() != 2) {
            ProductFrament productFrament = new ProductFrament();
            productFrament.setIsuse(true,path_name);
            mTabContents.add(productFrament);
        }
        mTabContents.add(fiendFagment);
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // A limit of size - 1 keeps every tab's fragment alive while switching.
        mViewPager.setOffscreenPageLimit(tableNames.size() - 1);
        mViewPager.setAdapter(mAdapter);
    }

    /**
     * Builds the tab strip from tableNames. Each title switches the tab pager when tapped, and
     * ViewPagerHelper moves the indicator as the pager scrolls.
     */
    private void intFragmentList() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the titles over the full width of the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tableNames == null ? 0 : tableNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tableNames.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#f5484c"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    private boolean mPermissionEnabled = false;

    /**
     * Below Android M, permissions are granted at install, so the result is always true there.
     */
    private boolean isPermissionOK() {
        boolean ret = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mPermissionEnabled = true;
        } else {
            ret = checkPermission();
        }
        return ret;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkPermission() {
        List<String> permissionsNeeded = new ArrayList<>();

        final List<String> permissionsList = new ArrayList<>();
        if (!addPermission(permissionsList, Manifest.permission.CAMERA))
            permissionsNeeded.add("CAMERA");
        if (!addPermission(permissionsList, Manifest.permission.RECORD_AUDIO))
            permissionsNeeded.add("MICROPHONE");
        if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionsNeeded.add("Write external storage");

        if (permissionsNeeded.size() > 0) {
            String message = "你需要授权访问录音功能";
            // Only the first missing permission decides the branch. When the system would not show
            // a rationale, the app's own dialog asks first and its OK button sends the request.
            if (!shouldShowRequestPermissionRationale(permissionsList.get(0))) {
                showMessageOKCancel(message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                            }
                        });
            } else {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            }
        }
        return permissionsNeeded.isEmpty();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, such as a cancelled request, is ignored.
        if (requestCode != REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // The manager is resumed only when every requested permission was granted.
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.resume();
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .create()
                .show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean addPermission(List<String> permissionsList, String permission) {
        boolean ret = true;
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            ret = false;
        }
        return ret;
    }

    private void startStreamingActivity() {
        // Set StreamingProfile
        // Without the permissions the manager is still built, since the rest of the screen uses
        // it, but capture waits until onRequestPermissionsResult resumes it.
        boolean permitted = isPermissionOK();

        // The exception is thrown outside the try block, so it propagates to showallContent.
        if (openClass.lives == null) {
            throw new IllegalArgumentException("Illegal input type");
        }

        try {

            // lives is turned into JSON with Gson, then parsed into a JSONObject for the stream
            // class.
            Gson gson = new Gson();
            String strJson = gson.toJson(openClass.lives);

            mJSONObject = new JSONObject(strJson);
            StreamingProfile.Stream stream = new StreamingProfile.Stream(mJSONObject);
            mProfile.setStream(stream);

            // Audio quality and size level, bitrate priority with adaptive bitrate, and fps
            // control, together with status and sending-buffer settings.
            mProfile.setAudioQuality(11)
                .setEncodingSizeLevel(1)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.BITRATE_PRIORITY)
                    .setAdaptiveBitrateEnable(true)
                    .setFpsControllerEnable(true)
                    .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
                    .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3f, 20 * 1000));

            // 第一步，构造 MediaStreamingManager
            mMediaStreamingManager = new MediaStreamingManager(this, AVCodecType.SW_AUDIO_CODEC);
            // 第二步，设置 streamingProfile
            mMediaStreamingManager.prepare(mProfile);
            // This activity receives both the state changes and every captured audio buffer.
            mMediaStreamingManager.setStreamingStateListener(this);
            mMediaStreamingManager.setAudioSourceCallback(this);

            // The mixer is stored in the static field that the music dialog and onActivityResult
            // use.
            mAudioMixer = mMediaStreamingManager.getAudioMixer();
            mAudioMixer.setOnAudioMixListener(new OnAudioMixListener() {
                @Override
                public void onStatusChanged(MixStatus status) {

                }

                @Override
                public void onProgress(final long current, final long total) {

                }
            });
            if (permitted) {
                mMediaStreamingManager.resume();
            }

        } catch (Exception e) {
            // A failure here is only printed. showallContent still goes on to fill the header and
            // join the room.
            e.printStackTrace();
        }

        if (openClass.lives == null) {
        }
    }

    @Override
    public void showPPt(PPTDetial.DataBean dataBean) {
        number_progress_bar.setVisibility(View.GONE);
        Bimp.drr.clear();
        Bimp.max = 0;
        for (int i = 0; i < dataBean.photos.size(); i++) {
            Bimp.drr.add(dataBean.photos.get(i));
        }
        myadapter = new MyPagerAdapter();
        viewpager.setAdapter(myadapter);
        enlarge.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFocus(FousDetial.DataBean bean) {

    }

    /**
     * Back is always consumed. What happens next is decided by the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (isread) {
                onDialog("您还处于预播状态，确认要退出么！");
            } else {
                onDialog("您确认直播结束么！");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Before the broadcast, confirming just finishes. After it, confirming stops any running push,
     * pauses the music and reports "stop". Finishing then waits for the "3" reply in showDolive.
     */
    private void onDialog(String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示信息");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (isread) {
                    finish();
                } else {
                    if (mShutterButtonPressed) {
                        mMediaStreamingManager.stopStreaming();
                        mShutterButtonPressed = false;
                        if (mAudioMixer != null) {
                            mAudioMixer.pause();
                        }
                    }
                    mPresenter.onDolive(openClass.class_id, "stop");
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }


    /**
     * Shows the same exit prompt as the Back key.
     */
    public void onclose(View view) {
        if (isread) {
            onDialog("您还处于预播状态，确认要退出么！");
        } else {
            onDialog("您确认直播结束么！");
        }
    }

    /**
     * Shows the same exit prompt as the Back key.
     */
    public void onImageclose(View view) {
        if (isread) {
            onDialog("您还处于预播状态，确认要退出么！");
        } else {
            onDialog("您确认直播结束么！");
        }
    }


    public void onEnlarge(View view) {
    }

    /**
     * Acts on the presenter's reply. A null status does nothing. Otherwise a code "4" message goes
     * to the room first, then "0" starts, "1" and "2" stop, and "3" tears down and finishes.
     */
    @Override
    public void showDolive(FousDetial.DataBean bean) {

        if (bean.living_status != null) {
            GiftMessage customizeMessage = GiftMessage.obtain(System.currentTimeMillis(), "4");
            LiveKit.sendMessage(customizeMessage);

            switch (bean.living_status) {
                case "0":
                    mMediaStreamingManager.startStreaming();
                    break;
                case "1":
                    text_time.setText("未直播");
                    mMediaStreamingManager.stopStreaming();
                    break;
                case "2":
                    //本字段作为停止推流，但是不销毁的意思
                    mMediaStreamingManager.stopStreaming();
                    if (audioManager.isWiredHeadsetOn()) {
                        mMediaStreamingManager.stopPlayback();
                        isstate = true;
                    }
                    break;
                case "3":
                    if (audioManager.isWiredHeadsetOn()) {
                        mMediaStreamingManager.stopPlayback();
                    }
                    // The manager is destroyed here, and onDestroy will pause and destroy it
                    // again.
                    mMediaStreamingManager.destroy();
                    finish();
                    break;
            }
        }
    }

    @Override
    public void showDataImage() {

        //推送当前位置
        GiftMessage customizeMessage = GiftMessage.obtain(System.currentTimeMillis(), "7", "", viewpager.getCurrentItem());
        LiveKit.sendMessage(customizeMessage);
    }


    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }


    /**
     * Shows one page per URL in Bimp.drr. Pages are kept by position so that destroyItem can
     * remove the same view later.
     */
    public class MyPagerAdapter extends PagerAdapter {

        private View views[] = null;

        public MyPagerAdapter() {
            // The array is sized once. showPPt builds a new adapter each time the list is
            // refilled.
            views = new View[Bimp.drr.size()];
        }

        @Override
        public int getCount() {
            return Bimp.drr.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            views[position] = View.inflate(ExpertLiveActivity.this, R.layout.layout_openclass, null);
            view.addView(views[position]);
            final ImageView imageView = (ImageView) views[position].findViewById(R.id.show_webimage_imageview);
            // The page shows the loading drawable until Glide delivers the bitmap.
            Glide.with(ExpertLiveActivity.this).load(Bimp.drr.get(position))
                    .asBitmap().placeholder(R.drawable.loading).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    imageView.setImageBitmap(resource);
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a slide toggles the control bars only while isSrate is 0 or 1.
                    switch (isSrate) {
                        case 0:
                            //未直播
                            onState();
                            break;
                        case 1:
                            //直播
                            onState();
                            break;
                    }
                }
            });
            return views[position];
        }

        /**
         * Shows the bars and hides the no-play bar, or the reverse, depending on flag.
         */
        private void onState() {
            if (flag) {
                flag = false;
                relat_ppt.setVisibility(View.VISIBLE);
                relat_ppt_play.setVisibility(View.VISIBLE);
                relat_Noplay.setVisibility(View.GONE);
            } else {
                flag = true;
                relat_ppt.setVisibility(View.GONE);
                relat_Noplay.setVisibility(View.VISIBLE);
                relat_ppt_play.setVisibility(View.GONE);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views[position]);
        }
    }

    /**
     * 5秒后隐藏PPT控制栏
     */
    private void onThread() {
        // Sleeps for 5 s, then posts message 1 to mHandler. If the thread is interrupted, nothing
        // is posted.
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                    mHandler.sendEmptyMessage(1);//执行耗时的方法之后发送消给handler
                } catch (InterruptedException e) {
                }
            }
        });
        mThread.start();//线程启动
    }

    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                flag = true;
                // The views may already be unbound when the delayed message arrives.
                if (relat_ppt != null && relat_ppt_play != null) {
                    relat_ppt.setVisibility(View.GONE);
                    relat_ppt_play.setVisibility(View.GONE);
                    relat_Noplay.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private String push_photo;
    private String name;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked track is read from music/<name> under the external cache directory and played
        // through the static mixer.
        // The upper bits hold the chat fragment's count and the plugin's slot, which differs
        // between class and open class, so only the plugin's own request code is compared.
        if (resultCode == Activity.RESULT_OK && (requestCode & 0xff) == (MUSIC_BEI & 0xff)) {
            // The picker returns the file name in the "name" extra. If setFile fails, the
            // exception is printed and play is still called.
            name = data.getExtras().getString("name");
            try {
                mAudioMixer.setFile(this.getExternalCacheDir().getPath() + "/music/" + name, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
            mAudioMixer.play();
        }
    }

    /**
     * The tab count comes from tableNames and the fragments from mTabContents, so both lists must
     * have the same length.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mTabContents.get(position);
        }

        @Override
        public int getCount() {
            return tableNames.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tableNames.get(position);
        }
    }
}
