/*
 * Shows one article and its actions. initDatas reads the "path_name" extra and asks the presenter
 * for the article. When the presenter calls showallContent, the screen fills in title, date and
 * favourite icon, renders the HTML body in a WebView with image placeholders swapped for img tags,
 * and may show an ad banner. The article field stays null until that callback, so share, like,
 * favourite and comment actions check it and show a loading toast until then. After each page
 * load, a script routes image taps through the "imagelistner" JavaScript bridge into a full-screen
 * image viewer. The bottom music bar is driven by hooks overridden from BaseActivity.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ToxicBakery.viewpager.transforms.ABaseTransformer;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.AllContentContract;
import com.renlania.swine52.aizhubao.presenter.ProbationPresenter;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.user.Article;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.ListView.NetworkImageHolderView;
import com.renlania.swine52.view.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProbationActivity extends BaseActivity implements AllContentContract.View {

    /**
     * Request code for the sign-in screen. onActivityResult only forwards to super, so nothing
     * extra happens on return.
     */
    private final static int TO_SIGNIN = 0x01;
    private final static int TO_MOMENY = 0x02;
    @Inject
    public ProbationPresenter mPresenter;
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
    @Bind(R.id.image_sousuo)
    ImageView image_sousuo;
    @Bind(R.id.lay_sousuo_all)
    RelativeLayout lay_sousuo;
    @Bind(R.id.convenientBanner)
    ConvenientBanner convenient;
    @Bind(R.id.linear_ab)
    LinearLayout linear_ab;

    /**
     * Holds the src of each content image, built by pageDate and handed to the image viewer by
     * openImage. It stays null if no article with an image list has arrived.
     */
    private String[] images;
    private String path_name = "";
    /**
     * Holds the banner picture URLs, rebuilt on every showallContent. onResume restarts turning
     * only when this list is non-empty.
     */
    private List<String> networkImages = new ArrayList<>();
    private Login login;
    /**
     * Stays null until showallContent delivers data, which is why every action below checks it
     * first.
     */
    private Article article;

    /**
     * initDatas reads the path back with getExtras(), which returns null when the intent has no
     * extras, so callers should open this screen through this helper.
     */
    public static void startActivity(Context mContext, String path_name) {
        mContext.startActivity(new Intent(mContext, ProbationActivity.class).putExtra("path_name", path_name));
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_acticle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
        // Resumes auto-turning that onPause stopped, but only once the banner has pages.
        if (convenient != null && !networkImages.isEmpty()) {
            convenient.startTurning(5000);
        }
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // When a player exists, both branches send the same ACTION_BF broadcast and differ only in
        // the icon shown. With no player, an index of -1 is raised to 0 so prepare gets the first
        // track.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            } else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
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
        // Releases the player before hiding the bar, so no sound continues behind a hidden
        // control.
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        // The view must be attached before the request, so the presenter has a target for
        // showallContent.
        mPresenter.attachView(this);
        path_name = getIntent().getExtras().getString("path_name");
        mPresenter.getallContent(path_name,"article","");
        ViewGroup.LayoutParams params3 = convenient.getLayoutParams();
        // The banner height is the window width times 32/75 in integer arithmetic. For example,
        // 1080 × 32 / 75 = 34560 / 75, which truncates to 460 pixels.
        params3.height = DensityUtil.getWindowWidth(mContext) * 32 / 75;
        convenient.setLayoutParams(params3);
        login = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
        // When no login is stored, a default Login("", "0") is saved, so later reads by this key
        // find an object.
        if (login == null) {
            login = new Login("", "0");
            SharedPreferencesUtil.getInstance().putObject("islogin", login);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        //Dagger初始化
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        image_sousuo.setBackgroundResource(R.drawable.share);
        lay_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share data comes from the loaded article's share block; before the article
                // loads, only a toast is shown.
                if (article != null) {
                    Intent intent = new Intent(ProbationActivity.this, ShareActivity.class);
                    intent.putExtra("share_excerpt", article.share.share_excerpt);
                    intent.putExtra("share_thumb", article.share.share_thumb);
                    intent.putExtra("share_title", article.share.share_title);
                    intent.putExtra("share_url", article.share.share_url);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(ProbationActivity.this, "正在努力加载中...");
                }
            }
        });
        html_content.getSettings().setJavaScriptEnabled(true);
        // The bridge name must match the window.imagelistner name used by the script in
        // addImageClickListner.
        html_content.addJavascriptInterface(new InJavaScriptLocalObj(this), "imagelistner");
        html_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                // The img elements exist only once the page has loaded, so the click handlers are
                // attached here and again after every load.
                addImageClickListner();
            }
        });
    }

    public void toCollection(View view) {
        if (article != null) {
            // Sends the article id with type "articles" to the presenter's onHert. showHert is the
            // view method that marks img_sc as selected.
            mPresenter.onHert(article.object_id,"articles");
        } else {
            ToastUtils.showShort(ProbationActivity.this, "正在努力加载中...");
        }
    }

    public void toComment(View view) {
        // An empty user_id counts as logged out. In that case the sign-in screen opens for result
        // with TO_SIGNIN, and the presenter is not called.
        if (AppUtils.initLogin().user_id.equals("")) {
            ToastUtils.showShort(ProbationActivity.this, "您还没登录");
            Intent intent = new Intent(this, SigninActivity.class);
            intent.putExtra("islogin", false);
            startActivityForResult(intent, TO_SIGNIN);
        } else if (article != null) {
            mPresenter.onHertCom(article.object_id,"article");
        } else {
            ToastUtils.showShort(ProbationActivity.this, "正在努力加载中...");
        }

    }

    public void onDowanload(View view) {
        ToastUtils.showShort(ProbationActivity.this, "敬请期待");
    }

    /**
     * Opens the comment list for this article, passing its id as mColumn and "posts" as model. The
     * same login and loading checks as toComment apply.
     */
    public void toPlayList(View view) {//评论
        if (AppUtils.initLogin().user_id.equals("")) {
            ToastUtils.showShort(ProbationActivity.this, "您还没登录");
            Intent intent = new Intent(this, SigninActivity.class);
            intent.putExtra("islogin", false);
            startActivityForResult(intent, TO_SIGNIN);
        } else if (article != null) {
            Intent intent = new Intent(this, CommentActivity.class);
            intent.putExtra("mColumn",article.object_id);
            intent.putExtra("model","posts");
            startActivity(intent);
        } else {
            ToastUtils.showShort(ProbationActivity.this, "正在努力加载中...");
        }
    }

    private void addImageClickListner() {
        // The script walks every img element and sets its onclick to pass the image's src to the
        // bridge's openImage. The null check matters because onDestroy nulls the WebView.
        if (html_content != null)
            html_content.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "    objs[i].onclick=function()  " +
                    "    {  " +
                    "        window.imagelistner.openImage(this.src);  " +
                    "    }  " +
                    "}" +
                    "})()");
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
        article = list;
        // "0" means not favourited; any other value shows the selected icon. showHertCom applies
        // the same rule.
        if (list.is_favorite.equals("0")) {
            live.setBackgroundResource(R.drawable.audioplay_icon_collect_nor2x);
        } else {
            live.setBackgroundResource(R.drawable.new_icon_sc_sel);
        }
        title_book.setText(list.post_title);
        text_videoavar.setText(list.post_date);
        pageDate(list.post_content, list.post_content_img);
        // Cleared first, so a second delivery does not append its ads to the previous ones.
        networkImages.clear();
        // Only "1" shows the banner. Its pages are the slide_pic of each post_ad entry, in order,
        // and are then configured by onSlide.
        if (list.is_ad.equals("1")) {
            linear_ab.setVisibility(View.VISIBLE);
            for (int i = 0; i < list.post_ad.size(); i++) {
                networkImages.add(list.post_ad.get(i).slide_pic);
            }
            onSlide();
        } else {
            linear_ab.setVisibility(View.GONE);
        }
    }

    public void onSlide() {
        // Auto-turns every 5000 ms. onPause stops it, and onResume restarts it.
        convenient.startTurning(5000);
        convenient.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, networkImages)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicator(new int[]{R.drawable.dian, R.drawable.dian2});
        // The transformer is built by reflection from a simple class name inside the transforms
        // package. Any reflection failure is only printed, leaving the pager's existing
        // transformer in place.
        String transforemerName = DefaultTransformer.class.getSimpleName();
        try {
            try {
                ABaseTransformer transforemer = (ABaseTransformer) Class.forName("com.ToxicBakery.viewpager.transforms." + transforemerName).newInstance();
                convenient.getViewPager().setPageTransformer(true, transforemer);
                //部分3D特效需要调整滑动速度
                if (transforemerName.equals("StackTransformer")) {
                    convenient.setScrollDuration(1200);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        convenient.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped ad's slide_type picks the screen. "url" and "special" both open a
                // WebView on slide_url. "article" and "openclass" reopen this activity with
                // slide_url as the path, and "openclass" first requires login. "none" and unknown
                // types do nothing.
                switch (article.post_ad.get(position).slide_type) {
                    case "url":
                        WebViewActivity.startActivity(ProbationActivity.this, article.post_ad.get(position).slide_url, false);
                        break;
                    case "special":
                        WebViewActivity.startActivity(ProbationActivity.this, article.post_ad.get(position).slide_url, false);
                        break;
                    case "video":
                        VideodetailsActivity.startActivity(ProbationActivity.this, article.post_ad.get(position).slide_url);
                        break;
                    case "article":
                        ProbationActivity.startActivity(ProbationActivity.this, article.post_ad.get(position).slide_url);
                        break;
                    case "live":
                        LiveActivity.startActivity(ProbationActivity.this, article.post_ad.get(position).slide_url,0,false);
                        break;
                    case "openclass":
                        if (AppUtils.initLogin().user_id.equals("")) {
                            ToastUtils.showShort(ProbationActivity.this, "您还没有登录");
                        } else {
                            ProbationActivity.startActivity(ProbationActivity.this, article.post_ad.get(position).slide_url);
                        }
                        break;
                    case "none":
                        break;
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        //停止自动翻页
        if (convenient != null) {
            // The banner may not be bound yet, so it is checked before stopping auto-turning.
            convenient.stopTurning();
        }
    }



    @Override
    public void showHert() {
        // Marks the like icon as selected. Nothing here resets it.
        img_sc.setBackgroundResource(R.drawable.new_icon_dz_sel);
    }

    @Override
    public void showHertCom(FousDetial.DataBean fousDetial) {
        // Updates the favourite icon from the presenter's result for onHertCom.
        if (fousDetial.is_favorite.equals("0")) {
            live.setBackgroundResource(R.drawable.audioplay_icon_collect_nor2x);
        } else {
            live.setBackgroundResource(R.drawable.new_icon_sc_sel);
        }
    }

    /**
     * Each image bean contributes its src to images in list order. If the body contains the bean's
     * ref, every occurrence of that ref becomes an img tag with width = window width / 3.1. For
     * example, with a width of 1080, 1080 / 3.1 is written as 348.38709677419354. When the list is
     * null, images keeps its earlier value and the body is loaded unchanged.
     */
    private void pageDate(String post_content, List<Article.PostContentImgBean> post_content_img) {
        if (post_content_img != null) {
            images = new String[post_content_img.size()];
            for (int i = 0; i < post_content_img.size(); i++) {
                String ref = post_content_img.get(i).ref;
                String src = post_content_img.get(i).src;
                images[i] = src;
                String end;
                if (post_content.contains(ref)) {
                    double v = DensityUtil.getWindowWidth(this) / 3.1;
                    end = "<img src=\"" +
                            src +
                            "\" width=\"" + v + "\" />";
                    post_content = post_content.replace(ref, end);
                }
            }
        }
        // A null base URL loads the HTML without any base for resolving relative paths.
        html_content.loadDataWithBaseURL(null, post_content.toString(), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed and its field nulled, so a late addImageClickListner call skips
        // it.
        if (html_content != null) {
            html_content.destroy();
            html_content = null;
        }
        // Detaches the view so the presenter stops calling back into this finished activity.
        mPresenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Exposed to page scripts as "imagelistner". openImage opens ShowWebImageActivity with the
     * tapped src and the full images array. It does nothing when no content images were collected.
     */
    final class InJavaScriptLocalObj {
        private Context context;

        public InJavaScriptLocalObj(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            if (images != null && images.length > 0) {
                Intent intent = new Intent();
                intent.putExtra("image", img);
                intent.putExtra("images", images);
                intent.setClass(context, ShowWebImageActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
