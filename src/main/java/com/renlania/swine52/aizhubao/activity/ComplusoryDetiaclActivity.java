/*
 * Shows one course's detail page: a banner sized to the screen width, an HTML body in a WebView,
 * and favourite, share, comment and media buttons. initDatas reads the "name" extra and asks the
 * injected presenter for the course. The presenter answers through showComplusoryDetiacl, which
 * stores the result in the static detiaclDetial. The share, comment and favourite handlers read
 * that field and only show a loading toast while it is still null. A favourite toggle comes back
 * through showHertCom, which redraws only the favourite icon and text colour.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.contract.ComplusoryDetiaclContract;
import com.renlania.swine52.aizhubao.presenter.ComplusoryDetiaclPresenter;
import com.renlania.swine52.bean.ComplusoryDetiaclDetial;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

public class ComplusoryDetiaclActivity extends BaseActivity implements ComplusoryDetiaclContract.View {

    private String name;

    @Bind(R.id.compulsory_avar)
    ImageView compulsory_avar;
    @Bind(R.id.html_content)
    WebView html_content;
    @Bind(R.id.image_sousuo)
    ImageView image_sousuo;
    @Bind(R.id.lay_sousuo_all)
    RelativeLayout lay_sousuo;
    @Bind(R.id.favor_image)
    ImageView favor_image;
    @Bind(R.id.favor_text)
    TextView favor_text;
    /**
     * Static, so one value is shared by every instance of this activity. It stays null from the
     * start of initDatas until the presenter delivers the course.
     */
    public static ComplusoryDetiaclDetial.DataBean detiaclDetial;

    public void onmusic(View v) {
        MusicActivity.startActivity(this);
    }

    public void onvideo(View v) {
        CompulsroyVideoActivity.startActivity(this);
    }

    public void onnotes(View v) {
        NotesActivity.startActivity(this);
    }

    public void onstudytime(View v) {
        StudyTimeActivity.startActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complusory_detiacl;
    }

    @Override
    public void initDatas() {
        // Keeps the banner at a 365:750 height-to-width ratio. For example, a 1080-pixel-wide
        // window gives 1080*365/750 = 525 after integer division.
        ViewGroup.LayoutParams layoutParams = compulsory_avar.getLayoutParams();
        layoutParams.height = (DensityUtil.getWindowWidth(mContext) * 365) / 750;
        compulsory_avar.setLayoutParams(layoutParams);
        name = getIntent().getExtras().getString("name");
        mPresenter.attachView(this);
        // Clears any course left by an earlier instance, so the handlers wait for this screen's
        // response instead of acting on the wrong class_id.
        detiaclDetial = null;
        mPresenter.getComplusoryDetiacl(name);
    }

    public void onfavorite(View v) {
        // An empty user id opens the sign-in screen with islogin set to false and request code
        // TO_SIGNIN. Only a signed-in user with loaded detail reaches the presenter's favourite
        // toggle.
        if (AppUtils.initLogin().user_id.equals("")) {
            ToastUtils.showShort(this, "您还没登录");
            Intent intent = new Intent(ComplusoryDetiaclActivity.this, SigninActivity.class);
            intent.putExtra("islogin", false);
            startActivityForResult(intent, TO_SIGNIN);
        } else if (detiaclDetial != null) {
            // The class_id and the model "course" are the same pair onComment passes to
            // CommentActivity.
            mPresenter.onHertCom(detiaclDetial.class_id, "course");
        } else {
            ToastUtils.showShort(this, "正在努力加载中...");
        }
    }

    @Inject
    public ComplusoryDetiaclPresenter mPresenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build().inject(this);
    }

    @Override
    public void configViews() {
        image_sousuo.setBackgroundResource(R.drawable.share);
        lay_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share screen gets four values from the loaded course's share block. Before
                // the course arrives, the click only shows a toast.
                if (detiaclDetial != null) {
                    Intent intent = new Intent(ComplusoryDetiaclActivity.this, ShareActivity.class);
                    intent.putExtra("share_excerpt", detiaclDetial.share.share_excerpt);
                    intent.putExtra("share_thumb", detiaclDetial.share.share_thumb);
                    intent.putExtra("share_title", detiaclDetial.share.share_title);
                    intent.putExtra("share_url", detiaclDetial.share.share_url);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(ComplusoryDetiaclActivity.this, "正在努力加载中...");
                }
            }
        });
    }


    public void onComment(View v) {
        if (detiaclDetial == null) {
            ToastUtils.showShort(this, "正在努力加载中...");
            return;
        }
        Intent intent = new Intent(ComplusoryDetiaclActivity.this, CommentActivity.class);
        intent.putExtra("mColumn", detiaclDetial.class_id);
        intent.putExtra("model", "course");
        startActivity(intent);
    }

    @Override
    public void complete() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showComplusoryDetiacl(ComplusoryDetiaclDetial.DataBean detiacl) {
        detiaclDetial = detiacl;
        Glide.with(mContext)
                .load(detiacl.class_banner)
                .placeholder(R.drawable.new_slial)
                .into(compulsory_avar);

        // An is_favorite of "0" selects the required_collect icon with the main colour. Any other
        // value selects icon_atten_after with bg_readhit. showHertCom uses the same mapping.
        if (detiacl.is_favorite.equals("0")) {
            favor_image.setBackgroundResource(R.drawable.required_collect);
            favor_text.setTextColor(getResources().getColor(R.color.app_maincolor));
        } else {
            favor_image.setBackgroundResource(R.drawable.icon_atten_after);
            favor_text.setTextColor(getResources().getColor(R.color.bg_readhit));
        }

        // With a null base URL, class_content is rendered as a self-contained UTF-8 HTML string.
        html_content.loadDataWithBaseURL(null, detiacl.class_content, "text/html", "utf-8", null);
    }

    @Override
    public void showHertCom(FousDetial.DataBean dataBean) {
        if (dataBean.is_favorite.equals("0")) {
            favor_image.setBackgroundResource(R.drawable.required_collect);
            favor_text.setTextColor(getResources().getColor(R.color.app_maincolor));
        } else {
            favor_image.setBackgroundResource(R.drawable.icon_atten_after);
            favor_text.setTextColor(getResources().getColor(R.color.bg_readhit));
        }
    }

    private static final int TO_SIGNIN = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Releases the WebView's resources before the activity finishes.
     */
    public void toBack(View v) {
        if (html_content != null) {
            html_content.destroy();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after destroy makes the null checks here and in toBack skip the
        // WebView on any later call.
        if (html_content != null) {
            html_content.destroy();
            html_content = null;
        }
        mPresenter.detachView();
    }
}
