/*
 * Shows one open class: it loads the class record and its slide images through the injected
 * presenter, plays the class audio stream with a PLMediaPlayer, hosts chat and related tabs, and
 * runs an ad banner. Presenter replies arrive in the show* methods, while chat-room events come in
 * on handler and are dispatched in handleMessage(Message). isSrate holds the class state and, with
 * openClass.post_model, decides between countdown, live and replay controls. A new player is
 * created only in prepare(), which uses the mAVOptions that refresh() builds. mHandler carries
 * both the delayed control-bar hide and the reconnect retry.
 */
package com.renlania.swine52.aizhubao.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.ToxicBakery.viewpager.transforms.ABaseTransformer;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renlania.swine52.Listener.OnImageTouchedListener;
import com.renlania.swine52.LiveKit;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.animation.HeartLayout;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.OpenClassContentContract;
import com.renlania.swine52.aizhubao.fragment.BackPlayFragment;
import com.renlania.swine52.aizhubao.fragment.ChatFragment;
import com.renlania.swine52.aizhubao.fragment.ConversationFragmentEx;
import com.renlania.swine52.aizhubao.fragment.FiendFagment;
import com.renlania.swine52.aizhubao.fragment.ProductFrament;
import com.renlania.swine52.aizhubao.presenter.OpenClassDetialPresenter;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.PPTDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.UserInfoDetial;
import com.renlania.swine52.bean.user.Expert;
import com.renlania.swine52.bean.user.OpenClass;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.message.GiftMessage;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.util.DialigUtil;
import com.renlania.swine52.util.Utils;
import com.renlania.swine52.view.CircleImageView.GlideRoundTransform;
import com.renlania.swine52.view.CircleImageView.RoundImageView;
import com.renlania.swine52.view.CircleImageView.ZoomableImageView;
import com.renlania.swine52.view.ListView.NetworkImageHolderView;
import com.renlania.swine52.view.ListView.ViewPagerCompat;
import com.renlania.swine52.view.Loadding.CustomDialog;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.ViewPage.CommonNavigator;
import com.renlania.swine52.view.ViewPage.CommonNavigatorAdapter;
import com.renlania.swine52.view.ViewPage.IPagerIndicator;
import com.renlania.swine52.view.ViewPage.IPagerTitleView;
import com.renlania.swine52.view.ViewPage.LinePagerIndicator;
import com.renlania.swine52.view.ViewPage.MagicIndicator;
import com.renlania.swine52.view.ViewPage.SimplePagerTitleView;
import com.renlania.swine52.view.ViewPage.ViewPagerHelper;
import com.renlania.swine52.view.liveView.TimeCounter;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;

import cxmx.com.videolibrary.JCUtils;
import cxmx.com.videolibrary.JCVideoPlayer;

import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, the shared click handler for three views, and the Handler.Callback
 * that receives chat-room events posted to handler.
 */
