/*
 * Background audio service for a show list held in the shared Bimp state: Bimp.livning supplies
 * the shows, cover and album name, and Bimp.index marks the current show. onCreate registers two
 * receivers: Seriverrececier picks a show by index or tracks lock-screen state, and
 * MusicServiceReceiver handles the play/pause toggle, "next" and "close" broadcasts sent by the
 * custom notification's buttons. refresh() loads the current show into the single static player
 * and posts to notiticathandler, which redraws the notification's title, subtitle, cover and play
 * button from flag. Every broadcast MusicServiceReceiver gets ends with an ACTION_UPDATE broadcast
 * carrying the current flag.
 */
package com.renlania.swine52.aizhubao.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.LockActivity;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.util.AppUtils;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnPreparedListener;

import java.io.IOException;
import java.util.LinkedList;

public class MusicService extends Service {
    /**
     * Static, so it is reachable without a service reference; it is built in onCreate and stopped
     * and released in onDestroy.
     */
    public static  PLMediaPlayer mMediaPlayer;
    public String album_thumb;
    private AVOptions mAVOptions;
    public static final String NOTICE_ID_KEY ="NOTICE_ID" ;
    /**
     * A string resource id reused as the int value of the NOTICE_ID extra on the MainActivity
     * intent.
     */
    public static final int NOTICE_ID_TYPE_0 = R.string.app_name;
    private NotificationManager nm;
    private Notification nf;
    private MusicServiceReceiver mr;
    private Seriverrececier receiver;
    public static final String ACTION_BF ="ACTION_BF" ;
    /**
     * Static and starting at 1, so the first ACTION_BF toggle starts playback; the screen-off
     * branch also reads it.
     */
    public static int flag=1;
    /**
     * False until a LOCK_SCREEN broadcast arrives, so before then turning the screen off while
     * playing opens LockActivity.
     */
    private boolean mIsLocked;
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    private static final String TAG = "SwineBaseActivity";

    @Override
    public void onCreate() {
        receiver = new Seriverrececier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("INDEX");
        filter.addAction("LOCK_SCREEN");
        filter.addAction(Intent.ACTION_SCREEN_OFF);

        // Unregistered in onDestroy together with mr; both registrations happen here, so the
        // service must be created before either unregister can succeed.
        registerReceiver(receiver,filter);
        mAVOptions = new AVOptions();
        // Both options are set before the object is handed to the PLMediaPlayer constructor below.
        mAVOptions.setInteger("timeout", 10 * 1000);
        mAVOptions.setInteger("mediacodec", 0);

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // No listener is passed, so later focus loss or gain is not reported to this service.
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        mMediaPlayer = new PLMediaPlayer(getApplicationContext(), mAVOptions);
        nm=(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mr=new MusicServiceReceiver();
        IntentFilter intentfilter=new IntentFilter();
        intentfilter.addAction(ACTION_BF);
        intentfilter.addAction("next");
        intentfilter.addAction("close");
        registerReceiver(mr,intentfilter);
        super.onCreate();
    }

    /**
     * Builds the notification layout once, wires its four click targets, then calls refresh so the
     * player loads the current show and the handler draws the first frame.
     */
    public void createNot(){
        remoteviews=new RemoteViews(this.getPackageName(),R.layout.cent_menut);
        Intent intent1=new Intent();
        intent1.setAction(ACTION_BF);
        intent1.putExtra("flag",1);
        Intent intent3 = new Intent(this, MainActivity.class);
        intent3.putExtra(MusicService.NOTICE_ID_KEY, NOTICE_ID_TYPE_0);
        // Tapping the notification body clears the app's task and starts a fresh MainActivity in
        // it.
        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent pi = PendingIntent.getActivity(this, 0,
                intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteviews.setOnClickPendingIntent(R.id.layout, pi);

        CharSequence tickerText = "造型到位，气质高贵，爱猪万岁";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        notificationBuilder
                .setContent(remoteviews).setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(tickerText);
        remoteviews.setImageViewResource(R.id.play_buttom,R.drawable.mini_radio_stop);
        remoteviews.setImageViewResource(R.id.singer_pic,R.mipmap.ic_launcher);
        nf = notificationBuilder.build();
        //当点击消息时就会向系统发送action为ACTION_BF的广播
        PendingIntent contentIntent=PendingIntent.getBroadcast(this,0,intent1,0);
        remoteviews.setOnClickPendingIntent(R.id.play_buttom,contentIntent);
        Intent intent2=new Intent();
        intent2.setAction("next");
        PendingIntent next=PendingIntent.getBroadcast(this,0,intent2,0);
        remoteviews.setOnClickPendingIntent(R.id.next_buttom,next);
        Intent intent=new Intent();
        intent.setAction("close");
        PendingIntent close=PendingIntent.getBroadcast(this,0,intent,0);
        remoteviews.setOnClickPendingIntent(R.id.close_buttom,close);
        // The same RemoteViews object stays attached, so the handler's later edits to it show up
        // on each nm.notify.
        nf.contentView=remoteviews;
        refresh();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Both receivers are removed before the player is released, so no late broadcast can reach
        // a released player.
        unregisterReceiver(mr);
        unregisterReceiver(receiver);
        mMediaPlayer.stop();
        mMediaPlayer.release();
        super.onDestroy();
    }

    /**
     * 广播接收器
     *
     */
    class MusicServiceReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_BF flips flag; 0 means playing and 1 means paused in the branches below and in
            // the handler. "next" plays when it lands in the list and "close" pauses.
            if (intent.getAction().equals(ACTION_BF)) flag=flag==1?0:1;
            Log.i("music receiver","receiver"+flag);
            if (intent.getAction().equals("next")){
                // At the last show nothing changes. The next show starts once prepared, whether
                // or not a player screen is open to start it.
                if (Bimp.index + 1 < Bimp.livning.show_lists.size()) {
                    ++Bimp.index;
                    mMediaPlayer.setOnPreparedListener(mStartOnPrepared);
                    refresh();
                    flag=0;
                }
            }else if(intent.getAction().equals("close")){
                mMediaPlayer.pause();
                flag=1;
                nm.cancel(0);
            } else {
                if (flag == 0) {
                    // createNot runs only once, on the first play after isCreate is set true. The
                    // handler skips its update until remoteviews and nf have been created here.
                    if(isCreate){
                        isCreate=false;
                        createNot();
                    }
                    mMediaPlayer.start();
                    Message msg = new Message();
                    notiticathandler.sendMessage(msg);
                }
                if (flag==1) {
                    mMediaPlayer.pause();
                    Message msg = new Message();
                    notiticathandler.sendMessage(msg);
                }
            }
            // Sent for every action, including a "next" at the last show where nothing changed.
            Intent updateIntent=new Intent("ACTION_UPDATE");
            updateIntent.putExtra("flag",flag);
            sendBroadcast(updateIntent);
        }
    }
    /**
     * Once set by "next" it is never cleared, so every later prepare, including one after an INDEX
     * selection, starts playback by itself.
     */
    private final PLOnPreparedListener mStartOnPrepared = new PLOnPreparedListener() {
        @Override
        public void onPrepared(int preparedTime) {
            mMediaPlayer.start();
        }
    };
    private RemoteViews remoteviews;
    private Bitmap mBitmap;
    private static final int GET_BITMAP_SUCCEED = 0;
    /**
     * Created while the service is constructed, so messages run on the main thread's looper, where
     * RemoteViews and notify calls happen.
     */
    public Handler notiticathandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (remoteviews == null || nf == null) return;

