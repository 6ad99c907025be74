/*
 * Shows a form for applying to open a live stream, with a name field, a phone field and a create
 * button. initDatas attaches the presenter and sets up the button. The button checks the input and
 * passes it to the presenter's getQueList. When the presenter reports back through showQueList,
 * both fields are cleared. The presenter is detached in onDestroy.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.AskContract;
import com.renlania.swine52.aizhubao.presenter.CreateLivePresenter;
import com.renlania.swine52.bean.AskDetiacl;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.CommonUtil;
import com.renlania.swine52.view.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**申请开通直播
 */
public class CreateLiveActivity  extends BaseActivity implements AskContract.View {
    @Inject
    public CreateLivePresenter mPresenter;
    @Bind(R.id.txt_nch)
    EditText txt_nch;
    @Bind(R.id.txt_des)
    EditText txt_des;
    @Bind(R.id.but_create)
    Button but_create;
    @Bind(R.id.text_title)
    TextView text_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_live;
    }

    @Override
    protected void onResume() {
        super.onResume();
        initUI();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // When a player exists, the play button is switched to match the playing state and
        // "ACTION_BF" is broadcast. Without a player, the track at Bimp.index is prepared, with -1
        // first raised to 0.
        if(mMediaPlayer!=null){
            if(mMediaPlayer.isPlaying()){
                bottom_play.setBackgroundResource(R.drawable.bottom_play);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }else {
                bottom_play.setBackgroundResource(R.drawable.bottom_pause);
                Intent intent = new Intent("ACTION_BF");
                sendBroadcast(intent);
            }
        }else{
            if(Bimp.index==-1){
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
    public void initDatas() {
        // Attaching the presenter here, before the click listener exists, means a submission
        // always has a view to report back to.
        mPresenter.attachView(this);

        but_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when txt_des passes CommonUtil.checkPhoneNum and
                // txt_nch is not empty. The name is checked untrimmed, so a name of only spaces
                // passes. The phone is trimmed before sending, and the phone is passed first, then
                // the name.
                if(CommonUtil.checkPhoneNum(txt_des.getText().toString())&&!txt_nch.getText().toString().equals("")){
                    mPresenter.getQueList(txt_des.getText().toString().trim(),txt_nch.getText().toString());
                }else{
                    // One toast covers both failures, a bad phone number or an empty name.
                    ToastUtils.showShort(CreateLiveActivity.this,"手机号码有误,请重新输入或用户名不能为空");
                }
            }
        });
    }
    public void toBack(View view){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent.builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        text_title.setText("公开课直播功能开通申请");
    }

    @Override
    public void showAskList(List<AskDetiacl.DataBean.PostListsBean> list, boolean isRefresh) {

    }

    @Override
    public void showQueList() {
        // Both fields are emptied after the presenter's result, ready for a new entry.
        txt_des.setText("");
        txt_nch.setText("");
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }
}
