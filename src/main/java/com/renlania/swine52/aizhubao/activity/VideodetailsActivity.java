/*
 * Shows one video's detail screen, loading its data by path_name and filling the screen when the
 * presenter answers. initDatas attaches the view to mPresenter and then asks for content of type
 * "video". The answer arrives in showallContent, which fills the header, HTML body and
 * recommendation list and sets up the player and an optional promotion badge animation. Share,
 * poster, favorite, like and comment clicks read the stored article and call the presenter or open
 * other activities, some only after a login check. onPause releases playing videos, and onDestroy
 * stops the looping badge animation, destroys the WebView and detaches the presenter.
 */
package com.renlania.swine52.aizhubao.activity;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.renlania.swine52.aizhubao.adapter.VideoRecomAdapter;
import com.renlania.swine52.aizhubao.contract.AllContentContract;
import com.renlania.swine52.aizhubao.presenter.VideodetailsPresenter;
import com.renlania.swine52.aizhubao.service.MusicService;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.user.Article;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.CircleImageView.CircleImageView;
import com.renlania.swine52.view.ListView.LikeLogListView;
import com.renlania.swine52.view.ToastUtils;

import cxmx.com.videolibrary.JCVideoPlayer;

import javax.inject.Inject;

/**
 * 爱猪宝视频详情
 */

public class VideodetailsActivity extends BaseActivity implements AllContentContract.View,MyJCShand.OnPosterListener {

    @Inject
    public VideodetailsPresenter mPresenter;
    @Bind(R.id.abulm_avar)
    ImageView abulm_avar;

    @Bind(R.id.jc_videoplay)
    MyJCShand mPlayerView;

    //头像
    @Bind(R.id.tuijian_image)
    CircleImageView tuijian_image;
    //视频名字
    @Bind(R.id.viedo_textname)
    TextView viedo_textname;
    //视频作者
    @Bind(R.id.viedo_textauth)
    TextView viedo_textauth;
    //视频内容
    @Bind(R.id.viedo_textexcerpt)
    WebView viedo_textexcerpt;
    //收藏
    @Bind(R.id.live)
    ImageView live;
    //点赞
    @Bind(R.id.img_sc)
    ImageView img_sc;
    @Bind(R.id.text_open)
    TextView text_open;//点击打开
    @Bind(R.id.listview_video)
    LikeLogListView listview_video;
    @Bind(R.id.image_share)
    RelativeLayout image_share;


    /**
     * Request code passed with startActivityForResult when a click needs login and the user id is
     * empty.
     */
    private static final int TO_SIGNIN = 1;//登录
    private Login login;
    private String path_name = "";
    /**
     * Video address copied from the article in showallContent just before videoplay reads it;
     * empty until then.
     */
    private String mVideopath = "";
    /**
     * Null until showallContent runs, so the share, favorite, like and comment handlers check it
     * before use.
     */
    private Article article;//当前视频内容
    /**
     * Set only once the second scale animation has ended and the endless shake has started;
     * onDestroy cancels it if present.
     */
    private ObjectAnimator mTada;//循环抖动动画

    @Override
    public int getLayoutId() {
        return R.layout.activity_videodetails;
    }

    @Override
    public void initDatas() {
        // When MusicService.flag is 0, an intent with action ACTION_BF is broadcast before any
        // other setup.
        if (MusicService.flag == 0) {
            Intent intent = new Intent("ACTION_BF");
            VideodetailsActivity.this.sendBroadcast(intent);
        }

        // The view is attached before the content request below, so the presenter has somewhere to
        // deliver its reply.
        mPresenter.attachView(this);
        // If no Login object is stored under "islogin", a default Login("", "0") is created and
        // saved, so later reads of that key find an object.
        login = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
        if (login == null) {
            login = new Login("", "0");
            SharedPreferencesUtil.getInstance().putObject("islogin", login);
        }

        // Needs the intent to carry extras; the static startActivity helper below always supplies
        // path_name.
        path_name = getIntent().getExtras().getString("path_name");
        mPresenter.getallContent(path_name,"video","");
    }

