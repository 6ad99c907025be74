/*
 * Edits one text field of the stored Login profile, either the nickname or the signature, as
 * chosen by the "type" extra. The Login object is read from preferences under "islogin", and its
 * current value fills the edit box. A tap on the top container sends the text to the presenter.
 * When the presenter reports success through onfind, the value is written into the same Login
 * object, saved back under "islogin", and the screen finishes with RESULT_OK.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.EditUserInfoContract;
import com.renlania.swine52.aizhubao.presenter.EditUserInfoPresenter;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerLoginComponent;
import com.renlania.swine52.util.SharedPreferencesUtil;

import javax.inject.Inject;

/**
 * 编辑用户信息
 */

public class EditUserInfoActivity extends BaseActivity implements EditUserInfoContract.View {

    @Inject
    public EditUserInfoPresenter mPresenter;

    @Bind(R.id.lay_sousuo_all)
    RelativeLayout lay_sousuo;
    @Bind(R.id.edt_comment)
    EditText edtComment;
    @Bind(R.id.text_title)
    TextView title;
    /**
     * Either "nicename" or "signature". Any other value leaves the title and box as they are, and
     * onfind then saves the Login object unchanged.
     */
    private String type;
    TextView mSubmit;
    private Login login;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_userinfo;
    }

    @Override
    public void initDatas() {
        initUI();
        mPresenter.attachView(this);
        // The edit box is filled from this object, so a user must already be saved under
        // "islogin".
        login = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
        // The starting intent must carry extras that include "type". Without extras, getExtras
        // returns null and this line throws.
        type = this.getIntent().getExtras().getString("type");
        if ("nicename".equals(type)) {
            title.setText("昵称");
            edtComment.setText(login.user_name);
        } else if ("signature".equals(type)) {
            title.setText("修改介绍");
            edtComment.setText(login.signature);
        }
        // The label has no listener of its own. Submission is wired on the container in
        // configViews.
        mSubmit = new TextView(this);
        mSubmit.setText("提交");
        mSubmit.setTextSize(16);
        mSubmit.setRight(32);
        lay_sousuo.addView(mSubmit);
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
        super.onMusicclose();
        release();
        bottmo_rel.setVisibility(View.GONE);
    }


    public void toBack(View view) {
        finish();
    }
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        lay_sousuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input that is empty or only whitespace is ignored, but the text that is sent is
                // not trimmed.
                if (edtComment.getText().toString().trim().length()>0){
                    mPresenter.doUpdateUserInfo(login.user_id,type,edtComment.getText().toString());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches so that a late presenter callback does not reach a finished screen.
        mPresenter.detachView();
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void onfind(String content) {

        // The value is read from the edit box again rather than from content, so it matches what
        // was sent if the box has not changed since.
        if (type.equals("nicename")){
            login.user_name = edtComment.getText().toString();
        }else if (type.equals("signature")){
            login.signature = edtComment.getText().toString();
        }
        // Saves the whole Login object back under the same key it was read from.
        SharedPreferencesUtil.getInstance().putObject("islogin", login);
        Intent intent = new Intent();
        // The intent carries no extras, so only the result code tells the caller what happened.
        setResult(RESULT_OK, intent);
        finish();
    }
}
