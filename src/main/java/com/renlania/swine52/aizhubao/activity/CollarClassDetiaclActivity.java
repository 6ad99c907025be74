/*
 * Shows one course article in a WebView. initDatas reads course_id, article_id and audio_type from
 * the launching intent and asks ProbationPresenter for the content. showallContent fills in the
 * title and date and passes the HTML to pageDate, which swaps image placeholders for img tags and
 * loads the page. After each page load, injected JavaScript points every image's onclick at the
 * "imagelistner" bridge, whose openImage opens ShowWebImageActivity with the clicked URL and all
 * collected image URLs. The share button works only once an article has arrived, and the music
 * hooks drive the player inherited from BaseActivity through Bimp.index.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.AllContentContract;
import com.renlania.swine52.aizhubao.presenter.ProbationPresenter;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.user.Article;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class CollarClassDetiaclActivity extends BaseActivity implements AllContentContract.View {
    private final static int TO_SIGNIN = 1;
    private final static int TO_MOMENY = 2;
    @Bind(R.id.title_book)
    TextView title_book;
    @Bind(R.id.img_sc)
    ImageView img_sc;
    @Bind(R.id.text_videoavar)
    TextView text_videoavar;
    @Bind(R.id.html_content)
    WebView html_content;
    @Bind(R.id.live)
    ImageView live;
    private String course_id = "";
    private String article_id;
    private String audio_type;
    @Bind(R.id.image_sousuo)
    ImageView image_sousuo;
    @Bind(R.id.lay_sousuo_all)
    RelativeLayout lay_sousuo;
    private Article article;
    /**
     * Image URLs in the order of post_content_img, filled by pageDate and handed to the image
     * viewer so it can page through every picture.
     */
    private String[] images;
    @Override
    public int getLayoutId() {
        return R.layout.item_acticle;
    }

    @Inject
    public ProbationPresenter mPresenter;

    @Bind(R.id.linear_ab)
    LinearLayout linear_ab;

    /**
     * Static launcher. initDatas reads back the same three extra keys, so starting this screen any
     * other way must supply them too.
     */
    public static void startActivity(Context context, String course_id, String article_id, String audio_type) {
        context.startActivity(new Intent(context, CollarClassDetiaclActivity.class)
                .putExtra("course_id", course_id).putExtra("article_id", article_id)
                .putExtra("audio_type", audio_type));
    }

    @Bind(R.id.relate)
    RelativeLayout relate;
    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        // getExtras() is used directly, so the launching intent has to carry extras, as
        // startActivity does.
        course_id = getIntent().getExtras().getString("course_id");
        article_id = getIntent().getExtras().getString("article_id");
        audio_type = getIntent().getExtras().getString("audio_type");
        mPresenter.getallContent(course_id, article_id, audio_type);
        // Both sections are hidden as soon as loading starts; nothing shown here makes them
        // visible again.
        linear_ab.setVisibility(View.GONE);
        relate.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the base class's initUI on every resume, not only on first creation.
        initUI();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // When a player exists, the icon is set from its current playing state and the same
        // "ACTION_BF" broadcast is sent in both branches. When there is none, an index of -1 is
        // bumped to 0 before prepare, so prepare(0) starts the first item.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent intent_filte = new Intent("ACTION_BF");
                sendBroadcast(intent_filte);
            } else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent intent_filte = new Intent("ACTION_BF");
                sendBroadcast(intent_filte);
            }
        } else {
            if (Bimp.index == -1) {
                Bimp.index++;
            }
            prepare(Bimp.index);
        }
    }
    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        // The player is released before the bottom bar is hidden, so the bar never stays visible
        // with a player that is already gone.
        release();
        bottmo_rel.setVisibility(View.GONE);
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent())
                .build().inject(this);
    }

    @Override
    public void configViews() {
        image_sousuo.setBackgroundResource(R.drawable.share);
        lay_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // article stays null until showallContent runs, so an early tap shows a loading
                // toast instead of reading share fields.
                if (article != null) {
                    Intent intent = new Intent(CollarClassDetiaclActivity.this, ShareActivity.class);
                    intent.putExtra("share_excerpt", article.share.share_excerpt);
                    intent.putExtra("share_thumb", article.share.share_thumb);
                    intent.putExtra("share_title", article.share.share_title);
                    intent.putExtra("share_url", article.share.share_url);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(CollarClassDetiaclActivity.this, "正在努力加载中...");
                }
            }
        });
        // JavaScript must be on for both the injected loadUrl script and calls into the bridge
        // registered below.
        html_content.getSettings().setJavaScriptEnabled(true);
        // The name "imagelistner" must match window.imagelistner in the script injected by
        // addImageClickListner.
        html_content.addJavascriptInterface(new InJavaScriptLocalObj(this), "imagelistner");
        html_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                // Injection is repeated after every finished load, because each
                // loadDataWithBaseURL replaces the DOM and its onclick handlers.
                addImageClickListner();
            }
        });
    }

    // 注入js函数监听
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        if (html_content != null) {
            // The script runs inside the current page, so only img elements already in the DOM
            // when the page finishes get a handler.
            html_content.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{    " +
                    "objs[i].onclick=function()      " +
                    "{          window.imagelistner.openImage(this.src);      " +
                    "}  " +
                    "}" +
                    "})()");
        }
    }

    public void toBack(View view) {
        finish();
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void showallContent(Article list) {
        // Kept so the share button and later taps can read the loaded article's share fields.
        article = list;
        title_book.setText(list.post_title);
        text_videoavar.setText(list.post_date);
        pageDate(list.post_content, list.post_content_img);
    }
    @Override
    public void showHert() {
        img_sc.setBackgroundResource(R.drawable.new_icon_dz_sel);
    }
    @Override
    public void showHertCom(FousDetial.DataBean fousDetial) {
        if (fousDetial.is_favorite.equals("0")) {//未关注
            live.setBackgroundResource(R.drawable.audioplay_icon_collect_nor2x);
        } else {//已关注
            live.setBackgroundResource(R.drawable.new_icon_sc_sel);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * For each entry, src is stored in images[i] even when its ref is absent from the HTML. When
     * ref is present, every occurrence is replaced by an img tag with an HTML-escaped src and a
     * width of the window width divided by 3.1 as a double; for example, a width of 1080 gives
     * about 348.39. A null list leaves images unchanged and loads the content as is.
     */
    private void pageDate(String post_content, List<Article.PostContentImgBean> post_content_img) {
        if (post_content_img != null) {
            images = new String[post_content_img.size()];
            for (int i = 0; i < post_content_img.size(); i++) {
                String ref = post_content_img.get(i).ref;
                String src = post_content_img.get(i).src;
                images[i] = src;
                if (post_content.contains(ref)) {
                    String end = "<img src=\"" + TextUtils.htmlEncode(src) +
                            "\" width=\"" + DensityUtil.getWindowWidth(CollarClassDetiaclActivity.this) / 3.1 + "\" />";
                    post_content = post_content.replace(ref, end);
                }
            }
        }
        // A null base URL means the page has no origin to resolve relative links against, so only
        // absolute image URLs load.
        html_content.loadDataWithBaseURL(null, post_content.toString(), "text/html", "utf-8",
                null);

    }


    /**
     * Inner class, so openImage reads the activity's current images array at click time and always
     * sees the latest pageDate result.
     */
    final class InJavaScriptLocalObj {
        private Context context;

        public InJavaScriptLocalObj(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            // Clicks do nothing until pageDate has collected at least one image URL.
            if (images != null && images.length > 0) {
                Intent intent = new Intent();
                intent.putExtra("image", img);
                intent.putExtra("images", images);
                intent.setClass(context, ShowWebImageActivity.class);
                context.startActivity(intent);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and the field set to null, so a late addImageClickListner call
        // hits its null check instead of a destroyed view.
        if (html_content != null) {
            html_content.destroy();
            html_content = null;
        }
        mPresenter.detachView();
    }
}
