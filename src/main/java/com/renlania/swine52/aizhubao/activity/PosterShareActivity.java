/*
 * Shows a poster picture whose address arrives in the intent, and shares that same address to
 * WeChat chat or WeChat Moments. promote_pic is read in initDatas and used by the image load and
 * both share calls.
 */
package com.renlania.swine52.aizhubao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.util.SharedUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class PosterShareActivity extends BaseActivity {
    @Bind(R.id.poster_image)
    ImageView poster_image;
    @Bind(R.id.poster)
    ImageView poster;
    @Bind(R.id.text_title)
    TextView text_title;


    private String promote_pic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster_share;
    }

    /**
     * Takes a View so it fits the signature of a layout onClick handler; it only closes the
     * screen.
     */
    public void toBack(View v) {
        finish();
    }

    @Override
    public void initDatas() {
        promote_pic = getIntent().getExtras().getString("promote_pic");
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * Both share methods pass the same picture address and differ only in the share target.
     */
    public void onWeiXin(View v) {
        SharedUtil.showShareUi(PosterShareActivity.this, promote_pic,SHARE_MEDIA.WEIXIN);
    }

    public void onPengYou(View v) {
        SharedUtil.showShareUi(PosterShareActivity.this, promote_pic, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void configViews() {
        text_title.setText("分享给好友们");
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(promote_pic).into(poster);
    }


}
