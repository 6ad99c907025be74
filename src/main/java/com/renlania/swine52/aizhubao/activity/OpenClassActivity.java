/*
 * Shows a paged list of open class articles, filtered by strings taken from the launching intent.
 * Refresh and load-more ask OpenClassPresenter for a page. The presenter answers through
 * showVideoList, showError and complete, and the inherited counter start tracks the next page
 * number. The header button opens TypeActivity to pick a category, and the result replaces type_id
 * and the title, then reloads page 1. Item taps open the article only for a logged-in user, and
 * send others to sign-in first. The bottom bar toggles and closes the inherited media player.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.OpenClassListAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.OpenClassContract;
import com.renlania.swine52.aizhubao.presenter.OpenClassPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.HomeDetial;
import com.renlania.swine52.bean.OpclassDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DensityUtil;
import com.renlania.swine52.view.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能：开放课堂文章列表
 */

public class OpenClassActivity extends BaseRVActivity<OpclassDetial.DataBean.PostListsBean> implements OpenClassContract.View {

    @Bind(R.id.text_title)
    TextView title;
    @Bind(R.id.image_sousuo)
    ImageView image_sousuo;
    @Bind(R.id.lay_sousuo_all)
    RelativeLayout lay_sousuo;


    /**
     * These filters are read once in initDatas and passed unchanged with every page request,
     * except type_id, which a category pick overwrites.
     */
    private String post_model;
    private String type;
    private String type_id;
    private String is_debugging;
    private String live_status;
    @Inject
    public OpenClassPresenter mPresenter;
    /**
     * This category list is forwarded to TypeActivity. It starts empty and is replaced by the
     * "listsBeen" extra when type_id or type is non-empty.
     */
    private List<HomeDetial.DataBean.ListsBean> listsBeen = new ArrayList<>();

    /**
     * This is the request code for the category picker, and it must stay different from TO_SIGNIN
     * (1) so onActivityResult can tell the two apart.
     */
    private static int KNOWLEDGE_TYPE = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    /**
     * The list is cast to Serializable, so at runtime it must be a serializable List
     * implementation or the cast throws ClassCastException.
     */
    public static void startActivity(Context context, String type_id, String live_status, String name, String type, String is_debugging, List<HomeDetial.DataBean.ListsBean> listsBeen, String post_model) {
        context.startActivity(new Intent(context, OpenClassActivity.class).putExtra("type_id", type_id).putExtra("live_status", live_status).putExtra("name", name).putExtra("type", type).putExtra("is_debugging", is_debugging).putExtra("post_model", post_model).putExtra("listsBeen", (Serializable) listsBeen));
    }

    /**
     * This overload sends no "listsBeen" extra, yet initDatas still reads that extra when type_id
     * or type is non-empty.
     */
    public static void startActivity(Context context, String type_id, String live_status, String name, String type, String is_debugging, String post_model) {
        context.startActivity(new Intent(context, OpenClassActivity.class).putExtra("type_id", type_id).putExtra("live_status", live_status).putExtra("name", name).putExtra("type", type).putExtra("is_debugging", is_debugging).putExtra("post_model", post_model));
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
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
        // The player is released before the bottom bar is hidden, so the bar never stays visible
        // over a freed player.
        super.onMusicclose();
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    @Override
    public void initDatas() {
        type_id = getIntent().getExtras().getString("type_id");
        live_status = getIntent().getExtras().getString("live_status");
        type = getIntent().getExtras().getString("type");
        is_debugging = getIntent().getExtras().getString("is_debugging");
        post_model = getIntent().getExtras().getString("post_model");
        // A live_status of "n" hides the category button.
        if (live_status.equals("n")) {
            gone(lay_sousuo);
        }
        if (!type_id.equals("") || !type.equals("")) {
            listsBeen = (ArrayList) getIntent().getSerializableExtra("listsBeen");
        }
        mPresenter.attachView(this);
        initAdapter(OpenClassListAdapter.class, true, true, R.color.app_maincolor, 4);
        onRefresh();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always asks for page 1. The empty string fills the sixth argument on every
        // call.
        mPresenter.getOpenClass(type_id, live_status, 1, type, is_debugging, "", post_model);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Load-more asks for page start, which showVideoList advanced after the previous page.
        mPresenter.getOpenClass(type_id, live_status, start, type, is_debugging, "", post_model);
    }

    @Override
    public void configViews() {
        // The search icon is resized to 20.4 × 13.2 dp, converted to pixels for this screen.
        ViewGroup.LayoutParams params = image_sousuo.getLayoutParams();
        params.height = DensityUtil.dip2px(this, 13.2f);
        params.width = DensityUtil.dip2px(this, 20.4f);
        image_sousuo.setLayoutParams(params);
        title.setText(getIntent().getExtras().getString("name"));
        image_sousuo.setBackgroundResource(R.drawable.allitem_red);
        // The picker receives the category list, the current type_id and the state "openclass",
        // and replies under KNOWLEDGE_TYPE.
        lay_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OpenClassActivity.this, TypeActivity.class);
                intent.putExtra("listsBeen", (Serializable) listsBeen);
                intent.putExtra("CurrentItem",type_id);
                intent.putExtra("state","openclass");
                startActivityForResult(intent, KNOWLEDGE_TYPE);
            }
        });
    }

    public void toBack(View view) {
        finish();
    }

    @Override
    public void onItemClick(int position, View view) {
        // An empty user_id counts as logged out. The user is then sent to SigninActivity under
        // TO_SIGNIN instead of to the article.
        if (!AppUtils.initLogin().user_id.equals("")) {
            OpenClassdetialsActivity.startActivity(this, mAdapter.getItem(position).class_path_name, mAdapter.getItem(position).post_model);
        } else {
            ToastUtils.showShort(this, "您还没有登录");
            Intent intent = new Intent(this, SigninActivity.class);
            intent.putExtra("islogin", false);
            startActivityForResult(intent, TO_SIGNIN);
        }
    }

    @Override
    public void showVideoList(List<OpclassDetial.DataBean.PostListsBean> list, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.clear();
            start = 1;
        }
        mAdapter.addAll(list);
        start++;
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after teardown, so it stops calling back into this view.
        mPresenter.detachView();
    }

    private static final int TO_SIGNIN = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // A successful sign-in only redraws the rows. A category pick reads the "name" and "index"
       // extras from data, so data must be non-null then, and reloads from page 1 with the new
       // type_id.
       if (resultCode == RESULT_OK && requestCode == TO_SIGNIN) {
            mAdapter.notifyDataSetChanged();
        } else if (resultCode == RESULT_OK && requestCode == KNOWLEDGE_TYPE) {
            title.setText(data.getStringExtra("name"));
            type_id = data.getStringExtra("index");
            onRefresh();
            mAdapter.notifyDataSetChanged();
        }
    }
}