            // Glide delivers the bitmap through a callback, which reposts the notification with the
            // new cover once it arrives; until then mBitmap holds an earlier cover or null.
            Glide.with(AppUtils.getAppContext()).load(Bimp.livning.album_thumb).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    mBitmap = resource;
                    remoteviews.setImageViewBitmap(R.id.singer_pic, resource);
                    nm.notify(0,nf);
                }
            });
            if(flag==0){
                remoteviews.setImageViewResource(R.id.play_buttom,R.drawable.mini_radio_stop);
            }else{
                remoteviews.setImageViewResource(R.id.play_buttom,R.drawable.mini_radio_play);
            }
            // Opaque white text on a dark notification theme, opaque black otherwise.
            remoteviews.setInt(R.id.song_name,"setTextColor",isDarkNotificationTheme(AppUtils.getAppContext())?0xffffffff:0xff000000);
            if(Bimp.index<Bimp.livning.show_lists.size()) {
                remoteviews.setTextViewText(R.id.song_name, Bimp.livning.show_lists.get(Bimp.index).show_name);
            }
            // isplay 0 shows the album name; 1 and 2 show the current show's duration; any other
            // value leaves the subtitle text and color as they were.
            switch (Bimp.livning.isplay){
                case 0:remoteviews.setInt(R.id.singer_name,"setTextColor",!isDarkNotificationTheme(AppUtils.getAppContext())?0xff000000:0xffffffff);
                    remoteviews.setTextViewText(R.id.singer_name,Bimp.livning.album_name);
                    break;
                case 1:remoteviews.setInt(R.id.singer_name,"setTextColor",!isDarkNotificationTheme(AppUtils.getAppContext())?0xff000000:0xffffffff);
                    if(Bimp.index<Bimp.livning.show_lists.size()) {
                        remoteviews.setTextViewText(R.id.singer_name,Bimp.livning.show_lists.get(Bimp.index).show_duration);
                    }
                    break;
                case 2:remoteviews.setInt(R.id.singer_name,"setTextColor",!isDarkNotificationTheme(AppUtils.getAppContext())?0xff000000:0xffffffff);
                    if(Bimp.index<Bimp.livning.show_lists.size()) {
                        remoteviews.setTextViewText(R.id.singer_name,Bimp.livning.show_lists.get(Bimp.index).show_duration);
                    }
                    break;
            }
            remoteviews.setImageViewBitmap(R.id.singer_pic, mBitmap);

            // Re-attaches the edited views on Android 4.1 and later before the post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                nf.contentView = remoteviews;
            }
            nm.notify(0,nf);
        }
    };
    /**
     * A theme counts as dark when the template's text color is not near black, e.g. white text
     * 0xFFFFFFFF lies about 441.7 from black, so the result is true.
     */
    public static boolean isDarkNotificationTheme(Context context) {
        return !isSimilarColor(Color.BLACK, getNotificationColor(context));
    }

    /**
     * Alpha is forced to 0xff so only RGB is compared, by Euclidean distance against a threshold
     * of 180. Example: gray 0x757575 (117 per channel) against black gives sqrt(3 × 117²) ≈ 202.6,
     * not similar.
     */
    private static boolean isSimilarColor(int baseColor, int color) {
        int simpleBaseColor =baseColor|0xff000000;
        int simpleColor = color|0xff000000;
        int baseRed = Color.red(simpleBaseColor) - Color.red(simpleColor);
        int baseGreen = Color.green(simpleBaseColor) - Color.green(simpleColor);
        int baseBlue = Color.blue(simpleBaseColor) - Color.blue(simpleColor);

        double distance = Math.sqrt(baseRed * baseRed + baseGreen * baseGreen + baseBlue * baseBlue);
        if (distance < 180d) {
            return true;
        }
        return false;
    }

    /**
     * Builds an empty notification, inflates its default template layout and reads the title's
     * text color, falling back to a scan of all TextViews when the template has no
     * android.R.id.title.
     */
    public static int getNotificationColor(Context context) {
        RemoteViews views = new NotificationCompat.Builder(context).build().contentView;
        // From Android 7 build() leaves contentView empty; the default template comes from createContentView().
        if (views == null) views = new Notification.Builder(context).createContentView();
        // Despite the name, this holds the template's layout resource id, which is inflated next.
        int notificationColor = views.getLayoutId();
        ViewGroup viewGroup = (ViewGroup)LayoutInflater.from(context).inflate(notificationColor, null, false);

        if (viewGroup.findViewById(android.R.id.title) != null) {
            return ((TextView)viewGroup.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findColor(viewGroup);
    }
    /**
     * Breadth-first walk over nested ViewGroups; each TextView whose color is not -1 (opaque
     * white) overwrites the result, so the last such TextView in walk order wins. With none found
     * it returns TRANSPARENT (0), which isSimilarColor treats as black, so the theme counts as
     * light.
     */
    private static int findColor(ViewGroup viewGroupSource) {
        int color = Color.TRANSPARENT;

        LinkedList<ViewGroup> viewGroups = new LinkedList<ViewGroup>();
        viewGroups.add(viewGroupSource);

        while (viewGroups.size() > 0) {
            ViewGroup viewGroup1 = viewGroups.getFirst();

            for (int i = 0; i < viewGroup1.getChildCount(); i++) {

                if (viewGroup1.getChildAt(i) instanceof ViewGroup) {
                    viewGroups.add((ViewGroup) viewGroup1.getChildAt(i));

                }

                // text color
                else if (viewGroup1.getChildAt(i) instanceof TextView) {
                    if (((TextView) viewGroup1.getChildAt(i)).getCurrentTextColor() != -1) {
                        color = ((TextView) viewGroup1.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }

            // remove(Object) drops the first equal element, which is the head just read, so the
            // queue advances by one.
            viewGroups.remove(viewGroup1);
        }

        return color;
    }

    /**
     * Preparation is asynchronous; playback starts from the receiver, or once prepared after its
     * "next". The handler message is
     * sent even when setDataSource throws, so the notification still redraws.
     */
    private void refresh() {
        try {
            mMediaPlayer.reset();
            // Bimp.index must be within show_lists here; only IOException is caught, so an
            // out-of-range index or null list throws out of refresh.
            mMediaPlayer.setDataSource(Bimp.livning.show_lists.get(Bimp.index).show_url);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Message msg = new Message();
        notiticathandler.sendMessage(msg);

    }
    /**
     * Selects a show by index, records the lock-screen state and opens LockActivity on screen-off
     * while playing.
     */
    class Seriverrececier extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("INDEX")){
                // A missing extra means index 0; indexes outside the list, or a null list, are
                // ignored and leave playback unchanged.
                int index = intent.getIntExtra("index", 0);
                if (Bimp.livning != null && Bimp.livning.show_lists != null
                        && index >= 0 && index < Bimp.livning.show_lists.size()) {
                    Bimp.index = index;
                    Log.i( "music INDEX","INDEX___"+ Bimp.index);
                    refresh();
                }
            }else if(intent.getAction().equals("LOCK_SCREEN")){
                // A LOCK_SCREEN broadcast without the extra counts as locked.
                mIsLocked = intent.getBooleanExtra("islock",true);
            }else if(Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // Only while playing (flag 0) and not marked locked; a paused player or a locked
                // state leaves the screen-off event without effect.
                if (flag == 0 && !mIsLocked)
                    lockActivity();
            }
        }
    }
    private void lockActivity(){
        Intent lockscreen = new Intent(this, LockActivity.class);
        // Starting an activity from a Service context requires a new task.
        lockscreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(lockscreen);
    }
    /**
     * Static so it can be set without a service reference; the receiver consumes it by resetting
     * it to false before calling createNot.
     */
    public static boolean isCreate=false;
}
