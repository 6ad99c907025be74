/*
 * Shows a paged list of question posts for one class, loaded through an injected AskPresenter and
 * drawn with AskAdpter in the base class's list. Callers pass class_id and an isflag flag through
 * startActivity; initDatas reads them, sets the bottom button text, attaches the presenter and
 * triggers the first refresh. The presenter answers through showAskList, showError and complete,
 * and the start field tracks the next page to request. With the flag set, the button opens
 * QuestionsActivity, and a successful return from it reloads the list.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.AskAdpter;
import com.renlania.swine52.aizhubao.contract.AskContract;
import com.renlania.swine52.aizhubao.presenter.AskPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.AskDetiacl;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.DialigUtil;

import java.util.List;

import javax.inject.Inject;

public class AskActivity extends BaseRVActivity<AskDetiacl.DataBean.PostListsBean> implements AskContract.View {

    @Inject
    public AskPresenter mPresenter;
    @Bind(R.id.lay_Playlist)
    RelativeLayout lay_Playlist;
    @Bind(R.id.text1)
    TextView text1;
    /**
     * Screen height as returned by DialigUtil; configViews sets the list panel to this minus 350.
     */
    private int screenH;
    private String class_id;
    private static final int QUESTIONS = 1;
    /**
     * Chooses what toask does: open the question form when true, close this screen when false;
     * overwritten from the "isflag" extra in initDatas.
     */
    private boolean isflay = true;

    @Override
    public int getLayoutId() {
        return R.layout.layout_liveask;
    }

    /**
     * Request code QUESTIONS lets onActivityResult recognise the return from QuestionsActivity.
     */
    public void toask(View view) {
        if (isflay) {
            Intent intent = new Intent(this, QuestionsActivity.class);
            intent.putExtra("class_id", class_id);
            startActivityForResult(intent, QUESTIONS);
        } else {
            finish();
        }
    }

    public static void startActivity(Context context, String class_id, boolean isflag) {
        context.startActivity(new Intent(context, AskActivity.class).putExtra("class_id", class_id).putExtra("isflag", isflag));
    }

    @Override
    public void initDatas() {
        // getExtras() is dereferenced directly, so the activity must be started with extras, as
        // startActivity does.
        class_id = getIntent().getExtras().getString("class_id");
        DialigUtil.getScreenSize(this);
        screenH = DialigUtil.screenHi(this);
        isflay = getIntent().getExtras().getBoolean("isflag");
        if (isflay) {
            text1.setText("提问");
        } else {
            text1.setText("关闭");
        }
        initData();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    public void toBack(View view) {
        finish();
    }

    private void initData() {
        mPresenter.attachView(this);
        initAdapter(AskAdpter.class, true, true, R.color.common_divider_narrow, 1);
        onRefresh();
    }

    @Override
    public void configViews() {
        ViewGroup.LayoutParams params = lay_Playlist.getLayoutParams();
        // With a screen height of 1920 the panel becomes 1570 tall.
        params.height = screenH - 350;
        lay_Playlist.setLayoutParams(params);
        lay_Playlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == QUESTIONS) {
            onRefresh();
        }
    }

    @Override
    public void onItemClick(int position, View v) {

    }

    @Override
    public void showAskList(List<AskDetiacl.DataBean.PostListsBean> list, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.clear();
            // A refresh resets paging: start becomes 1, then 2 after the add below, so the next
            // onLoadMore asks for page 2.
            start = 1;
        }
        mAdapter.addAll(list);
        start++;
    }

    @Override
    public void showQueList() {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Refresh always asks for page 1, whatever start currently holds.
        mPresenter.getAskList(class_id, 1);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the page held in start, which showAskList advances after each delivery.
        mPresenter.getAskList(class_id, start);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void showError() {
        loaddingError();
    }

    @Override
    public void complete() {
        // Stops the pull-to-refresh indicator once the presenter reports the request finished.
        mRecyclerView.setRefreshing(false);
    }

}
