/*
 * Shows a page in a ProgressWebView, starting from the url passed in the intent, after replacing
 * all WebView cookies with the stored session token and login values. Pages call back through a
 * JavaScript bridge named local_obj to place a call, open login, share, record share metadata or
 * start a payment. The file picker, payment and address screens report back through
 * onActivityResult, matched by request code. The iscookie flag controls whether onResume reseeds
 * cookies and reloads the page. The trustedPage flag, recomputed as each page starts and finishes,
 * gates the call, share and pay bridge methods.
 */
package com.renlania.swine52.aizhubao.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.contract.SetUpContract;
import com.renlania.swine52.aizhubao.presenter.SetUpPresenter;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.WebViewDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.view.webview.MyWebChromeClient;
import com.renlania.swine52.view.webview.ProgressWebView;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity implements View.OnClickListener, MyWebChromeClient.WebCall, SetUpContract.View{

    /**
     * Share metadata that the injected script writes through share() after each page finishes.
     * When webUrl is non-empty the share button uses these values.
     */
    String description = "";
    String imgUrl = "";
    String title = "";
    String webUrl = "";
    String wtitle = "";
    /**
     * Fallback thumbnail used when the share button shares the current page address instead of
     * page-supplied metadata.
     */
    String wimgUrl = "http://shopsite.example/tpl/default/Public/images/share_logo.png";

    @Inject
    public SetUpPresenter mPresenter;

    @Bind(R.id.webview_sep)
    ProgressWebView webView;
    @Bind(R.id.text_title)
    TextView mTvtitle;
    @Bind(R.id.image_sousuo)
    ImageView image_sousuo;
    @Bind(R.id.lay_sousuo_all)
    RelativeLayout lay_sousuo;
    @Bind(R.id.brack_type)
    RelativeLayout brack_type;
    @Bind(R.id.brack_all)
    RelativeLayout brack_all;

    String url;
    private String mToken;
    private String login;

    /**
     * Request codes that onActivityResult uses to tell the picker, payment and address results
     * apart.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    private final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    private final static int PAY_MOENY = 3;
    private final static int ADDRESS = 5;

    /**
     * When true, leaving the page by back opens MainActivity before this activity finishes.
     */
    private Boolean flag = false;
    private WebViewDetial webViewDetial = new WebViewDetial();
    /**
     * When true, onResume clears and reseeds cookies and reloads url. It is set false before
     * opening the picker or share screen so that coming back keeps the current page, and set true
     * by goto_login so that coming back from login reloads with fresh cookies.
     */
    private boolean iscookie = true;
    /**
     * Volatile because bridge methods run on a WebView background thread, while the WebViewClient
     * callbacks that write this flag run on the UI thread.
     */
    private volatile boolean trustedPage = true;

    /**
     * Pending picker callbacks. Each is answered once in onActivityResult and then cleared, so a
     * stale callback is never reused.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    public static void startActivity(Context context , String url , boolean flag){
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url" , url).putExtra("flag" , flag));
    }

    @Override
    public void initDatas() {
        url = getIntent().getStringExtra("url");
        // Reads the flag stored by startActivity; a missing key gives false.
        flag = getIntent().getExtras().getBoolean("flag");
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(iscookie){
            mToken = SharedPreferencesUtil.getInstance().getString("cookie");
            // Keeps only the part from session_id= onward, so "a=1; session_id=xyz" becomes
            // "session_id=xyz". An empty stored value is passed on unchanged.
            if(mToken.length() != 0){
                mToken = mToken.substring(mToken.indexOf("session_id=") ,mToken.length());
            }
            Log.i("-->>login","打开界面");
            setCookies();
            init();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    /**
     * All existing cookies are removed first, so nothing from an earlier login stays. The token
     * and the login-derived values are then set for url and flushed with sync. Before API 21,
     * createInstance must run before the CookieSyncManager.getInstance() call at the end.
     */
    public void setCookies(){
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT < 21){
            CookieSyncManager.createInstance(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView,true);
        }
        if (Build.VERSION.SDK_INT >= 12) {
            CookieManager.setAcceptFileSchemeCookies(true);
        }
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();

        cookieManager.setCookie(url, mToken);
        cookieManager.setCookie(url, "ChildId=" + AppUtils.initLogin().user_id);
        cookieManager.setCookie(url, "KindergartenId=" + AppUtils.initLogin().avatar);
        cookieManager.setCookie(url, "Birthday=" + AppUtils.initLogin().user_id);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void configViews() {
        image_sousuo.setBackgroundResource(R.drawable.share);
        lay_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses one of three cases. If the page supplied metadata (webUrl non-empty),
                // that metadata is shared. Otherwise, if the current address is non-empty and
                // lacks the checked literal, that address is shared with the page title and the
                // fallback image. Otherwise a loading toast is shown.
                if(!webUrl.equals("")){
                    Intent intent=new Intent(WebViewActivity.this,ShareActivity.class);
                    intent.putExtra("share_excerpt", description);
                    intent.putExtra("share_thumb", imgUrl);
                    intent.putExtra("share_title", title);
                    intent.putExtra("share_url", webUrl);
                    startActivity(intent);
                }else if(webView.getUrl() != null && !webView.getUrl().equals("") && !webView.getUrl().contains("shopsite")){
                    Intent intent=new Intent(WebViewActivity.this,ShareActivity.class);
                    intent.putExtra("share_excerpt", wtitle);
                    intent.putExtra("share_thumb", wimgUrl);
                    intent.putExtra("share_title", wtitle);
                    intent.putExtra("share_url", webView.getUrl() );
                    startActivity(intent);
                }else
                    ToastUtils.showShort(WebViewActivity.this,"正在努力加载中...");
            }
        });
        brack_type.setOnClickListener(this);
        // Closes the activity directly, while brack_type first walks back through the page
        // history.
        brack_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.finish();
            }
        });

    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void init(){
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The name local_obj must match the object the script injected in onPageFinished calls.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(this), "local_obj");
        WebViewClient wvc=new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                // Loads every navigation in this same view; returning true cancels the default
                // handling.
                webView.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recomputed at page start so that bridge calls made while another host's page is
                // loading are refused.
                trustedPage = isTrustedUrl(url);
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                trustedPage = isTrustedUrl(url);
                // The title feeds both the header and the share text used when the page gives no
                // metadata.
                wtitle = view.getTitle();
                mTvtitle.setText(view.getTitle());
                // Reads the content of the elements with ids title, description, img and url and
                // passes them to share(). If any is missing the script throws before the call, and
                // the previous page's share values stay in place.
                view.loadUrl("javascript:window.local_obj.share(document.getElementById('title').content,document.getElementById('description').content,document.getElementById('img').content,document.getElementById('url').content);");
            }
        };
        webView.loadUrl(url);
        // 设置Web视图
        webView.setWebViewClient(wvc);
        MyWebChromeClient chromeClient = new MyWebChromeClient();
        chromeClient.setListen(this);
        webView.setWebChromeClient(chromeClient);
    }

    /**
     * True only when the page host equals the host of the starting url, ignoring case. Hosts a.b
     * and A.B match, x.a.b does not. A null url, null page url or unparsable host gives false.
     */
    private boolean isTrustedUrl(String pageUrl) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return pageUrl != null && host != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    /**
     * WebChromeClient hooks for file inputs; the old-style callback takes one Uri and the Android
     * 5 one takes an array.
     */
    @Override
    public void fileChose(ValueCallback<Uri> uploadMsg) {
        openFileChooserImpl(uploadMsg);
    }

    @Override
    public void fileChose5(ValueCallback<Uri[]> uploadMsg) {
        openFileChooserImplForAndroid5(uploadMsg);
    }

    @Override
    public void onfind(String prompt) {

    }

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        // Stops onResume from reloading when the picker returns, since a reload would discard the
        // page that waits on mUploadMessage.
        iscookie = false;
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        iscookie = false;
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    /**
     * Presenter reply to the getUserInfo request made by do_pay. The wallet balance is saved for
     * the ADDRESS path. When do_address is "0" the payment screen opens directly. Otherwise the
     * address screen opens first, and its result leads to payment.
     */
    @Override
    public void onUseInfo(Login login) {
        this.login = login.money;
        if(webViewDetial.do_address.equals("0")){
            Intent intent = new Intent(this , PlayMonenyActivity.class);
            intent.putExtra("moeny" , webViewDetial.money).putExtra("diy_id" , webViewDetial.diy_id)
                    .putExtra("post_type" , webViewDetial.post_type).putExtra("wallt_moeny" , login.money)
                    .putExtra("bill_type" , webViewDetial.bill_type).putExtra("diy_model" , webViewDetial.diy_model)
                    .putExtra("peak_message" , webViewDetial.diy_title)
                    .putExtra("diy_num" , webViewDetial.diy_num);
            startActivityForResult(intent, PAY_MOENY);
        }else{
            Intent intent = new Intent(this , AddressActivity.class);
            intent.putExtra("isfinsh" , true);
            startActivityForResult(intent , ADDRESS);
        }

    }

    @Override
    public void onRecharge(RegisterDetial data) {

    }

    @Override
    public void showappUpdate(FousDetial data) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    /**
     * Bridge object exposed to page scripts as local_obj; its methods run off the UI thread.
     */
    final class InJavaScriptLocalObj {

        private Context context;
        public InJavaScriptLocalObj(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void call(String tel){
            // Refused unless the current page's host matches the starting url.
            if (!trustedPage) return;
            Uri uri = Uri.parse("tel:" + tel);
            Intent intent = new Intent(Intent.ACTION_CALL , uri);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goto_login() {
            // Not gated by host. It sets iscookie so that returning from the sign-in screen
            // reseeds cookies and reloads.
            iscookie = true;
            login();
        }

        @JavascriptInterface
        public void goto_share(
                String title,
                String description,
                String imgUrl,
                String webUrl
        ) {
            if (!trustedPage) return;
            iscookie = false;
            Intent intent=new Intent(WebViewActivity.this,ShareActivity.class);
            intent.putExtra("share_excerpt", description);
            intent.putExtra("share_thumb", imgUrl);
            intent.putExtra("share_title", title);
            intent.putExtra("share_url", webUrl);
            startActivity(intent);
        }

        @JavascriptInterface
        public void share(String t,String html,String img,String url){
            description=html;
            imgUrl=img;
            title=t;
            webUrl = url;

        }

        @JavascriptInterface
        public void do_pay(String content){
            if (!trustedPage) return;
            // Replaces the whole payment description with the parsed JSON, then asks the presenter
            // for user info; the flow continues in onUseInfo.
            webViewDetial = AppUtils.initGson().fromJson(content ,WebViewDetial.class);
            mPresenter.getUserInfo(AppUtils.initLogin().user_id);
        }

    }

    private void login() {
        Log.i("-->>login","打开登录界面");
        Intent intent = new Intent(this , SigninActivity.class);
        intent.putExtra("islogin" , true);
        startActivity(intent);
    }

    /**
     * Back walks the page history first. At the first page it optionally opens MainActivity when
     * flag is set, then finishes; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK)){
            if(flag){
                Intent intent = new Intent(this,MainActivity.class);
                startActivity(intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.brack_type:
                if (webView.canGoBack()) {
                    webView.goBack();
                }else{
                    if(flag){
                        Intent intent = new Intent(this,MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
                break;
        }
    }

    @Override
    public void finish() {
        // Strips the window's views before finishing, which detaches the web view from the window.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The web view is stopped and destroyed before super.onDestroy, and the presenter is
        // detached only afterwards.
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling or returning no data delivers null. The callback is still answered so the
        // page's file input is released.
        if(requestCode==FILECHOOSER_RESULTCODE){
            if (null == mUploadMessage) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }else if(requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5){
            if (null == mUploadMessageForAndroid5) return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                // The Android 5 callback receives an empty array rather than null when nothing was
                // picked.
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }else if(requestCode == PAY_MOENY){
            Log.i("PAY_MOENY","PAY_MOENY:" +webViewDetial.goto_url);
            if(webViewDetial.goto_url != null && !webViewDetial.goto_url.equals("")){
                Intent intent = new Intent(this ,WebViewActivity.class);
                intent.putExtra("url" , webViewDetial.goto_url);
                intent.putExtra("flag" , true);
                startActivity(intent);
                finish();
            }
        }else if(requestCode == ADDRESS){
            // Runs whatever the address screen returned. It opens payment with the balance saved
            // in onUseInfo, and the payment result comes back through PAY_MOENY.
            Intent intent = new Intent(this ,PlayMonenyActivity.class);
            intent.putExtra("moeny" , webViewDetial.money).putExtra("diy_id" , webViewDetial.diy_id)
                    .putExtra("post_type" , webViewDetial.post_type).putExtra("wallt_moeny" , login)
                    .putExtra("bill_type" , webViewDetial.bill_type).putExtra("diy_model" , webViewDetial.diy_model)
                    .putExtra("peak_message" , webViewDetial.diy_title)
                    .putExtra("diy_num" , webViewDetial.diy_num);
            startActivityForResult(intent, PAY_MOENY);
        }
    }
}
