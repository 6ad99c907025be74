/*
 * Shows a paged, refreshable list of experts that can be narrowed by one category filter.
 * initDatas attaches the injected presenter, sets up the list adapter and asks for page 1; the
 * presenter answers through showExpertList, showError and complete. The page counter start is
 * shared with the base class: showExpertList resets it on a refresh and advances it after each
 * delivered page, and onLoadMore asks for that page. A category picked in ExpertTypeActivity comes
 * back through onActivityResult, which keeps one filter field set and reloads page 1. The screen
 * also drives play, pause and close of the bottom audio bar.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.adapter.ExpertListAdapter;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.ExpertContract;
import com.renlania.swine52.aizhubao.presenter.ExpertPresenter;
import com.renlania.swine52.base.BaseRVActivity;
import com.renlania.swine52.bean.ExpertDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;

import java.util.List;

import javax.inject.Inject;

public class ExpertActivity extends BaseRVActivity<ExpertDetial.DataBean.PostListsBean> implements ExpertContract.View {

    /**
     * Request code used to start ExpertTypeActivity; onActivityResult checks for it before reading
     * the chosen category.
     */
    private   static final int DATA = 2;
    @Inject
    public ExpertPresenter mPresenter;

    /**
     * The four filter values are sent with every list request. They start empty, and
     * onActivityResult sets one of them and empties the other three.
     */
    private String expert_celebrity = "";
    private String expert_field = "";
    private String expert_genre = "";
    private String expert_service = "";

    @Bind(R.id.type_name_expert)
    TextView type_name_expert;

    @Bind(R.id.text_title)
    TextView title;
    @Override
    public int getLayoutId() {
        return R.layout.activity_expert;
    }

    @Override
    public void initDatas() {

        // The presenter is attached before onRefresh sends the first request, because its replies
        // come back through this view.
        mPresenter.attachView(this);
        initAdapter(ExpertListAdapter.class, true, true, R.color.common_divider_narrow, 1);
        onRefresh();

    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
    }

    /**
     * If a player exists, the button gets the opposite icon to the current playback state, and an
     * "ACTION_BF" broadcast is sent in both branches. With no player yet, the current index is
     * prepared instead.
     */
    protected void onMusiclisten() {
        super.onMusiclisten();
        //播放音频文件
        if (mMediaPlayer!=null){
            if(mMediaPlayer.isPlaying()){
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);

            }else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }
        }else {
            //第一次播放
            if (Bimp.index==-1){
                Bimp.index++;
            }
            prepare(Bimp.index);
        }
    }

    protected void onMusicclose() {
        super.onMusicclose();
        // The player is released before the bottom bar is hidden.
        release();
        bottmo_rel.setVisibility(View.GONE);
    }

    public static void startActivity(Context context){
        context.startActivity(new Intent(context,ExpertActivity.class));
    }

    /**
     * Opens the category picker for a result under DATA; the choice is applied in
     * onActivityResult.
     */
    public void onType(View view){
        Intent intent=new Intent(this,ExpertTypeActivity.class);
        startActivityForResult(intent,DATA);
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
        // A refresh always asks for page 1 with the current filters, whatever start holds.
        mPresenter.getExpertList("",1,expert_celebrity,expert_field,expert_genre,expert_service);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for the page held in start, which showExpertList keeps one past the last page
        // added.
        mPresenter.getExpertList("",start,expert_celebrity,expert_field,expert_genre,expert_service);
    }

    @Override
    public void configViews() {
        title.setText("专家");
        type_name_expert.setText("全部");
    }

    public void toBack(View view){
        finish();
    }

    @Override
    public void onItemClick(int position, View v) {
        // Opens the detail screen for the tapped expert. Its expert_path_name is passed as the
        // "path_name" extra that ExpertDetiaclActivity reads in onRefresh.
        ExpertDetiaclActivity.startActivity(this,mAdapter.getItem(position).expert_path_name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops the presenter from calling back into a destroyed activity.
        mPresenter.detachView();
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
    public void showExpertList(List<ExpertDetial.DataBean.PostListsBean> list, boolean isRefresh) {

        // Trace: a refresh clears the list, sets start to 1, adds page 1 and leaves start at 2.
        // The next onLoadMore asks for page 2, and after it arrives start is 3.
        if (isRefresh){
            mAdapter.clear();
            start=1;
        }
        mAdapter.addAll(list);
        start++;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the DATA request is handled; the label shows the returned
        // "type_name".
        if (resultCode==RESULT_OK&&requestCode==DATA){
            type_name_expert.setText(data.getExtras().getString("type_name"));

            // The "type" extra picks which filter takes the returned "id"; the other three are
            // emptied so only one filter applies. A type matching no case leaves all four
            // unchanged, but the list is still reloaded.
            switch (data.getExtras().getString("type")){
                case "expert_celebrity":
                    expert_celebrity=data.getExtras().getString("id");
                    expert_field = "";
                    expert_genre = "";
                    expert_service = "";
                    break;
                case "expert_field":
                    expert_field=data.getExtras().getString("id");
                    expert_celebrity = "";
                    expert_genre = "";
                    expert_service = "";
                    break;
                case "expert_genre":
                    expert_genre=data.getExtras().getString("id");
                    expert_field = "";
                    expert_celebrity = "";
                    expert_service = "";
                    break;
                case "expert_service":
                    expert_service=data.getExtras().getString("id");
                    expert_field = "";
                    expert_celebrity = "";
                    expert_genre = "";
                    break;
            }
            // Reloads page 1 through the presenter directly, with the filters just set.
            mPresenter.getExpertList("",1,expert_celebrity,expert_field,expert_genre,expert_service);
        }
    }
}
