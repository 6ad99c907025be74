/*
 * Plays one compulsory course video and reports how long the user stayed on the screen. initDatas
 * reads the course from ComplusoryDetiaclActivity's static detiaclDetial, fills the title, excerpt
 * and HTML content, and sets up the player with its thumbnail. A running time window measures the
 * stay. The share button, pause, the back key, toBack and onupdatetime send the elapsed seconds
 * through StudyTimePresenter. The ontime callback restarts the window and closes the activity.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.MyJCShand;
import com.renlania.swine52.aizhubao.contract.StudyTimeContract;
import com.renlania.swine52.aizhubao.presenter.StudyTimePresenter;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.bean.ComplusoryDetiaclDetial;
import com.renlania.swine52.bean.StudyClassDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.ListView.LikeLogListView;

import cxmx.com.videolibrary.JCVideoPlayer;

import java.util.List;

import javax.inject.Inject;

public class CompulsroyVideoActivity extends BaseActivity implements MyJCShand.OnPosterListener, StudyTimeContract.View {
    private String path_name = "";
    private String mVideopath = "";
    private static final int TO_SIGNIN = 1;
    /**
     * Taken from another activity's static field rather than from the intent. Every time report
     * reads class_id from it, so it must be set before initDatas runs.
     */
    private ComplusoryDetiaclDetial.DataBean detiaclDetial;
    private Login login;
    @Bind(R.id.viedo_textname)
    TextView viedo_textname;
    @Bind(R.id.abulm_avar)
    ImageView abulm_avar;
    @Bind(R.id.viedo_textauth)
    TextView viedo_textauth;
    @Bind(R.id.live)
    ImageView live;
    @Bind(R.id.viedo_textexcerpt)
    WebView viedo_textexcerpt;
    @Bind(R.id.jc_videoplay)
    MyJCShand mPlayerView;
    @Bind(R.id.image_share)
    RelativeLayout image_share;
    @Bind(R.id.img_sc)
    ImageView img_sc;
    @Bind(R.id.relate)
    RelativeLayout relate;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.text_abouts)
    TextView text_abouts;
    @Bind(R.id.listview_video)
    LikeLogListView listview_video;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.viedo_expter)
    TextView viedo_expter;

    /**
     * Filled by setupActivityComponent. It is attached in initDatas and detached in onDestroy, and
     * it is the only route for time reports.
     */
    @Inject
    public StudyTimePresenter mPresenter;
    /**
     * Start of the current timing window in ms. Each report sends (now - newTime) / 1000 as whole
     * seconds, truncated, so 95500 ms becomes "95". onPause and ontime restart the window, so reports
     * from toBack, onupdatetime and the back key count from the last start or pause.
     */
    long newTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_videodetails;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CompulsroyVideoActivity.class));
    }


    @Override
    public void initDatas() {
        // The ACTION_BF broadcast goes out only when MusicService.flag is 0.
        if (MusicService.flag==0){
            Intent intent = new Intent("ACTION_BF");
            sendBroadcast(intent);
        }
        isflag = false;
        mPresenter.attachView(this);
        // Starts the first timing window as soon as the screen is filled.
        newTime = System.currentTimeMillis();
        title.setText("视频");
        relate.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        viedo_expter.setVisibility(View.VISIBLE);
        text_abouts.setVisibility(View.GONE);
        listview_video.setVisibility(View.GONE);
        detiaclDetial = ComplusoryDetiaclActivity.detiaclDetial;
        login = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
        abulm_avar.setVisibility(View.GONE);
        // With no stored login, a placeholder Login("", "0") is saved so that later reads of
        // "islogin" find an object.
        if (login == null) {
            login = new Login("", "0");
            SharedPreferencesUtil.getInstance().putObject("islogin", login);
        }
        viedo_textname.setText(detiaclDetial.class_name);
        viedo_textauth.setText(detiaclDetial.class_excerpt);
        // The course content is HTML, so it is rendered in the WebView rather than set as plain
        // text.
        viedo_textexcerpt.loadDataWithBaseURL(null, detiaclDetial.class_content, "text/html", "utf-8", null);
        mVideopath = detiaclDetial.video_url;
        videoplay(detiaclDetial.class_thumb);
    }

    /**
     * Hands the video URL to the player first, then loads the thumbnail asynchronously. Glide uses
     * the application context, so the load is bound to the application's lifecycle rather than
     * this activity's.
     */
    private void videoplay(String post_thumb) {
        mPlayerView.setUp(mVideopath
                , 0
                , "");
        Glide.with(AppUtils.getAppContext())
                .load(post_thumb)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Runs when the bitmap arrives, which may be after playback has already
                        // started.
                        mPlayerView.thumbImageView.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Reports the elapsed time but does not close the screen itself; closing happens in ontime.
     */
    public void toBack(View view) {
        mPresenter.gettime(detiaclDetial.class_id, (System.currentTimeMillis() - newTime) / 1000 + "");
    }

    @Override
    public void onupdatetime() {
        super.onupdatetime();
        mPresenter.gettime(detiaclDetial.class_id, (System.currentTimeMillis() - newTime) / 1000 + "");
    }

    /**
     * Gives the player the first chance to handle back, for example leaving fullscreen, before the
     * activity's default behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The report is sent before the window restarts. For example, pausing 30200 ms after the
        // start sends "30", and a later report counts only from this pause.
        mPresenter.gettime(detiaclDetial.class_id, (System.currentTimeMillis() - newTime) / 1000 + "");
        newTime = System.currentTimeMillis();
        // Stops any playback so the video does not keep running while the screen is hidden.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onStudytime(List<StudyClassDetial.DataBean.PostListsBean> beanList, boolean is) {

    }

    /**
     * Resetting the window before finish means any report sent during teardown, such as the one in
     * onPause, counts from this moment.
     */
    @Override
    public void ontime() {
        newTime = System.currentTimeMillis();
        finish();
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    /**
     * The WebView is destroyed and the field nulled before the presenter is detached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viedo_textexcerpt != null) {
            viedo_textexcerpt.destroy();
            viedo_textexcerpt = null;
        }
        mPresenter.detachView();
    }

    /**
     * Ignores the passed appComponent and builds the graph from MyApp's instance. Its only visible
     * effect is injecting mPresenter.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onPoster() {

    }

    /**
     * A back key the player does not consume still returns true, so the key never reaches the
     * default handling here. It only sends a time report, and leaving the screen is left to
     * ontime.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            mPresenter.gettime(detiaclDetial.class_id, (System.currentTimeMillis() - newTime) / 1000 + "");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void configViews() {

        mPlayerView.setListener(this);
        image_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only detiaclDetial is checked for null. Its share object is read directly, and
                // its four fields are passed as extras to ShareActivity.
                if (detiaclDetial != null) {
                    Intent intent = new Intent(CompulsroyVideoActivity.this, ShareActivity.class);
                    intent.putExtra("share_excerpt", detiaclDetial.share.share_excerpt);
                    intent.putExtra("share_thumb", detiaclDetial.share.share_thumb);
                    intent.putExtra("share_title", detiaclDetial.share.share_title);
                    intent.putExtra("share_url", detiaclDetial.share.share_url);
                    startActivity(intent);
                }
            }
        });
    }
}