public class OpenClassdetialsActivity extends BaseActivity implements OpenClassContentContract.View, View.OnClickListener, Handler.Callback {
    /**
     * Id given to the landscape slide overlay that onEnlarge adds to the content root, so a later
     * onEnlarge or clearFloatScreen can find and remove it.
     */
    public static final int FULLSCREEN_ID = 33799;//放大全屏
    protected String TAG = "OpenClassdetialsActivity";
    /**
     * Injected in setupActivityComponent, attached in initDatas and detached in onDestroy; each
     * server request of this screen goes through it, and the results come back to the show*
     * methods.
     */
    @Inject
    public OpenClassDetialPresenter mPresenter;
    @Bind(R.id.image)
    ImageView image;//直播时的加载动画
    @Bind(R.id.title_newopenclass)
    TextView title_newopenclass;
    @Bind(R.id.user_avatar)
    RoundImageView user_avatar;//头像
    @Bind(R.id.openclass_title)
    TextView openclass_title;//标题
    @Bind(R.id.text_likes)
    TextView text_likes;//关注
    @Bind(R.id.text_hits)
    TextView text_hits;//点赞
    @Bind(R.id.openclass_list)
    RelativeLayout openclass_list;//所有列表
    @Bind(R.id.relative_openclass)
    RelativeLayout relative_openclass;
    @Bind(R.id.linearlayout_head)
    RelativeLayout linearlayout_head;
    @Bind(R.id.viewpager)
    ViewPagerCompat viewpager;//图片展示
    /**
     * Slide pager inside the landscape overlay; it is assigned only in onEnlarge, so it is null
     * until the first enlarge, and the page-sync gift message uses it while the screen is
     * landscape.
     */
    ViewPager viewPager1;//放大时的viewpager
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenient;//广告
    @Bind(R.id.show_webimage_imagepath_textview)
    TextView imageTextView;//页码数
    @Bind(R.id.like)
    ImageView like;
    @Bind(R.id.fous)
    LinearLayout fous;//爱心
    @Bind(R.id.like_Linea)
    LinearLayout like_Linea;
    @Bind(R.id.sb_play_progress)
    SeekBar mSeekbar;
    @Bind(R.id.background)
    RelativeLayout background;
    @Bind(R.id.heart_layout)
    HeartLayout heart_layout;
    @Bind(R.id.relat)
    RelativeLayout relat;
    @Bind(R.id.back_start)
    ImageView back_start;//回放播放和暂停
    @Bind(R.id.start)
    ImageView start;//直播停播按钮
    @Bind(R.id.txt_play_time)
    TextView txt_play_time;//播放时间
    @Bind(R.id.txt_new_time)
    TextView txt_new_time;
    @Bind(R.id.txt_show_time)
    TextView txt_show_time;//外层时间
    @Bind(R.id.txt_old_time)
    TextView txt_old_time;//放大时间
    @Bind(R.id.text_time)
    TextView text_time;
    @Bind(R.id.ppt)
    RelativeLayout ppt;//图片
    @Bind(R.id.image_ppt)
    ImageView image_ppt;
    @Bind(R.id.relat_ppt)
    RelativeLayout relat_ppt;
    @Bind(R.id.relat_Noplay)
    RelativeLayout relat_Noplay;
    @Bind(R.id.relat_ppt_play)
    RelativeLayout relat_ppt_play;
    @Bind(R.id.relat_back_play)
    RelativeLayout relat_back_play;
    @Bind(R.id.main_counter)
    TimeCounter main_counter;//倒计时
    @Bind(R.id.black)
    View black;
    @Bind(R.id.tabLayout)
    MagicIndicator magicIndicator;
    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.enlarge)
    ImageView enlarge;
    /**
     * 底部fragment
     */
    private List<Fragment> mTabContents;
    /**
     * Serves the tab fragments; built by onjoin or onLiveUI once the tab names are known.
     */
    private ViewPagerAdapter mAdapter;
    private List<String> tableNames;
    private ChatFragment chatFragment;//聊天
    /**
     * Adapter of the portrait slide pager, recreated by showPPt whenever Bimp.drr is refilled,
     * because MyPagerAdapter sizes its view array once at construction.
     */
    private MyPagerAdapter myadapter = null;
    //大图展示位置
    private int index = 0;
    //直播状态
    private int isSrate = 0;
    //图片控制栏是否隐藏
    private boolean flag = true;
    /**
     * True until the first tap on the heart button; that first tap announces the like in chat and
     * sends gift type "1", later taps send type "3".
     */
    private boolean islike = true;
    /**
     * Whether the user follows; set from is_focus in showallContent and flipped by showFocus on
     * each server reply.
     */
    private boolean isfous = true;
    private static final int PERSONALACENRER = 1;
    /**
     * Registered with LiveKit in initDatas and removed in onDestroy; the activity is its
     * Handler.Callback, so chat-room events land in handleMessage(Message).
     */
    private Handler handler = new Handler(this);
    /**
     * Reconnect message code for mHandler; the event code 2 in handleMessage(Message) has the same
     * value but arrives on handler, not mHandler.
     */
    private static final int MESSAGE_ID_RECONNECTING = 2;
    private Random random = new Random();
    private CustomDialog customDialog;//自定义的dialog
    /**
     * True while the slides are in portrait; onEnlarge clears it when it builds the landscape
     * overlay and clearFloatScreen sets it back.
     */
    private boolean isExit = true;
    private boolean isclick = true;
    /**
     * Starts empty and is replaced by the server copy in showallContent; post_model must be
     * non-null before onPlay, the slide toggle, onjoin or prepare run, since they call equals or
     * switch on it.
     */
    private OpenClass openClass = new OpenClass();
    private String path_name;
    /**
     * True when the next onPlay tap should start playback, false when it should pause; prepare
     * sets it false because playback starts once the stream is prepared.
     */
    private boolean isPlay = true;//播放
    /**
     * 计时器线程
     */
    private Thread mThread;
    /**
     * Like count shown in text_hits; raised by local taps and by incoming gift messages, and sent
     * to the presenter by onHert on exit.
     */
    private int likes = 0;
    /**
     * Follow count shown in text_likes; replaced from the server in showFocus and from gift type
     * "5".
     */
    private int focus = 0;
    //红包
    private Dialog dialog;//通过此dialog显示红包
    private TelephonyManager tm;
    private OpenClassdetialsActivity.Receiver mRedreceiver;
    /**
     * True from each prepare until the prepared listener starts playback; while it is true onPlay
     * prepares again instead of calling start.
     */
    private boolean mIsStopped = true;
    /**
     * Cleared by showLike and onDestroy; the buffering, prepared and reconnect paths check it so
     * they stop touching the player and views once the screen is leaving.
     */
    private boolean isback = true;
    /**
     * Ad image URLs for the banner, refilled in showallContent only when the class has ads.
     */
    private List<String> networkImages = new ArrayList<>();
    /**
     * Set when a replay item in BackPlayFragment pauses the player; onResume restarts playback
     * only when this is set and isSrate is 1.
     */
    private boolean backplay = false;
    /**
     * Last heights reported for the plugin panel and the emoticon panel by the chat callback in
     * onjoin; zero means that panel was not the last one opened.
     */
    private int anIntIndex = 0;
    private int enintIndex = 0;
    /**
     * Tab-list height computed in initDatas; heighthide restores it and heightadd sets it plus 500
     * pixels.
     */
    private int backHeight = 0;
    /**
     * 红包数据
     */
    private String redid = "";
    /**
     * Header image, name and text of the latest red packet, filled by Receiver; redOnDialog loads
     * the image and name only when mRedimage is not empty.
     */
    private String mRedimage = "";
    private String mRedname = "";
    private String mRedcontent = "";

    /**
     * 跳转公开课
     */

    public static void startActivity(Context context, String path_name, String post_model) {
        // initDatas reads path_name from these extras to request the slides and the class content.
        context.startActivity(new Intent(context, OpenClassdetialsActivity.class)
                .putExtra("path_name", path_name).putExtra("post_model", post_model));
    }


    @Override
    public int getLayoutId() {
        return R.layout.newopenclassactivity;
    }

    @Override
    protected void onResume() {
        // Resumes playback only for a live class (isSrate 1) that a replay item click paused;
        // other states are left as they are.
        super.onResume();
        if (isSrate == 1 && backplay) {
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
            }
        }
        // Auto-turning every 5000 ms restarts only when ads were loaded, since onPause stops it.
        if (convenient != null && !networkImages.isEmpty()) {
            convenient.startTurning(5000);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initDatas() {
        // Pauses the MusicService player, if it has one, so its audio does not play over this
        // screen.
        if (MusicService.mMediaPlayer != null) {
            MusicService.mMediaPlayer.pause();
        }
        isfinish = true;
        // Any player is created later by prepare; with the reference null, onPlay returns at once
        // until then.
        mMediaPlayer = null;
        tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        /**注册监听*/
        LiveKit.addEventHandler(handler);
        // Sizes the slide area to a 4:3 box of the window width, e.g. 1080 pixels wide gives 810;
        // the view black then spans the slide area, the header and one extra pixel.
        ViewGroup.LayoutParams params1 = ppt.getLayoutParams();
        params1.height = DensityUtil.getWindowWidth(this) * 3 / 4;
        ppt.setLayoutParams(params1);
        ViewGroup.LayoutParams params2 = black.getLayoutParams();
        params2.height = ppt.getLayoutParams().height + linearlayout_head.getLayoutParams().height + 1;
        black.setLayoutParams(params2);
        // The tab list takes the rest of the window: window height minus black minus the status
        // bar, e.g. 1920 − 1000 − 72 = 848, and that value is kept in backHeight for heightadd and
        // heighthide.
        ViewGroup.LayoutParams params = openclass_list.getLayoutParams();
        backHeight = params.height = DensityUtil.getWindowHeight(this) - black.getLayoutParams().height - DensityUtil.getStatusHeight(this);
        openclass_list.setLayoutParams(params);
        // getExtras must be non-null here, so the activity has to be started with the path_name
        // extra, as startActivity does.
        path_name = getIntent().getExtras().getString("path_name");

        // The view is attached before the two requests at the end of this method so their replies
        // have a view to reach.
        mPresenter.attachView(this);
        // Both play buttons stay disabled until a replay can play; showState's case "3" and the
        // info listener enable them.
        back_start.setEnabled(false);
        start.setEnabled(false);
        // Receiver listens for the red-packet broadcast action and is unregistered in onDestroy.
        IntentFilter lint = new IntentFilter();
        lint.addAction("com.redTestMessage");
        mRedreceiver = new OpenClassdetialsActivity.Receiver();
        registerReceiver(mRedreceiver, lint);
        // Call-state changes pause the player when the phone rings; onDestroy switches this off
        // with LISTEN_NONE.
        tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
        // The banner height is 16/75 of the window width, e.g. 1080 × 16 / 75 = 230 with integer
        // division.
        ViewGroup.LayoutParams params3 = convenient.getLayoutParams();
        params3.height = DensityUtil.getWindowWidth(mContext) * 16 / 75;
        convenient.setLayoutParams(params3);
        // Slides and class content are requested separately; showPPt and showallContent handle the
        // two replies.
        mPresenter.getopenclassPPt(path_name);
        mPresenter.getallContent(path_name);

    }

    /**播放和停止*/
    public void onPlay(View view) {
        // Nothing happens before prepare has created a player.
        if (mMediaPlayer == null) {
            return;
        }
        // Open classes drive the start button and its icons, other models drive back_start; the
        // play and pause logic is the same for both.
        if (openClass.post_model.equals("open")) {
            if (isPlay) {
                // A player that has not started since its last prepare is prepared again, and the
                // prepared listener then starts it.
                if (mIsStopped) {
                    prepare();
                } else {
                    mMediaPlayer.start();//开始播放
                    isPlay = false;
                    start.setBackgroundResource(R.drawable.icon_livetab_play);
                }
            } else {
                mMediaPlayer.pause();//暂停
                isPlay = true;
                start.setBackgroundResource(R.drawable.icon_livetab_stop);

            }
        } else {
            if (isPlay) {
                if (mIsStopped) {
                    prepare();
                } else {
                    mMediaPlayer.start();//开始播放
                    isPlay = false;
                    back_start.setBackgroundResource(R.drawable.replay_pause);
                }
            } else {
                mMediaPlayer.pause();//暂停
                isPlay = true;
                back_start.setBackgroundResource(R.drawable.replay_play);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery first, so no further chat events reach handleMessage while the
        // screen is torn down.
        LiveKit.removeEventHandler(handler);
        if (mMediaPlayer != null) {
            Log.i("-->>mMediaPlayer", "运行了");
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Gives back the audio focus that refresh requested.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
        tm.listen(listener, PhoneStateListener.LISTEN_NONE);
        unregisterReceiver(mRedreceiver);
        Bimp.list.clear();
        // Clearing isback and then removing all mHandler work keeps a pending reconnect or
        // control-bar hide from touching the released player.
        isback = false;
        mHandler.removeCallbacks(mThread);
        mHandler.removeCallbacksAndMessages(null);
        mPresenter.detachView();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from MyApp's application component and injects mPresenter;
        // mPresenter stays null until this runs.
        DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent()).build().inject(this);
    }

    /**
     * 事件
     */
    @Override
    public void configViews() {

        // For models other than "open" the bar toggles the slide area. Expanding sizes black to
        // the slide area plus the header plus one pixel; collapsing sizes it to this bar's own
        // height instead. In both cases the tab list is then resized to fill the rest of the
        // window, as in initDatas.
        relat_ppt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!openClass.post_model.equals("open")) {
                    if (ppt.getVisibility() == View.GONE) {
                        ViewGroup.LayoutParams params1 = black.getLayoutParams();
                        params1.height = ppt.getLayoutParams().height + findViewById(R.id.linearlayout_head).getLayoutParams().height + 1;
                        black.setLayoutParams(params1);
                        ViewGroup.LayoutParams params = openclass_list.getLayoutParams();
                        params.height = DensityUtil.getWindowHeight(OpenClassdetialsActivity.this) - black.getLayoutParams().height - DensityUtil.getStatusHeight(OpenClassdetialsActivity.this);
                        openclass_list.setLayoutParams(params);
                        image_ppt.setBackgroundResource(R.drawable.down);
                        ppt.setVisibility(View.VISIBLE);
                    } else {
                        ViewGroup.LayoutParams params1 = black.getLayoutParams();
                        params1.height = relat_ppt.getLayoutParams().height + findViewById(R.id.linearlayout_head).getLayoutParams().height + 1;
                        black.setLayoutParams(params1);
                        ViewGroup.LayoutParams params = openclass_list.getLayoutParams();
                        params.height = DensityUtil.getWindowHeight(OpenClassdetialsActivity.this) - black.getLayoutParams().height - DensityUtil.getStatusHeight(OpenClassdetialsActivity.this);
                        openclass_list.setLayoutParams(params);
                        ppt.setVisibility(View.GONE);
                        image_ppt.setBackgroundResource(R.drawable.right);
                        relat_ppt.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // When the countdown ends the label switches to the ready text and the counter hides.
        main_counter.setListener(new TimeCounter.onTimeClickListener() {
            @Override
            public void onTime() {
                text_time.setText("准备开始");
                main_counter.setVisibility(View.GONE);
            }
        });
        // Keeps the page counter in step with swipes, e.g. selecting position 2 of 10 slides shows
        // 3/10.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                imageTextView.setText((position + 1) + "/" + myadapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        user_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpertDetiaclActivity.startActivity(OpenClassdetialsActivity.this, openClass.expert_path_name);
            }
        });
        // These three views share onClick(View), which branches on the view.
        fous.setOnClickListener(this);
        like_Linea.setOnClickListener(this);
        background.setOnClickListener(this);

    }

    @Override
    public void showallContent(OpenClass list) {
        // The server object replaces openClass and is also published to Bimp.openClass with model
        // set to "openclass".
        openClass = list;
        list.model = "openclass";
        Bimp.openClass = list;
        Glide.with(this).load(list.expert_avatar).asBitmap().into(user_avatar);
        openclass_title.setText(list.expert_name);
        text_likes.setText(list.expert_focus);
        // expert_focus, class_likes and photo_location must be integer strings; Integer.parseInt
        // throws on anything else, null included.
        focus = Integer.parseInt(list.expert_focus);
        likes = Integer.parseInt(list.class_likes);
        title_newopenclass.setText(list.class_name);
        //大图展示位置
        index = Integer.parseInt(list.photo_location);
        // Shows the slide the class is at, e.g. photo_location "4" selects page 4 and the counter
        // reads 5/total, with the total taken from Bimp.drr.
        viewpager.setCurrentItem(index);
        imageTextView.setText((index + 1) + "/" + Bimp.drr.size());
        // The collapse arrow only appears for non-open models, matching the relat_ppt click
        // handler, which ignores open classes.
        if (!list.post_model.equals("open")) {
            image_ppt.setVisibility(View.VISIBLE);
        } else {
            image_ppt.setVisibility(View.GONE);
        }
        // is_focus "1" means following; any other value shows the not-followed icon.
        if (list.is_focus.equals("1")) {
            isfous = true;
            like.setBackgroundResource(R.drawable.icon_atten_after);
        } else {
            isfous = false;
            like.setBackgroundResource(R.drawable.icon_atten_before);
        }

        text_hits.setText(list.class_likes);
        // joinChatRoom runs before the switch below, so onjoin sees isSrate as it was on entry (0
        // on the first load) when it chooses the tab layout.
        joinChatRoom();
        // live_status maps to isSrate: "0" is the countdown or ready state, "1" live, "2" and "3"
        // replay; an unknown code leaves isSrate unchanged.
        switch (list.live_status) {
            case "0"://未开始
                isSrate = 0;
                if (Bimp.drr.size() > 0) {
                    enlarge.setVisibility(View.GONE);
                }
                // Swiping is off before the class starts, so only the current slide can be seen.
                viewpager.setScanScroll(false);
                // A non-zero countdown starts the TimeCounter with that many seconds, e.g. "90";
                // "0" just shows the ready label.
                if (!list.live_second_countdown.equals("0")) {
                    main_counter.setVisibility(View.VISIBLE);
                    main_counter.setWithOutZero(true);
                    main_counter.setStatic(false);
                    main_counter.setmTimeLeft(Integer.parseInt(list.live_second_countdown));
                    main_counter.build();
                } else {
                    text_time.setText("准备开始");
                }
                openclass_list.setVisibility(View.VISIBLE);
                relative_openclass.setVisibility(View.GONE);
                break;
            case "1":
                isSrate = 1;
                openclass_list.setVisibility(View.VISIBLE);
                relative_openclass.setVisibility(View.GONE);
                viewpager.setScanScroll(true);
                text_time.setText("暂停休息中");
                break;
            case "2":
                isSrate = 2;
                viewpager.setScanScroll(true);
                // Replay of an open class swaps the list for the full replay panel and its seek
                // bar; other models keep the list and use the smaller replay bar, and mSeekbar is
                // rebound to whichever bar is in use.
                if (list.post_model.equals("open")) {
                    openclass_list.setVisibility(View.GONE);
                    relative_openclass.setVisibility(View.VISIBLE);
                    mSeekbar = (SeekBar) findViewById(R.id.sb_play_progress);

                } else {
                    openclass_list.setVisibility(View.VISIBLE);
                    mSeekbar = (SeekBar) findViewById(R.id.sb_back_progress);
                }
                mSeekbar.setEnabled(true);
                mSeekbar.setProgress(1);
                text_time.setText("回放");
                break;
            case "3":
                isSrate = 3;
                viewpager.setScanScroll(true);
                if (list.post_model.equals("open")) {
                    openclass_list.setVisibility(View.GONE);
                    relative_openclass.setVisibility(View.VISIBLE);
                    mSeekbar = (SeekBar) findViewById(R.id.sb_play_progress);
                } else {
                    openclass_list.setVisibility(View.VISIBLE);
                    mSeekbar = (SeekBar) findViewById(R.id.sb_back_progress);
                }
                mSeekbar.setEnabled(true);
                mSeekbar.setProgress(1);
                text_time.setText("回放");
                break;
        }
        // refresh requests audio focus and prepares playback of audio_url in every state, the
        // countdown included.
        refresh();
        /**清空数据*/
        networkImages.clear();
        // The banner is filled only when is_ad is "1"; networkImages was cleared just before, so
        // repeated loads do not stack old slides.
        if (list.is_ad.equals("1")) {
            for (int i = 0; i < list.post_ad.size(); i++) {
                networkImages.add(list.post_ad.get(i).slide_pic);
            }
            onSlide();
        }
    }

    public void onShare(View view) {
        // Opens ShareActivity only when the server sent share data; the five share fields travel
        // as extras.
        if (openClass.share != null) {
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("share_title", openClass.share.share_title);
            intent.putExtra("share_excerpt", openClass.share.share_excerpt);
            intent.putExtra("share_thumb", openClass.share.share_thumb);
            intent.putExtra("share_url", openClass.share.share_url);
            intent.putExtra("audio_url", openClass.share.audio_url);
            startActivity(intent);
        }


    }

    /**
     * 广告
     */
    public void onSlide() {
        // Auto-turning every 5000 ms starts before the pages are set; setPages binds networkImages
        // through NetworkImageHolderView and sets a two-drawable indicator on the right.
        convenient.startTurning(5000);
        convenient.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, networkImages)
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicator(new int[]{R.drawable.dian, R.drawable.dian2});
        // The page transformer is instantiated by reflection from its simple name inside the
        // transforms package; any of the three reflection failures is only printed, leaving the
        // banner with its default paging.
        String transforemerName = DefaultTransformer.class.getSimpleName();
        try {
            ABaseTransformer transforemer = (ABaseTransformer)
                    Class.forName("com.ToxicBakery.viewpager.transforms." + transforemerName).newInstance();
            convenient.getViewPager().setPageTransformer(true, transforemer);

            if (transforemerName.equals("StackTransformer")) {
                convenient.setScrollDuration(1200);
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        convenient.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A click pauses this screen's player before opening the target, then routes by
                // slide_type; "none" and unknown types do nothing.
                if (mMediaPlayer != null) {
                    mMediaPlayer.pause();
                }
                switch (openClass.post_ad.get(position).slide_type) {
                    case "none":
                        break;
                    case "url":
                        WebViewActivity.startActivity(OpenClassdetialsActivity.this, openClass.post_ad.get(position).slide_url, false);
                        break;
                    case "special":
                        WebViewActivity.startActivity(OpenClassdetialsActivity.this, openClass.post_ad.get(position).slide_url, false);
                        break;
                    case "video":
                        VideodetailsActivity.startActivity(OpenClassdetialsActivity.this, openClass.post_ad.get(position).slide_url);
                        break;
                    case "article":
                        ProbationActivity.startActivity(OpenClassdetialsActivity.this, openClass.post_ad.get(position).slide_url);
                        break;
                    case "live":
                        LiveActivity.startActivity(OpenClassdetialsActivity.this, openClass.post_ad.get(position).slide_url, 0, false);
                        break;
                    case "openclass":
                        // These three targets need a logged-in user, tested by a non-empty
                        // user_id, and reopen this activity with the matching post_model.
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(OpenClassdetialsActivity.this, openClass.post_ad.get(position).slide_url, "open");
                        } else {
                            ToastUtils.showShort(OpenClassdetialsActivity.this, "您还没有登录");
                        }
                        break;
                    case "class":
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(OpenClassdetialsActivity.this, openClass.post_ad.get(position).slide_url, "class");
                        } else {
                            ToastUtils.showShort(OpenClassdetialsActivity.this, "您还没有登录");
                        }
                        break;
                    case "promotion":
                        if (!AppUtils.initLogin().user_id.equals("")) {
                            OpenClassdetialsActivity.startActivity(OpenClassdetialsActivity.this, openClass.post_ad.get(position).slide_url,"promotion");
                        } else {
                            ToastUtils.showShort(OpenClassdetialsActivity.this, "您还没有登录");
                        }

                        break;
                }

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止自动轮播
        if (convenient != null) {
            // Stops auto-turning while the screen is hidden; onResume restarts it when images
            // exist.
            convenient.stopTurning();
        }
    }

    /**
     * 向老师提问
     */
    public void onAsk(View view) {
        // Opens AskActivity for this class id.
        AskActivity.startActivity(this, openClass.class_id, true);
    }

    public void onIntroduce(View view) {
        // Shows class_content in a dialog whose close row dismisses it.
        final Dialog dialog = DialigUtil.creatContentDialog(this);
        TextView textView = (TextView) dialog.findViewById(R.id.text_classconent);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.lay_close);
        textView.setText(openClass.class_content);
        dialog.show();
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 选着布局
     */
    public void onLiveUI() {
        // Builds the tab fragments in the order of tableNames: chat, then ProductFrament only when
        // tableNames does not have three entries, then FiendFagment, then BackPlayFragment. For
        // the four-name "promotion" list this gives one page per name; a three-name list leaves
        // the product page out.
        intFragmentList();
        mTabContents = new ArrayList<>();
        chatFragment = new ChatFragment();
        chatFragment.setRoom(path_name, false);
        // A welcome notice with the user's name is sent to the chat room each time the tabs are
        // built.
        InformationNotificationMessage informationNotificationMessage = InformationNotificationMessage.obtain(AppUtils.initLogin().user_name + " 欢迎进入公开课");
        LiveKit.sendMessage(informationNotificationMessage);
        FiendFagment fiendFagment = new FiendFagment();
        fiendFagment.setRoom(path_name);
        mTabContents.add(chatFragment);


        if (tableNames.size() != 3) {
            ProductFrament productFrament = new ProductFrament();
            productFrament.setIsuse(false, path_name);
            mTabContents.add(productFrament);
        }
        mTabContents.add(fiendFagment);
        BackPlayFragment backPlayFragment = new BackPlayFragment();
        backPlayFragment.setName(path_name);
        // Tapping a replay item pauses this screen's player and sets backplay, so onResume later
        // restarts it for a live class.
        backPlayFragment.setMlistener(new BackPlayFragment.BackPlayClickListener() {
            @Override
            public void onClick() {
                if (mMediaPlayer != null) {
                    backplay = true;
                    mMediaPlayer.pause();
                    back_start.setBackgroundResource(R.drawable.replay_play);

                }
            }

        });
        mTabContents.add(backPlayFragment);
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // An offscreen limit of one less than the tab count keeps every tab alive, e.g. four tabs
        // give a limit of three.
        mViewPager.setOffscreenPageLimit(tableNames.size() - 1);
        mViewPager.setAdapter(mAdapter);

    }

    private void intFragmentList() {
        // Sets up the tab strip: the navigator reads its titles from tableNames, a tapped title
        // selects that page, and ViewPagerHelper keeps strip and pager in step.
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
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

    /**
     * 播放
     */
    private PLMediaPlayer mMediaPlayer;

    /**
     * 往前拉15秒
     */
    public void onAbove(View view) {
        // Seeks back 15 000 ms only when the target is after zero, e.g. at 40 s it goes to 25 s,
        // while at 10 s nothing happens.
        if (mMediaPlayer != null && mMediaPlayer.getCurrentPosition() - 15000 > 0) {
            mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() - 15000);
        }
    }

    /**
     * 往后拉15秒
     */
    public void onNext(View view) {
        // Seeks ahead 15 000 ms only when the target is before the end, e.g. at 590 s of a 600 s
        // track nothing happens.
        if (mMediaPlayer != null && mMediaPlayer.getCurrentPosition() + 15000 < mMediaPlayer.getDuration()) {
            mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() + 15000);
        }
    }

    public void onNextWhile(View view) {
        // Same forward seek as onNext, for a second view.
        if (mMediaPlayer != null && mMediaPlayer.getCurrentPosition() + 15000 < mMediaPlayer.getDuration()) {
            mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() + 15000);
        }
    }


    @Override
    public void showState(RegisterDetial.DataBean state) {
        // Handles the state poll that showToastTips requests. Its living_status codes differ from
        // live_status in showallContent: here "0" moves to the live state (isSrate 1) and "3" to
        // replay (isSrate 2).
        switch (state.living_status) {
            case "0":
                isSrate = 1;
                enlarge.setVisibility(View.VISIBLE);
                viewpager.setScanScroll(true);
                text_time.setText("正在直播");
                main_counter.setVisibility(View.GONE);
                // Shows the animated loading image, then resumes the existing player or prepares a
                // new one.
                image.setVisibility(View.VISIBLE);
                image.setImageResource(R.drawable.progress_round);
                AnimationDrawable animationDrawable = (AnimationDrawable) image.getDrawable();
                animationDrawable.start();
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                } else {
                    Log.i("-->>mMediaPlayer", "播放状态");
                    prepare();
                }
                break;
            case "1":
                image.setVisibility(View.GONE);
                break;
            case "2":
                image.setVisibility(View.GONE);
                text_time.setText("暂停休息中");
                if (mMediaPlayer != null) {
                    mMediaPlayer.pause();
                }
                break;
            case "3":
                // For replay the old stream is released and the controls of the class model are
                // enabled; the replay audio_url from the state is stored on openClass before
                // prepare loads it.
                isSrate = 2;
                if (mMediaPlayer != null) {
                    release();
                }
                if (openClass.post_model.equals("open")) {
                    openclass_list.setVisibility(View.GONE);
                    relative_openclass.setVisibility(View.VISIBLE);
                    start.setEnabled(true);
                    start.setBackgroundResource(R.drawable.icon_livetab_stop);
                    mSeekbar = (SeekBar) findViewById(R.id.sb_play_progress);
                } else {
                    openclass_list.setVisibility(View.VISIBLE);
                    relat_back_play.setVisibility(View.VISIBLE);
                    back_start.setEnabled(true);
                    back_start.setBackgroundResource(R.drawable.replay_play);
                    mSeekbar = (SeekBar) findViewById(R.id.sb_back_progress);
                }
                isPlay = true;
                openClass.audio_url = state.audio_url;
                mSeekbar.setEnabled(true);
                mSeekbar.setProgress(1);
                Log.i("-->>mMediaPlayer", "播放状态回放");

                prepare();

                break;

        }
    }

    /**
     * 显示PPt
     */
    @Override
    public void showPPt(PPTDetial.DataBean dataBean) {
        // Bimp.drr is emptied and refilled with the photo URLs and Bimp.max reset; a new
        // MyPagerAdapter follows because it sizes its view array from Bimp.drr once.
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
    public void showLike() {
        // Reply to the like count that onHert sends on exit: isback is cleared first so the player
        // listeners and reconnect stop acting, then the screen finishes.
        isback = false;
        finish();
    }

    @Override
    public void showFocus(FousDetial.DataBean bean) {
        // Flips the follow flag, takes the new follow count from the server and broadcasts it in a
        // GiftMessage: type "5" after following, "3" after unfollowing. Both carry the current
        // likes and focus so other clients can update their counters.
        if (!isfous) {
            isfous = true;
            like.setBackgroundResource(R.drawable.icon_atten_after);
            focus = Integer.parseInt(bean.focus);
            text_likes.setText("" + focus);
            GiftMessage giftMessage = GiftMessage.obtain(System.currentTimeMillis(), "5", likes, focus);
            LiveKit.sendMessage(giftMessage);
        } else {
            isfous = false;
            like.setBackgroundResource(R.drawable.icon_atten_before);
            focus = Integer.parseInt(bean.focus);
            GiftMessage giftMessage = GiftMessage.obtain(System.currentTimeMillis(), "3", likes, focus);
            LiveKit.sendMessage(giftMessage);
            text_likes.setText("" + focus);
        }

    }

    @Override
    public void showExpterContent(Expert.DataBean list) {
    }

    @Override
    public void showUserinfo(List<UserInfoDetial.DataBean.PostListsBean> list) {

    }


    @Override
    public void showRedid(String statered, boolean isred) {
        // With isred true, the reply to the open button in redOnDialog, the packet details open
        // and the red-packet dialog closes. Otherwise statered picks the outcome: "1", "2" and "3"
        // show redOnDialog in that state, "4" opens the details directly, and other codes do
        // nothing.
        if (isred) {
            Intent intent = new Intent(this, RpDetailActivity.class);
            intent.putExtra("Redid", redid);
            startActivity(intent);
            dialog.dismiss();

        } else {
            switch (statered) {
                case "1"://过期了
                    redOnDialog(1);
                    break;
                case "2"://领完了
                    redOnDialog(2);
                    break;
                case "3":
                    redOnDialog(3);
                    break;
                case "4":
                    Intent intent = new Intent(this, RpDetailActivity.class);
                    intent.putExtra("Redid", redid);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    /**
     * 群红包
     */
    public void redOnDialog(int state) {
        // Builds a new red-packet dialog on each call and stores it in dialog so showRedid can
        // close it. States 1 and 2 hide the open button and show fixed texts, state 2 also
        // offering the others' results; state 3 shows the packet's own text and the open button.
        dialog = DialigUtil.creaRed(this);
        dialog.setCancelable(true);
        dialog.show();
        ImageView iv_header = (ImageView) dialog.findViewById(R.id.iv_header);
        TextView tv_name = (TextView) dialog.findViewById(R.id.tv_name);
        ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
        ImageView iv_open_rp = (ImageView) dialog.findViewById(R.id.iv_open_rp);
        TextView tv_tip = (TextView) dialog.findViewById(R.id.tv_no_rp);
        TextView tv_look_others = (TextView) dialog.findViewById(R.id.tv_look_others);
        switch (state) {
            case 1://过期了
                // Header image and name are filled only when the broadcast carried an image.
                if (!mRedimage.equals("")) {
                    Glide.with(this)
                            .load(mRedimage)
                            .placeholder(R.color.bg_white)
                            .transform(new GlideRoundTransform(mContext, 5))
                            .into(iv_header);
                    tv_name.setText(mRedname);
                }
                tv_tip.setText("该红包已超过24小时。如已领取，可在“我的红包”中查看");
                iv_open_rp.setVisibility(View.INVISIBLE);
                tv_look_others.setVisibility(View.INVISIBLE);
                break;
            case 2://领完了
                if (!mRedimage.equals("")) {
                    Glide.with(this)
                            .load(mRedimage)
                            .placeholder(R.color.bg_white)
                            .transform(new GlideRoundTransform(mContext, 5))
                            .into(iv_header);
                    tv_name.setText(mRedname);
                }
                tv_tip.setText("手慢了，红包派完了");
                iv_open_rp.setVisibility(View.INVISIBLE);
                tv_look_others.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (!mRedimage.equals("")) {
                    Glide.with(this)
                            .load(mRedimage)
                            .placeholder(R.color.bg_white)
                            .transform(new GlideRoundTransform(mContext, 5))
                            .into(iv_header);
                    tv_name.setText(mRedname);
                }
                tv_tip.setText(mRedcontent);
                iv_open_rp.setVisibility(View.VISIBLE);
                tv_look_others.setVisibility(View.INVISIBLE);
                break;

        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        iv_open_rp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening asks the presenter with isred true, which leads to showRedid's detail
                // branch.
                mPresenter.getredid(redid, true);
            }
        });
        tv_look_others.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OpenClassdetialsActivity.this, RpDetailActivity.class);
                intent.putExtra("Redid", redid);
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Only ringing acts: it pauses the player and shows the stopped icon on the open-class button;
     * idle and off-hook only print.
     */
    PhoneStateListener listener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    System.out.println("挂断");
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    System.out.println("响铃");

                    if (mMediaPlayer != null) {
                        mMediaPlayer.pause();
                    }

                    start.setBackgroundResource(R.drawable.icon_livetab_stop);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    System.out.println("接听");
                    break;

            }
        }
    };

    @Override
    public void release() {
        // Stops and frees the player and clears the reference, so later code sees null and the
        // next prepare builds a new one.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Player options built in refresh and handed to each new player in prepare.
     */
    private AVOptions mAVOptions;

    private void refresh() {

        // Sets a 10 000 ms timeout and the mediacodec option, then requests music-stream audio
        // focus before the first prepare; onDestroy abandons that focus.
        mAVOptions = new AVOptions();
        mAVOptions.setInteger("timeout", 10 * 1000);
        mAVOptions.setInteger("mediacodec", 0);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        Log.i("-->>mMediaPlayer", "正常的播放");
        prepare();
    }

    private void prepare() {
        // As in BackPlayListActivity: every prepare starts playing once prepared.
        mIsStopped = true;
        // release drops any previous player, so the null check below always creates a new one,
        // with looping, the four listeners and a partial wake lock.
        release();
        if (mMediaPlayer == null) {
            mMediaPlayer = new PLMediaPlayer(getApplicationContext(), mAVOptions);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
            mMediaPlayer.setOnErrorListener(mOnErrorListener);
            mMediaPlayer.setOnInfoListener(mOnInfoListener);
            mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
            mMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        }
        try {
            // The data source is openClass.audio_url; prepareAsync returns at once and the
            // prepared listener starts playback later.
            mMediaPlayer.setDataSource(openClass.audio_url);
            mMediaPlayer.prepareAsync();

            // With a seek bar bound, its range is fixed at 0–100 and the model's button shows the
            // playing icon ahead of the actual start.
            if (mSeekbar != null) {
                mSeekbar.setMax(100);
                isPlay = false;
                if (openClass.post_model.equals("open")) {
                    start.setBackgroundResource(R.drawable.icon_livetab_play);

                } else {
                    back_start.setBackgroundResource(R.drawable.replay_pause);

                }
                mSeekbar.setOnSeekBarChangeListener(new MySeekbar());
            }
            Log.i("-->>mMediaPlayer", "播放了 开始");

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Seek bar progress is a percentage of the track duration.
     */
    class MySeekbar implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // While dragging, only the time labels follow, e.g. 25 on a 240 000 ms track shows
            // 01:00; the player seeks when the touch ends.
            if (fromUser && mMediaPlayer != null) {
                /*progress是int型的变量，表示进度，长度恰好是0到100。*/
                newTime((progress * mMediaPlayer.getDuration()) / 100);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks to progress × duration / 100, e.g. 50 on a 600 000 ms track gives 300 000 ms.
            int progress = seekBar.getProgress();
            if (mMediaPlayer != null) {
                mMediaPlayer.seekTo((progress * mMediaPlayer.getDuration()) / 100);
            }
        }
    }

    /**
     * Each buffering update also refreshes position, total time and seek bar while isback holds.
     * Progress is position × 100 / duration, e.g. 30 000 of 120 000 ms gives 25; a zero duration
     * gives 0 and avoids dividing by zero.
     */
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int percent) {
            Log.d("onBufferingUpdate", "onBufferingUpdate: " + percent + "%");
            if (isback) {
                long position = mMediaPlayer.getCurrentPosition();
                long time = mMediaPlayer.getDuration();
                newTime(position);
                txt_show_time.setText(lodTime(time));
                txt_new_time.setText(" / " + lodTime(time));
                mSeekbar.setProgress(time > 0 ? (int) (position * 100 / time) : 0);
            }


        }
    };
    /**
     * For info codes 702 and 10002, replay states enable the model's play button and show the
     * replay label; other states hide the countdown and show the live label with the loading
     * animation. Other codes are only logged.
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {

            Log.e("onError", "OnInfo happened, errorCode = " + what);
            switch (what) {
                case 702:
                case 10002:
                    /**回放*/
                    if (isSrate == 2 || isSrate == 3) {
                        if (start != null && text_time != null) {
                            if (openClass.post_model.equals("open")) {
                                start.setEnabled(true);
                                text_time.setText("回放");
                            } else {
                                back_start.setEnabled(true);
                                text_time.setText("回放");
                            }
                        }
                    } else {
                        if (text_time != null) {
                            main_counter.setVisibility(View.GONE);
                            text_time.setText("正在直播");
                            image.setVisibility(View.VISIBLE);
                            image.setImageResource(R.drawable.progress_round);
                            AnimationDrawable animationDrawable = (AnimationDrawable) image.getDrawable();
                            animationDrawable.start();
                        }
                    }

                    break;
            }
        }
    };
    /**
     * Error code -3 is reported as not handled. Any other code releases the player and schedules a
     * reconnect, which waits for network in 500 ms steps and then prepares again while isback
     * holds.
     */
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            boolean handled;
            Log.e("onError", "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -3:
                    handled = false;
                    break;
                default:
                    release();
                    sendReconnectMessage();
                    handled = true;
                    break;
            }
            return handled;
        }
    };


    /**
     * Starts playback only for the first prepare of a stream on a screen still open; mIsStopped
     * then goes false so onPlay uses start and pause.
     */
    private PLOnPreparedListener mOnPreparedListener = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            Log.i("-->>mMediaPlayer", "播放了" + mIsStopped);
            if (isback && mIsStopped) {
                mMediaPlayer.start();
                mIsStopped = false;
            }
        }
    };


    /**
     * 时间转化
     */

    private void newTime(long time) {
        // Splits milliseconds into hours, minutes and seconds, zero-padding each to two digits,
        // and writes the same text to both time labels. Hours show only when non-zero, e.g. 3 725
        // 000 ms gives 01:02:05 and 125 000 ms gives 02:05.
        String strHours;
        String strMinute;
        String strSecond;
        int minute = (int) (time / 1000 / 60);
        int second = (int) (time / 1000 % 60);
        // hours comes from the total minutes, and minute is reduced modulo 60 in either branch.
        int hours = minute / 60;
        if (hours < 10) {
            strHours = "0" + hours;
            minute = minute % 60;
        } else {
            strHours = "" + hours;
            minute = minute % 60;
        }
        if (minute < 10) {
            strMinute = "0" + minute;
        } else {
            strMinute = "" + minute;
        }
        if (second < 10) {
            strSecond = "0" + second;
        } else {
            strSecond = "" + second;
        }
        if (hours != 0) {
            txt_play_time.setText(strHours + ":" + strMinute + ":" + strSecond);
            txt_old_time.setText(strHours + ":" + strMinute + ":" + strSecond);
        } else {
            txt_play_time.setText(strMinute + ":" + strSecond);
            txt_old_time.setText(strMinute + ":" + strSecond);
        }
    }

    private String lodTime(long time) {
        // Same formatting as newTime, but returned instead of shown; the buffering listener uses
        // it for the total-duration labels.
        String strHours;
        String strMinute;
        String strSecond;
        int minute = (int) (time / 1000 / 60);
        int second = (int) (time / 1000 % 60);
        int hours = minute / 60;
        if (hours < 10) {
            strHours = "0" + hours;
            minute = minute % 60;
        } else {
            strHours = "" + hours;
            minute = minute % 60;
        }
        if (minute < 10) {
            strMinute = "0" + minute;
        } else {
            strMinute = "" + minute;
        }
        if (second < 10) {
            strSecond = "0" + second;
        } else {
            strSecond = "" + second;
        }
        if (hours != 0) {
            return strHours + ":" + strMinute + ":" + strSecond;
        } else {
            return strMinute + ":" + strSecond;
        }

    }

    /**
     * 刷新
     */
    private void sendReconnectMessage() {
        // Clearing all callbacks and messages first keeps at most one reconnect pending; it also
        // cancels a pending control-bar hide.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_ID_RECONNECTING), 500);
    }

    /**
     * Message 1 shows the exit confirmation; onImageclose and onclose post it.
     */
    Handler mbarHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    onDialog();
                    break;
            }
        }
    };
    /**
     * Runs on the main looper. Message 1 hides the slide control bars and sets flag so the next
     * touch shows them again; MESSAGE_ID_RECONNECTING retries prepare.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                flag = true;
                if (relat_ppt != null && relat_ppt_play != null) {
                    relat_ppt.setVisibility(View.GONE);
                    relat_ppt_play.setVisibility(View.GONE);
                    relat_Noplay.setVisibility(View.VISIBLE);
                    if (isSrate == 2 || isSrate == 3) {
                        if (!openClass.post_model.equals("open")) {
                            relat_back_play.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (msg.what == MESSAGE_ID_RECONNECTING) {
                // Without network the retry is rescheduled for another 500 ms and prepare is not
                // called.
                if (!Utils.isNetworkAvailable(OpenClassdetialsActivity.this)) {
                    sendReconnectMessage();
                    return;
                }
                if (isback) {
                    prepare();
                }
            }
        }
    };


    /**
     * Receives chat-room events from handler. what 2 carries an int status: 0 closes the loading
     * dialog, 1 shows it, 3 shows the re-login prompt. what 0 carries a message, and only a
     * GiftMessage is acted on. Returning false passes the message on to Handler's own
     * handleMessage.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 2: {
                int type = (int) message.obj;
                switch (type) {
                    case 0: {
                        // customDialog exists only after a type 1 event has run onCONNECTING.
                        customDialog.dismiss();
                    }
                    break;
                    case 1: {
                        onCONNECTING();
                        break;
                    }
                    case 3: {
                        onBlack();
                    }
                }
            }
            break;
            case 0: {
                MessageContent mMessageContent = (MessageContent) message.obj;
                if (mMessageContent instanceof GiftMessage) {
                    // Gift types: "1" and "3" raise likes to the sent count when larger and float
                    // a heart, "5" sets the follow count, "4" asks the presenter for the class
                    // state, "7" moves the slide pager to the sent index.
                    switch (((GiftMessage) mMessageContent).getContent()) {
                        case "1":
                            // Keeping the larger value stops an older count from lowering the
                            // display, e.g. a local 12 and an incoming 10 keep 12.
                            if (likes < ((GiftMessage) mMessageContent).getPraiseNum()) {
                                likes = ((GiftMessage) mMessageContent).getPraiseNum();
                            }
                            if (text_hits != null) {
                                text_hits.setText("" + likes);

                            }
                            onAnmian();

                            break;
                        case "5":
                            focus = ((GiftMessage) mMessageContent).getAttentionNum();
                            if (text_likes != null) {
                                text_likes.setText("" + focus);

                            }
                            break;
                        case "4":
                            showToastTips();
                            break;
                        case "3":
                            if (likes < ((GiftMessage) mMessageContent).getPraiseNum()) {
                                likes = ((GiftMessage) mMessageContent).getPraiseNum();
                            }
                            if (text_hits != null && text_likes != null) {
                                text_hits.setText("" + likes);
                                text_likes.setText("" + focus);
                            }
                            onAnmian();
                            break;
                        case "7":
                            // In landscape the overlay pager from onEnlarge moves, otherwise the
                            // portrait one does; myadapter then refreshes.
                            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                                viewPager1.setCurrentItem(((GiftMessage) mMessageContent).getPptIndex());
                            } else {
                                viewpager.setCurrentItem(((GiftMessage) mMessageContent).getPptIndex());
                            }
                            myadapter.notifyDataSetChanged();
                            break;
                    }

                }
            }
            break;
        }
        return false;

    }

    /**
     * 异地登录提示
     */
    private void onBlack() {
        // Non-cancelable notice whose only button finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示信息");
        builder.setMessage("您的账号有可能在异地登录，请重新登录");
        builder.setCancelable(false);
        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * 加载动画
     */
    private void onCONNECTING() {
        // Stores the dialog from CustomDialog.instance in customDialog and shows it; a type 0
        // event dismisses it.
        customDialog = CustomDialog.instance(this);
        customDialog.setCancelable(true);
        customDialog.show();
    }

    private void showToastTips() {
        // The reply goes to showState.
        mPresenter.getopenclassState(openClass.class_id);
    }


    public void onAnmian() {
        // Adds a heart in a random colour, each channel from 0 to 254, posted to the heart layout
        // so it runs on the UI thread.
        heart_layout.post(new Runnable() {
            @Override
            public void run() {

                int mRandomColor = Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255));
                heart_layout.addHeart(mRandomColor);
            }
        });
    }


    @Override
    public void onClick(View view) {
        // The heart button always floats a heart and updates text_hits. The first tap, with the
        // tab list visible, announces the like and sends gift "1" with likes incremented; later
        // taps send "3" with likes incremented. A first tap while the list is hidden sends nothing
        // and leaves likes as is, but still clears islike.
        if (view.getId() == R.id.fous) {
            onAnmian();
            if (islike) {
                islike = false;
                if (openclass_list.getVisibility() == View.VISIBLE) {
                    InformationNotificationMessage informationNotificationMessage = InformationNotificationMessage.obtain(AppUtils.initLogin().user_name + ":为讲师点赞");
                    LiveKit.sendMessage(informationNotificationMessage);
                    GiftMessage giftMessage = GiftMessage.obtain(System.currentTimeMillis(), "1", ++likes, focus);
                    LiveKit.sendMessage(giftMessage);
                }
            } else {
                GiftMessage giftMessage = GiftMessage.obtain(System.currentTimeMillis(), "3", ++likes, focus);
                LiveKit.sendMessage(giftMessage);
            }
            text_hits.setText("" + likes);
        } else if (view.equals(like_Linea)) {
            onfocus();
        }
    }


    private void onfocus() {
        mPresenter.getopenclassFocus(openClass.user_id);
    }

    private void joinChatRoom() {
        onjoin();
    }


    /**
     * Joins the chat room named by path_name, then picks the tabs. An open class in isSrate 0 or 1
     * gets a single chat tab without the strip; other cases show the strip with names chosen by
     * post_model and build tabs in onLiveUI. An unlisted post_model keeps the single chat name.
     */
    private void onjoin() {
        tableNames = Arrays.asList("聊天");

        LiveKit.joinGroupChatRoom(this, path_name, "");//异步加入聊天室
        if (openClass.post_model.equals("open") && (isSrate == 0 || isSrate == 1)) {
            magicIndicator.setVisibility(View.GONE);
            mTabContents = new ArrayList<>();
            chatFragment = new ChatFragment();
            chatFragment.setRoom(path_name, false);
            InformationNotificationMessage informationNotificationMessage = InformationNotificationMessage.obtain(AppUtils.initLogin().user_name + " 欢迎进入公开课");
            LiveKit.sendMessage(informationNotificationMessage);
            mTabContents.add(chatFragment);
            mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
            mViewPager.setOffscreenPageLimit(0);
            mViewPager.setAdapter(mAdapter);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
            switch (openClass.post_model) {
                case "training":
                    tableNames = Arrays.asList("聊天", "学员", "回放");
                    break;
                case "class":
                    tableNames = Arrays.asList("聊天", "学员", "课程");
                    break;
                case "promotion":
                    tableNames = Arrays.asList("聊天", "产品", "学员", "回放");
                    break;

            }
            onLiveUI();
        }
        // chatFragment is assigned in both branches above before its input-panel callback is set.
        chatFragment.fragment.setCallback(new ConversationFragmentEx.Callback() {
            @Override
            public void onToggleClick() {

            }

            @Override
            public void onClick(final int height, final String state) {
                Log.i("位置计算", "老位置：" + anIntIndex + "--" + enintIndex + "新位置：" + height);
                // The chat panel reports its kind and height: "" closes the panel and resets both
                // records. For "Plugin" or "Emoticon" the list grows by 500 pixels when that kind
                // was not recorded or the new height is not larger, and returns to backHeight
                // otherwise; the other kind's record is reset. E.g. Plugin 600 from 0 grows, then
                // Plugin 800 after 600 shrinks.
                switch (state) {
                    case "":
                        heighthide();
                        anIntIndex = 0;
                        enintIndex = 0;
                        break;
                    case "Plugin":
                        if (anIntIndex >= height || anIntIndex == 0) {
                            heightadd();
                        } else {
                            heighthide();
                        }
                        anIntIndex = height;
                        enintIndex = 0;

                        break;
                    case "Emoticon":

                        if (enintIndex >= height || enintIndex == 0) {
                            heightadd();
                        } else {
                            heighthide();
                        }
                        enintIndex = height;
                        anIntIndex = 0;
                        break;
                }
            }
        });

    }


    /**
     * Sets an absolute height, so repeated calls do not add up.
     */
    private void heightadd() {
        ViewGroup.LayoutParams params1 = openclass_list.getLayoutParams();
        params1.height = backHeight + 500;
        openclass_list.setLayoutParams(params1);
    }

    /**
     * Restores the height computed in initDatas.
     */
    private void heighthide() {
        ViewGroup.LayoutParams params1 = openclass_list.getLayoutParams();
        params1.height = backHeight;
        openclass_list.setLayoutParams(params1);
    }

    private void onThread() {
        // Sleeps 5000 ms on a background thread, then sends message 1 to mHandler to hide the
        // slide control bars; an interrupt ends the thread without sending.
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

    public void onImageclose(View view) {
        mbarHandler.sendEmptyMessage(1);
    }

    public void onclose(View view) {
        mbarHandler.sendEmptyMessage(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Back is consumed here and replaced by the exit confirmation; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            onDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 退出确认
     */
    private void onDialog() {
        // Confirming sends the like count through onHert, and the activity finishes only when the
        // presenter answers in showLike; cancel just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示信息");
        builder.setMessage("是否退出");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onHert();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }

    private void onHert() {
        // likes is sent as a decimal string.
        mPresenter.getopenclassLike(openClass.class_id, likes + "");
    }


    /**
     * The first call hides the action bar, turns landscape, replaces any old overlay with a new
     * copy_pptlayout view under FULLSCREEN_ID, and rebinds relat_ppt, relat_ppt_play and
     * imageTextView to the overlay's views so onState and mHandler act on it. The overlay pager
     * gets its own MyPagerAdapter at the current index. The next call returns to portrait through
     * clearFloatScreen.
     */
    public void onEnlarge(View view) {
        if (isExit) {
            isExit = false;
            hideSupportActionBar(this);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ViewGroup vp = (ViewGroup) JCUtils.scanForActivity(this).findViewById(android.R.id.content);
            View viewP = vp.findViewById(FULLSCREEN_ID);
            if (viewP != null) {
                vp.removeView(viewP);
            }
            View view1 = View.inflate(this, R.layout.copy_pptlayout, null);
            TextView text = (TextView) view1.findViewById(R.id.title_newopenclass);
            text.setText(openClass.class_name);
            viewPager1 = (ViewPager) view1.findViewById(R.id.viewpager1);
            relat_ppt = (RelativeLayout) view1.findViewById(R.id.relat_ppt);
            imageTextView = (TextView) view1.findViewById(R.id.show_webimage_imagepath_textview);
            relat_ppt_play = (RelativeLayout) view1.findViewById(R.id.relat_ppt_play);
            view1.setId(FULLSCREEN_ID);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
            vp.addView(view1, lp);
            viewPager1.setAdapter(new MyPagerAdapter());
            viewPager1.setCurrentItem(index);

        } else {
            clearFloatScreen();
        }
        // The page listener goes on whichever pager viewPager1 last held and updates the counter
        // bound at that moment, using myadapter's count of Bimp.drr.
        viewPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                imageTextView.setText((position + 1) + "/" + myadapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Rebinds the three views to the portrait layout before removing the overlay, so the
     * control-bar code and the counter again act on the portrait slides.
     */
    public void clearFloatScreen() {
        isExit = true;
        relat_ppt = (RelativeLayout) findViewById(R.id.relat_ppt);
        relat_ppt_play = (RelativeLayout) findViewById(R.id.relat_ppt_play);
        imageTextView = (TextView) findViewById(R.id.show_webimage_imagepath_textview);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        showSupportActionBar(this);
        ViewGroup vp = (ViewGroup) JCUtils.scanForActivity(this).findViewById(android.R.id.content);
        View oldF = vp.findViewById(FULLSCREEN_ID);
        if (oldF != null) {
            vp.removeView(oldF);
        }
        myadapter.notifyDataSetChanged();
    }

    /**
     * Shows the action bar and clears the fullscreen flag, each only when JCVideoPlayer reports
     * that bar exists.
     */
    public void showSupportActionBar(Context context) {
        if (JCVideoPlayer.ACTION_BAR_EXIST) {
            ActionBar ab = JCUtils.getAppCompActivity(context).getSupportActionBar();
            if (ab != null) {
                ab.setShowHideAnimationEnabled(false);
                ab.show();
            }
        }
        if (JCVideoPlayer.TOOL_BAR_EXIST) {
            JCUtils.getAppCompActivity(context).getWindow().
                    clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Mirror of showSupportActionBar: hides the action bar without animation and sets the
     * fullscreen flag.
     */
    public void hideSupportActionBar(Context context) {
        if (JCVideoPlayer.ACTION_BAR_EXIST) {
            ActionBar ab = JCUtils.getAppCompActivity(context).getSupportActionBar();
            if (ab != null) {
                ab.setShowHideAnimationEnabled(false);
                ab.hide();
            }
        }
        if (JCVideoPlayer.TOOL_BAR_EXIST) {
            JCUtils.getAppCompActivity(context).getWindow().
                    setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 放大滑动
     */
    public class MyPagerAdapter extends PagerAdapter {
        /**
         * One inflated page per slide, indexed by position; its length is fixed at Bimp.drr.size()
         * when the adapter is built.
         */
        private View[] views = null;

        public MyPagerAdapter() {
            views = new View[Bimp.drr.size()];
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page loads its URL as a bitmap with a loading placeholder and sets it on the
            // zoomable view when ready.
            views[position] = View.inflate(OpenClassdetialsActivity.this, R.layout.newopenclass_layout, null);
            container.addView(views[position]);
            final ZoomableImageView imageView = (ZoomableImageView) views[position].findViewById(R.id.show_webimage_imageview);
            Glide.with(OpenClassdetialsActivity.this)
                    .load(Bimp.drr.get(position))
                    .asBitmap()
                    .placeholder(R.drawable.loading)
                    .into(new SimpleTarget<Bitmap>() {
                              @Override
                              public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                  imageView.setImageBitmap(resource);
                              }
                          }
                    );
            // Touching a slide toggles the control bars; before the class starts, a toast also
            // notes that only one slide is shown.
            imageView.setOnImageTouchedListener(new OnImageTouchedListener() {
                @Override
                public void onImageTouched() {
                    if (isSrate == 0) {
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(OpenClassdetialsActivity.this, "公开课还没有开始，只能显示一张哦", 0).show();
                    }

                    onState();
                }
            });

            return views[position];
        }

        /**
         * flag true means the bars are hidden: showing them clears it and hiding sets it. The
         * replay bar of non-open models joins in only in isSrate 2 and 3.
         */
        private void onState() {
            if (flag) {
                flag = false;
                relat_ppt.setVisibility(View.VISIBLE);
                relat_ppt_play.setVisibility(View.VISIBLE);
                relat_Noplay.setVisibility(View.GONE);
                if (isSrate == 2 || isSrate == 3) {
                    if (!openClass.post_model.equals("open")) {
                        relat_back_play.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                flag = true;
                relat_ppt.setVisibility(View.GONE);
                relat_Noplay.setVisibility(View.VISIBLE);
                relat_ppt_play.setVisibility(View.GONE);
                if (isSrate == 2 || isSrate == 3) {
                    if (!openClass.post_model.equals("open")) {
                        relat_back_play.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page stored for this position in views.
            container.removeView(views[position]);
        }


        @Override
        public int getCount() {
            return Bimp.drr.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Stores the packet id, image, name and text from the broadcast extras, then asks the
     * presenter about the packet with isred false; the reply reaches showRedid.
     */
    public class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            redid = intent.getExtras().getString("redid");
            mRedimage = intent.getExtras().getString("image");
            mRedname = intent.getExtras().getString("name");
            mRedcontent = intent.getExtras().getString("content");
            mPresenter.getredid(redid, false);
        }
    }

    /**
     * Serves fragments from mTabContents, while count and titles come from tableNames, so both
     * lists must line up by position.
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
