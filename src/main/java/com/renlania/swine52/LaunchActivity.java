/*
 * Shows a full-screen launch image for up to five seconds, then opens the welcome screen on first
 * launch or the main screen afterwards. The delayed runnable, a tap on next and a return from the
 * ad page all lead to toMain, whose flag lets the hand-off happen only once. The presenter
 * supplies the ad image and link through showAdImage, and a tap on the image opens that link and
 * cancels the timer.
 */
package com.renlania.swine52;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.WebViewActivity;
import com.renlania.swine52.aizhubao.activity.WelcomeActivity;
import com.renlania.swine52.aizhubao.contract.LaunchContract;
import com.renlania.swine52.aizhubao.presenter.LaunchPresenter;
import com.renlania.swine52.commper.DaggerMainComponent;
import com.renlania.swine52.util.SharedPreferencesUtil;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchActivity extends AppCompatActivity implements LaunchContract.View{
    private final static String TAG = "LaunchActivity";
    @Bind(R.id.launch)
    ImageView launch;
    @Bind(R.id.next)
    TextView next;

    /**
     * Delay in milliseconds before the automatic hand-off, so 5000 means five seconds.
     */
    private int sleepTime = 5000;
    /**
     * Stays empty until showAdImage reads ad_url, and while it is empty a tap on the image does
     * nothing.
     */
    private String adUrl="";
    /**
     * Set once navigation has started or the activity is destroyed, so any later call to toMain
     * does nothing.
     */
    private boolean flag=false;
    /**
     * Set when the ad page was opened, so onResume can finish the hand-off when the user comes
     * back.
     */
    private boolean qiStart=false;
    private Runnable runnable;

    @Inject
    public LaunchPresenter mPresenter;

    private synchronized void toMain(){
        if(!flag){
            flag=true;
            Intent intent;
            // The stored flag reads as true when it has never been saved, so only the first launch
            // reaches WelcomeActivity, and both branches store false.
            if(SharedPreferencesUtil.getInstance().getBoolean("isFirstOpen",true)){
                intent=new Intent(LaunchActivity.this, WelcomeActivity.class);
                SharedPreferencesUtil.getInstance().putBoolean("isFirstOpen",false);
            }else{
                SharedPreferencesUtil.getInstance().putBoolean("isFirstOpen",false);
                intent=new Intent(LaunchActivity.this, MainActivity.class);
            }
            startActivity(intent);
            finish();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Posting without a delay sends the user on as soon as they come back from the ad page.
        if(qiStart){
            next.post(runnable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The views must be bound and the presenter injected before initDatas and configViews run,
        // because those methods use next and mPresenter.
        ButterKnife.bind(this);
        DaggerMainComponent
                .builder()
                .appComponent(MyApp.getsInstance().getAppComponent())
                .build()
                .inject(this);
        initDatas();
        configViews();
    }

    public int getLayoutId() {
        // The full-screen flags are set here because this call runs before setContentView installs
        // the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        return R.layout.activity_launch;
    }


    public void initDatas() {
        runnable = new Runnable() {
            public void run() {
                toMain();
            }
        };
        next.postDelayed(runnable, sleepTime);
    }

    public void configViews() {
        mPresenter.attachView(this);
        mPresenter.getLaunchImage();
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMain();
            }
        });
        launch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launch.post(new Runnable() {
                    @Override
                    public void run() {
                        // Cancelling the timer keeps toMain from firing while the ad page is open.
                        if (!adUrl.equals("") && adUrl != null) {
                            qiStart = true;
                            next.removeCallbacks(runnable);
                            Intent intent=new Intent(LaunchActivity.this, WebViewActivity.class);
                            intent.putExtra("url",adUrl);
                            intent.putExtra("flag",true);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void showAdImage(JSONObject json) {
        try {
            JSONObject jsonObject ;
            // A missing data or ad_small_pic key throws before adUrl is set, which leaves taps on
            // the image doing nothing, and next is shown either way.
            jsonObject=json.getJSONObject("data");
            if(launch!=null){
                Glide.with(MyApp.getsInstance()).load(jsonObject.getString("ad_small_pic")).into(launch);
            }
            adUrl = jsonObject.getString("ad_url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(next!=null){
            next.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        // Stops a runnable that is still queued from navigating after the activity is destroyed.
        flag=true;
        if(Util.isOnMainThread() && !this.isFinishing()){
            Glide.with(this).pauseRequests();
        }
        next.removeCallbacks(runnable);
        ButterKnife.unbind(this);
    }
}