    /**
     * Entry point for other screens: starts this activity with the path_name extra that initDatas
     * reads.
     */
    public static void startActivity(Context context, String  path_name) {
        context.startActivity(new Intent(context, VideodetailsActivity.class)
                .putExtra("path_name",path_name));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        // Registers this activity as the player's OnPosterListener, so MyJCShand can call onPoster
        // to hide the promotion badge.
        mPlayerView.setListener(this);
        //分享
        image_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share is skipped until the article has loaded; the four share fields are passed
                // to ShareActivity under their own names.
                if (article != null) {
                    Intent intent = new Intent(VideodetailsActivity.this, ShareActivity.class);
                    intent.putExtra("share_excerpt", article.share.share_excerpt);
                    intent.putExtra("share_thumb", article.share.share_thumb);
                    intent.putExtra("share_title", article.share.share_title);
                    intent.putExtra("share_url", article.share.share_url);
                    startActivity(intent);
                }
            }
        });

        //点击推荐跳转到分享海报
        tuijian_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The badge image and the "open" text start the same PosterShareActivity with the
                // article's promote_pic.
                Intent intent = new Intent(VideodetailsActivity.this, PosterShareActivity.class);
                intent.putExtra("promote_pic", article.promote_pic);
                startActivity(intent);
            }
        });
        //点击打开海报
        text_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VideodetailsActivity.this, PosterShareActivity.class);
                intent.putExtra("promote_pic", article.promote_pic);
                startActivity(intent);
            }
        });
    }

    /**
     * 下载文件
     *
     * @param view
     */
    public void onDowanload(View view) {
        ToastUtils.showShort(this, "敬请期待");
    }

    @Override
    public void showallContent(Article list) {
        // Keeps the article for the click handlers, then fills the recommendation list from
        // video_abouts.
        article = list;
        VideoRecomAdapter adapter = new VideoRecomAdapter(this, list.video_abouts);
        listview_video.setAdapter(adapter);

        // The avatar is loaded twice: as a bitmap into the round badge image and as a regular
        // image into abulm_avar.
        Glide.with(this).load(list.avatar).asBitmap().into(tuijian_image);
        Glide.with(this).load(list.avatar).into(abulm_avar);
        viedo_textname.setText(list.post_title);
        viedo_textauth.setText(list.post_author);
        // An is_favorite of "0" shows the not-collected icon and any other value the selected one;
        // showHertCom applies the same mapping.
        if (list.is_favorite.equals("0")) {
            live.setBackgroundResource(R.drawable.audioplay_icon_collect_nor2x);
        } else {
            live.setBackgroundResource(R.drawable.new_icon_sc_sel);
        }
        // post_content is rendered as UTF-8 HTML with no base URL.
        viedo_textexcerpt.loadDataWithBaseURL(null, list.post_content, "text/html", "utf-8", null);
        mVideopath = list.post_video_url;
        // Player setup runs last, after mVideopath has been set on the line above.
        videoplay(list.is_promote, list.post_thumb);
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    /**
     * 成功点赞
     */
    @Override
    public void showHert() {
        // Switches the like icon to its selected state; nothing here switches it back.
        img_sc.setBackgroundResource(R.drawable.new_icon_dz_sel);
    }

    /**
     * 更新收藏状态
     *
     * @param fousDetial
     */
    @Override
    public void showHertCom(FousDetial.DataBean fousDetial) {
        if (fousDetial.is_favorite.equals("0")) {
            live.setBackgroundResource(R.drawable.audioplay_icon_collect_nor2x);
        } else {
            live.setBackgroundResource(R.drawable.new_icon_sc_sel);
        }
    }

    /**
     * 收藏
     * @param view
     */
    public void toCollection(View view) {
        // Sends the article's object id with type "videos" to mPresenter.onHert; nothing happens
        // before the article has loaded.
        if (article != null) {
            mPresenter.onHert(article.object_id, "videos");
        }
    }

    public void toComment(View view) {
        // An empty user_id from AppUtils.initLogin counts as not logged in; the user is sent to
        // SigninActivity for result TO_SIGNIN, otherwise the object id goes to onHertCom with type
        // "video".
        if (AppUtils.initLogin().user_id.equals("")) {
            ToastUtils.showShort(this, "您还没登录");
            Intent intent = new Intent(this, SigninActivity.class);
            intent.putExtra("islogin", false);
            startActivityForResult(intent, TO_SIGNIN);
        } else if (article != null) {
            mPresenter.onHertCom(article.object_id, "video");
        }
    }

    /**
     * 点击评论
     * @param view
     */
    public void toPlayList(View view) {
        if (AppUtils.initLogin().user_id.equals("")) {
            ToastUtils.showShort(this, "您还没登录");
            Intent intent = new Intent(this, SigninActivity.class);
            intent.putExtra("islogin", false);
            startActivityForResult(intent, TO_SIGNIN);
        } else if (article != null) {
            // Opens CommentActivity with the object id as mColumn and the model fixed to "posts".
            Intent intent = new Intent(this, CommentActivity.class);
            intent.putExtra("mColumn", article.object_id);
            intent.putExtra("model", "posts");
            startActivity(intent);
        }
    }

    private void videoplay(String is_promote, String post_thumb) {
        // The player is set up with the stored video address; the thumbnail is fetched separately
        // through the application context and put on the player's thumbImageView when the bitmap
        // arrives.
        mPlayerView.setUp(mVideopath, 0, "");
        Glide.with(AppUtils.getAppContext()).load(post_thumb).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                mPlayerView.thumbImageView.setImageBitmap(resource);
            }
        });
        //推荐小UI
        if (is_promote.equals("1")) {
            // Only when is_promote is exactly "1": the badge is shown and plays
            // player_double_click_animation once, then text_open appears and the same animation
            // plays again, and after that the endless shake starts.
            tuijian_image.setVisibility(View.VISIBLE);
            //第一次动画
            final Animation animation = AnimationUtils.loadAnimation(this, R.anim.player_double_click_animation);
            tuijian_image.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //广告从大百渐小,点击打开
                    text_open.setVisibility(View.VISIBLE);
                    final Animation animation02 = AnimationUtils.loadAnimation(VideodetailsActivity.this, R.anim.player_double_click_animation);
                    tuijian_image.startAnimation(animation02);
                    animation02.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            //循环抖动动画
                            ObjectAnimator tada = tada(tuijian_image);
                            // INFINITE makes the shake repeat until cancelled, so storing it in
                            // mTada on the next lines is what lets onDestroy stop it.
                            tada.setRepeatCount(ObjectAnimator.INFINITE);
                            tada.start();
                            mTada = tada;
                        }
                    });
                }
            });

        }
    }
    /**
     * Shake animation with the default factor 1, which gives rotations of plus or minus 3 degrees.
     */
    public static ObjectAnimator tada(View view) {
        return tada(view, 1f);
    }

    public static ObjectAnimator tada(View view, float shakeFactor) {
        // Keyframe fractions are spread over the 1000 ms duration, so one step is 100 ms. Both
        // scales dip to 0.9 from 100 to 200 ms, hold 1.1 from 300 to 900 ms and return to 1 at
        // 1000 ms.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1, 1f)
        );

        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1, 1f)
        );

        // Rotation is scaled by shakeFactor: with 2 the swings become plus or minus 6 degrees,
        // alternating direction each 100 ms from 300 ms onward, and start and end at 0.
        PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(.1f, -3 * shakeFactor),
                Keyframe.ofFloat(.2f, -3 * shakeFactor),
                Keyframe.ofFloat(.3f, 3 * shakeFactor),
                Keyframe.ofFloat(.4f, -3 * shakeFactor),
                Keyframe.ofFloat(.5f, 3 * shakeFactor),
                Keyframe.ofFloat(.6f, -3 * shakeFactor),
                Keyframe.ofFloat(.7f, 3 * shakeFactor),
                Keyframe.ofFloat(.8f, -3 * shakeFactor),
                Keyframe.ofFloat(.9f, 3 * shakeFactor),
                Keyframe.ofFloat(1, 0)
        );
        // X scale, Y scale and rotation run together on one animator; callers set any repeat
        // count.
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotate).
                setDuration(1000);

    }
    public void toBack(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // When JCVideoPlayer.backPress returns true, the press is consumed and the activity stays
        // open.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all players whenever the screen is paused, so playback does not continue behind
        // another activity.
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 回调关闭广告
     */
    @Override
    public void onPoster() {
        // Hides the badge and the "open" text; the mTada shake, if running, is left for onDestroy
        // to cancel.
        tuijian_image.setVisibility(View.GONE);
        text_open.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the endless shake, which would otherwise keep running on the badge view.
        if (mTada != null) {
            mTada.cancel();
            mTada = null;
        }
        // The WebView is destroyed and the field nulled once, so a repeated call skips this step.
        if (viedo_textexcerpt != null) {
            viedo_textexcerpt.destroy();
            viedo_textexcerpt = null;
        }
        mPresenter.detachView();
    }

    /**
     * 接收登录返回的数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the result to the superclass; nothing here reacts to a TO_SIGNIN result, and
        // the next click reads the login state again through AppUtils.initLogin.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
