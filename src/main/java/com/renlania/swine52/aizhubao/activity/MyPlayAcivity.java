/*
 * Shows the user's wallet: the balance, plus entry points to red-packet and reward records,
 * transaction history, recharge and withdrawal. Dagger injects mPresenter in
 * setupActivityComponent; initDatas attaches this view and onDestroy detaches it. On each resume,
 * and on each refresh signalled by the scroll view, the screen asks the presenter for the
 * logged-in user's info. The answer arrives in onUseInfo, which rewrites the balance text. The
 * bottom music bar is handled the same way as on the bill screen.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.SetUpContract;
import com.renlania.swine52.aizhubao.presenter.SetUpPresenter;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.view.ListView.MyScrollView;

import javax.inject.Inject;

public class MyPlayAcivity extends BaseActivity implements MyScrollView.OnsetListent, SetUpContract.View {
    @Bind(R.id.lay_namehead)
    RelativeLayout lay_namehead;
    @Bind(R.id.moeny)
    TextView moeny;
    @Bind(R.id.my_red_rl)
    RelativeLayout my_red_rl;
    @Bind(R.id.money_award)
    RelativeLayout money_award;
    @Bind(R.id.tonote)
    RelativeLayout tonote;
    @Bind(R.id.recharge)    //充值
    LinearLayout recharge;
    @Bind(R.id.withdraw)    //提现
    LinearLayout withdraw;
    @Bind(R.id.myscrollview)
    MyScrollView myscrollview;

    /**
     * Null until setupActivityComponent injects it, and every presenter call below depends on that
     * having run first.
     */
    @Inject
    public SetUpPresenter mPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_play_acivity;
    }

    @Override
    public void initDatas() {
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests fresh user info on each resume, using the user_id of the stored login returned
        // by AppUtils.initLogin.
        mPresenter.getUserInfo(AppUtils.initLogin().user_id);
        initUI();
    }

    @Override
    protected void onMusiclisten() {
        super.onMusiclisten();
        // With a player, the button image follows play state and ACTION_BF is broadcast either
        // way. Without one, an index of -1 becomes 0 before prepare.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initDatas.
        mPresenter.detachView();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerContentComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void configViews() {
        // A refresh from the scroll view sends the same user-info request as onResume.
        myscrollview.setOnsetListent(new MyScrollView.OnsetListent() {
            @Override
            public void onUpate() {
                mPresenter.getUserInfo(AppUtils.initLogin().user_id);
            }
        });

        lay_namehead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        my_red_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true opens the red-packet records in MyRpActivity and false opens the reward
                // records.
                MyRpActivity.startActivity(MyPlayAcivity.this,true);
            }
        });
        money_award.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRpActivity.startActivity(MyPlayAcivity.this,false);
            }
        });
        tonote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBillActivity.startActivity(MyPlayAcivity.this);
            }
        });
        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the displayed text, ¥ prefix included, rather than a number; before the
                // first response it is whatever the layout holds.
                RechargeActivity.startActivity(MyPlayAcivity.this,moeny.getText().toString(),true);
            }
        });
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeActivity.startActivity(MyPlayAcivity.this,moeny.getText().toString(),false);
            }
        });
    }

    /**
     * Sends the same request as the scroll listener; this is the activity's own implementation of
     * OnsetListent.
     */
    @Override
    public void onUpate() {
        mPresenter.getUserInfo(AppUtils.initLogin().user_id);
    }

    /**
     * Of the contract callbacks only onUseInfo changes the screen; this one and the ones below do
     * nothing.
     */
    @Override
    public void onfind(String prompt) {

    }

    @Override
    public void onUseInfo(Login login) {
        // Adds the currency sign in front, so a money value of 12.5 shows as ¥12.5.
        moeny.setText("¥"+login.money);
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
}
