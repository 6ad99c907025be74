/*
 * Runs an audio live-broadcast screen. It loads the record named by the "path_name" extra through
 * the presenter, shows its titles and images, and, once camera, microphone and storage permissions
 * are granted, builds a streaming manager from the record's stream data. The start button and back
 * key only open confirmation dialogs that ask the presenter to start, pause, stop or report an
 * error; the stream itself is started, stopped or destroyed when the answer arrives in showDolive.
 * The flags isread, isTi and mShutterButtonPressed, shared by dialogs and key handlers, track how
 * far the broadcast has got.
 */
package com.renlania.swine52.aizhubao.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.gson.Gson;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.contract.LivningContentContract;
import com.renlania.swine52.aizhubao.presenter.LivningPresenter;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.LivningHuiDetical;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.view.CircleImageView.GlideRoundTransform;
import com.renlania.swine52.view.ToastUtils;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LivningActivity extends BaseActivity implements StreamingStateChangedListener, AudioSourceCallback, LivningContentContract.View {
    private static final String TAG = "LivningActivity";

    @Inject
    public  LivningPresenter mPresenter;
    /**
     * Static, so it keeps the last opened record's key across instances; set from the intent in
     * initDatas.
     */
    public static String path_name;
    @Bind(R.id.start)
    ImageView start;
    @Bind(R.id.openclass_title)
    TextView openclass_title;
    @Bind(R.id.openclass_auth)
    TextView openclass_auth;
    @Bind(R.id.textview_title)
    TextView textview_title;
    @Bind(R.id.textview_name)
    TextView textview_name;
    /**
     * Matched in onRequestPermissionsResult so that only this screen's own request restarts
     * streaming setup.
     */
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    protected MediaStreamingManager mMediaStreamingManager;
    private StreamingProfile mProfile;
    private JSONObject mJSONObject;
    private boolean mPermissionEnabled = false;//是否录音权限
    private boolean  mIsEncOrientationPort = true;
    protected boolean mShutterButtonPressed = false;
    /**
     * True while still in the pre-broadcast state; decides whether confirming back or close simply
     * finishes or ends the live.
     */
    private boolean  isread=true;
    /**
     * True means headset playback is currently off, so onAudioSourceAvailable calls startPlayback
     * or stopPlayback only once per plug change rather than on every buffer.
     */
    private boolean isstate=true; //防止录播重复做（判断耳机是否插入）
    /**
     * Set once a start has been confirmed and never cleared in this class, so a later cancelled
     * dialog no longer restores isread.
     */
    private boolean isTi=false;
    private String title;
    private String url;
    private int focus;
    private int index=0;
    private AudioManager audioManager;
    /**
     * Starts as an empty bean so startStreamingActivity can test lives before any content has
     * arrived; replaced in showallContent.
     */
    private LivningHuiDetical.DataBean openClass = new LivningHuiDetical.DataBean();
    @Override
    public int getLayoutId() {
        return R.layout.activity_livning;
    }

    @Override
    public void initDatas() {
        // The whole load depends on this key; getallContent is asked for exactly this record.
        path_name = getIntent().getExtras().getString("path_name");
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);// 获取系统音频管理器
        mProfile = new StreamingProfile();
        // The view is attached before the request so the presenter has somewhere to deliver
        // showallContent.
        mPresenter.attachView(this);
        mPresenter.getallContent(path_name);
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which initDatas and every dialog use, so it has to have run
        // before them.
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }
    @Override
    public void configViews() {
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isread turns false as soon as the button is tapped, and is set back if the first
                // start is cancelled.
                // From then on, back and close take the end-live path instead of exiting.
                isread=false;//跳转到直播关闭需要用
                // The prompt follows the current state: pause while the shutter flag is set, start
                // otherwise.
                if(mShutterButtonPressed) {
                    onStartDialog("请确认是否暂停直播");
                }else{
                    onStartDialog("请确认是否开始直播");
                }
            }
        });
    }
    //开始或暂停直播的确认对话框
    private void onStartDialog(String s) {
        AlertDialog.Builder  builder= new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示信息");
        builder.setMessage(s);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming only toggles the local flag and button icon and sends the request;
                // the manager is started or stopped later, when showDolive receives the status.
                if(mShutterButtonPressed) {
                    //取消录制
                    mShutterButtonPressed = false;
                    mPresenter.onDolive(title,"pause");//暂停
                    start.setBackgroundResource(R.drawable.icon_live_play);
                } else {
                    // Recorded before the request so a cancelled dialog after this point keeps
                    // isread false.
                    isTi=true;
                    mPresenter.onDolive(title,"start");//开始
                    start.setBackgroundResource(R.drawable.icon_live_stop);

                    isread=false;
                    mShutterButtonPressed = true;
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling before any confirmed start returns to the pre-broadcast state, e.g.
                // tap start, cancel, then back offers to exit; after a confirmed start, cancel
                // leaves isread false.
                if (!isTi) {
                    isread = true;
                }
            }
        });
        builder.create().show();
    }
    //音频的播放
    @Override
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int i, long l, boolean b) {
        // Runs for each captured audio buffer; plugging a headset in starts local playback once,
        // unplugging stops it once.
        if (audioManager.isWiredHeadsetOn()) {
            if (isstate) {
                Log.i("audioManager:","播放了"+isstate);
                isstate=false;
                mMediaStreamingManager.startPlayback();
            }
        }else {
            if (!isstate) {
                Log.i("audioManager:","停止了"+isstate);
                isstate=true;
                mMediaStreamingManager.stopPlayback();
            }
        }
    }
    //直播间状态改变后的回调方法
    @Override
    public void onStateChanged(StreamingState streamingState, Object o) {
        Log.i(TAG, "StreamingState streamingState:" + streamingState + ",extra:" + o);
        switch (streamingState) {
            case PREPARING:
                break;
            case READY:
                Log.i("audioManager________:", "READY");
                break;
            case CONNECTING:
                break;
            case STREAMING:
                // The toast is posted through a Handler on the main looper so it is shown on the
                // UI thread whatever thread delivers this callback.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(LivningActivity.this, "直播中");
                    }
                };

                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(runnable);
                    }
                };
                thread.start();
                break;
            case SHUTDOWN:
                break;
            case IOERROR:
                // Only an I/O error is reported to the presenter, with the current title; the
                // other states are just logged.
                mPresenter.onDolive(title, "error");
                break;
            case OPEN_CAMERA_FAIL:
                break;
            case DISCONNECTED:
                break;
            case AUDIO_RECORDING_FAIL:
                break;
        }
    }
    //动态权限
    private boolean isPermissionOK() {
        boolean ret = false;
        // Below API 23 permissions are granted at install time, so no runtime check is made.
        if (Build.VERSION.SDK_INT < 23) {
            mPermissionEnabled = true;
            ret = true;
        } else {
            ret = checkPermission();
        }
        return ret;
    }

    @TargetApi(23)
    private boolean checkPermission() {
        // permissionsList collects manifest names for the request; missingPermissions holds
        // readable labels and is used only to decide the result.
        final List<String> missingPermissions = new ArrayList<String>();
        final List<String> permissionsList = new ArrayList<String>();

        if (!addPermission(permissionsList, Manifest.permission.CAMERA)) {
            missingPermissions.add("CAMERA");
        }
        if (!addPermission(permissionsList, Manifest.permission.RECORD_AUDIO)) {
            missingPermissions.add("MICROPHONE");
        }
        if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            missingPermissions.add("Write external storage");
        }

        if (missingPermissions.size() > 0) {
            String message = "你需要授权访问录音功能";
            // When the system gives no rationale for the first missing permission, an explanation
            // dialog is shown first and its OK button makes the request; otherwise the request is
            // made directly.
            if (!shouldShowRequestPermissionRationale(permissionsList.get(0))) {
                showMessageOKCancel(message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                            }
                        }
                );
            } else {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            }
        }
        // True only when all three permissions are already held; otherwise a request is pending
        // and streaming setup resumes in onRequestPermissionsResult.
        return missingPermissions.isEmpty();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes and an empty result, as from an interrupted request, are ignored.
        if (requestCode != REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            // A single denied permission stops setup; startStreamingActivity runs again only when
            // every requested one was granted.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        startStreamingActivity();
    }
    /**
     * Cancel only closes the dialog. OK runs the caller's listener.
     */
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

    @TargetApi(23)
    private boolean addPermission(List<String> permissionsList, String permission) {
        boolean ret = true;
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            ret = false;
        }
        return ret;
    }

    private void startStreamingActivity() {
        // Needs both permissions and stream data; called from showallContent and again after a
        // granted permission request, so whichever comes last does the setup.
        if (isPermissionOK() && openClass.lives!= null){
            try {
                Gson g = new Gson();
                // The lives object is serialised with Gson and reparsed as a JSONObject because
                // the Stream constructor takes JSON; a parse failure shows a toast and leaves no
                // manager.
                String json = g.toJson(openClass.lives);
                mJSONObject = new JSONObject(json);
                StreamingProfile.Stream stream = new StreamingProfile.Stream(mJSONObject);
                mProfile.setStream(stream);
                mProfile.setAudioQuality(11)
                        .setEncodingSizeLevel(1)
                        .setEncoderRCMode(StreamingProfile.EncoderRCModes.BITRATE_PRIORITY)
                        .setAdaptiveBitrateEnable(true)
                        .setFpsControllerEnable(true)
                        .setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
                        .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));
                // Built with the software audio codec and no preview surface, so only audio is
                // captured.
                mMediaStreamingManager = new MediaStreamingManager(this, AVCodecType.SW_AUDIO_CODEC);
                // The profile is prepared first, then both listeners are set and resume is called;
                // actual sending waits for a "0" status in showDolive.
                mMediaStreamingManager.prepare(mProfile);
                mMediaStreamingManager.setStreamingStateListener(this);
                mMediaStreamingManager.setAudioSourceCallback(this);
                mMediaStreamingManager.resume();

            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort(this, "直播信息解析失败");
            }
        }
    }
    //返回键的事件监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        // Back is always consumed and answered with a dialog; every other key goes to the default
        // handling.
        if (keyCode == event.KEYCODE_BACK) {
            if (isread) {
                onDialog("您还处于预播状态，确认要退出么！");
            } else {
                onDialog("您确认直播结束么！");
            }
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    private void onDialog(String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示信息");
        builder.setMessage(s);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //  直播结束掉接口
                if (isread) {
                    finish();
                } else {
                    if (mMediaStreamingManager != null) {
                        mMediaStreamingManager.stopStreaming();
                    }
                    mPresenter.onDolive(title, "stop");
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }
    /**
     * Gives the close action the same prompt and outcome as the back key.
     */
    public void onClose(View view) {
        if (isread) {
            onDialog("您还处于预播状态，确认要退出么！");
        } else {
            onDialog("您确认直播结束么！");
        }
    }
    @Override
    public void showDolive(FousDetial.DataBean fousDetial) {
        // A null status, or any value other than "0" to "3", changes nothing. Without a manager,
        // only "3" has an effect.
        if (fousDetial.living_status == null
                || (mMediaStreamingManager == null && !"3".equals(fousDetial.living_status))) {
        }else{
            // Status "0" starts sending, "1" stops it, "2" also stops it and silences headset
            // playback, and "3" tears the manager down and leaves the screen.
            switch (fousDetial.living_status){
                case "0":
                    mMediaStreamingManager.startStreaming();
                    break;
                case "1":
                    mMediaStreamingManager.stopStreaming();

                    break;
                case "2":
                    mMediaStreamingManager.stopStreaming();
                    //插着耳机时停止播放声音
                    if (audioManager.isWiredHeadsetOn()) {
                        // Resetting isstate lets onAudioSourceAvailable start playback again on a
                        // later buffer if the headset is still in.
                        mMediaStreamingManager.stopPlayback();
                        isstate=true;
                    }
                    break;
                case "3":
                    // "3" is the only status that reaches here without a manager, hence this
                    // check.
                    if (mMediaStreamingManager != null) {
                        mMediaStreamingManager.destroy();
                    }
                    finish();
                    break;
            }

        }
    }

    @Override
    public void showallContent(LivningHuiDetical.DataBean list) {
        // Kept so startStreamingActivity, and a later retry after permissions, can read the stream
        // data.
        openClass = list;
        openclass_title.setText(list.show_name);
        if (list.lives != null) {
            // The lives object is round-tripped through Gson into LivesBean just to read its
            // title, which every onDolive call sends; without lives the title stays null.
            title = AppUtils.initGson().fromJson(AppUtils.initGson().toJson( list.lives), LivningHuiDetical.DataBean.LivesBean.class).title;
        }
        // Called after openClass is replaced so the setup sees this record's stream data.
        startStreamingActivity();
        // Both images load album_thumb with the same rounded transform of radius 5.
        Glide.with(this).load(list.album_thumb).transform(new BitmapTransformation[]{new GlideRoundTransform(this , 5)}).into((ImageView) findViewById(R.id.user_avatar));
        Glide.with(this).load(list.album_thumb).transform(new BitmapTransformation[]{new GlideRoundTransform(this , 5)}).into((ImageView) findViewById(R.id.image_album));
        openclass_title.setText(list.show_name);
        openclass_auth.setText(list.album_name);
        textview_title.setText(list.show_name);
        textview_name.setText(list.album_name);
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached first, then an existing manager is paused before being
        // destroyed.
        mPresenter.detachView();
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.pause();
            mMediaStreamingManager.destroy();
        }
    }
}
