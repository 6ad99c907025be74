/*
 * Lets the user pick an expert category and hands the choice back to the screen that launched it.
 * In initDatas the presenter is attached before it is asked for the list. The view callbacks then
 * fill the recycler view and stop the refresh spinner. The adapter's click listener is static on
 * the adapter class, so it is set in configViews and cleared in onDestroy. The bottom music bar
 * shares the player from the base class and the static Bimp.index.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.ExpertTypeAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.ExpertTypeContract;
import com.renlania.swine52.aizhubao.presenter.ExpertTypePresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.ExpertTypeDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

public class ExpertTypeActivity extends BaseRVActivity<ExpertTypeDetial.DataBean> implements ExpertTypeContract.View,ExpertTypeAdapter.OnItemClickLitener {
    @Inject
    public ExpertTypePresenter mPresenter;
    @Bind(R.id.text_title)
    TextView title;


    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }



    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        initAdapter(ExpertTypeAdapter.class, false,false, R.color.common_divider_narrow, 1);
        mRecyclerView.removeAllItemDecoration();
        mPresenter.getExpertTypeList();

    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();

    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // Both branches send the same ACTION_BF broadcast. Only the bottom icon differs, and it is
        // chosen from the player's state before the broadcast is sent.
        if (mMediaPlayer != null){
            if (mMediaPlayer.isPlaying()){//判断音乐是否在播放
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }

        }else{

            // With no player yet, -1 means no track has been chosen, so it is raised to 0. For
            // example, index -1 becomes 0 and prepare(0) loads the first track.
            if (Bimp.index == -1){
                Bimp.index++;
            }
            prepare(Bimp.index);
        }
    }

    @Override
    protected void onMusicclose() {
        super.onMusicclose();
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // This ignores the appComponent argument and builds from MyApp's instance instead, which
        // injects mPresenter.
        DaggerContentComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        title.setText("专家分类");
        // The listener is a static field on the adapter class, so this screen must remove itself
        // when it is destroyed.
        ExpertTypeAdapter.setOnItemClickLitener(this);
    }

    public void toBack(View view) {
        finish();
    }




    /**
     * This overload does nothing; a selection is handled by the three-string onItemClick at the
     * end of the class.
     */
    @Override
    public void onItemClick(int position, View v) {
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the adapter class would keep the finished activity reachable through its
        // static listener.
        ExpertTypeAdapter.setOnItemClickLitener(null);
        mPresenter.detachView();
    }




    @Override
    public void showExpertTypeList(List<ExpertTypeDetial.DataBean> list) {
        // Each result replaces the whole list rather than adding to it.
        mAdapter.clear();
        mAdapter.addAll(list);

    }

    @Override
    public void showError() {
        loaddingError();
    }



    @Override
    public void complete() {
        mRecyclerView.setRefreshing(false);
    }

    /**
     * The launching intent is reused as the result data. The caller receives "type", "id" (the
     * position string) and "type_name" with RESULT_OK, then the screen closes.
     */
    @Override
    public void onItemClick(String string,String position,String type_name) {
        Intent intent=getIntent();
        intent.putExtra("type",string);
        intent.putExtra("id",position);
        intent.putExtra("type_name",type_name);
        setResult(RESULT_OK,intent);
        finish();
    }
}
