/*
 * Share screen that reads title, excerpt, thumbnail, page URL and audio URL from the launching
 * intent. It sizes the share panel to the screen height less 200 and sends the same content to
 * WeChat, WeChat Moments, QQ or Weibo through SharedUtil, changing only the target. Tapping the
 * panel or calling toClose finishes the screen. Activity results are forwarded to the Umeng share
 * API.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.util.DialigUtil;
import com.renlania.swine52.util.SharedUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareActivity extends BaseActivity {
    @Bind(R.id.lay_share_show)
    RelativeLayout shareShow;
    private String share_title;
    private String share_excerpt;
    private String share_thumb;
    private String share_url;
    private String audio_url;
    private int screenH;
    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initDatas() {
        initData();
        DialigUtil.getScreenSize(this);
        screenH=DialigUtil.screenHi(this);
        ViewGroup.LayoutParams params=shareShow.getLayoutParams();
        // The panel height is the screen height minus 200, so a height of 1920 gives 1720.
        params.height=screenH-200;
        shareShow.setLayoutParams(params);
    }

    private void initData() {
        // All five values come from getExtras(), so the intent must carry extras. A missing key
        // leaves that field null.
        share_title = getIntent().getExtras().getString("share_title");
        share_excerpt = getIntent().getExtras().getString("share_excerpt");
        share_thumb = getIntent().getExtras().getString("share_thumb");
        share_url = getIntent().getExtras().getString("share_url");
        audio_url = getIntent().getExtras().getString("audio_url");

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void configViews() {
        // A tap anywhere on the panel closes the screen, the same as toClose.
        shareShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void toClose(View View){
        finish();
    }

    public void toShareWx(View View){
        SharedUtil.showShareUi(this,share_title,share_excerpt,share_thumb,share_url,audio_url, SHARE_MEDIA.WEIXIN);

    }
    public void toShareFr(View View){
        // Same content as toShareWx, but the WEIXIN_CIRCLE target posts to Moments instead of a
        // chat.
        SharedUtil.showShareUi(this,share_title,share_excerpt,share_thumb,share_url,audio_url, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public void toShareQq(View View){
        SharedUtil.showShareUi(this,share_title,share_excerpt,share_thumb,share_url,audio_url, SHARE_MEDIA.QQ);
    }
    public void toShareWb(View View){
        SharedUtil.showShareUi(this,share_title,share_excerpt,share_thumb,share_url,audio_url, SHARE_MEDIA.SINA);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Forwarding lets the Umeng share API receive the results of the screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode,data);
    }
}
