/*
 * Signs a user in either with a mobile number and password or through QQ, WeChat or Weibo
 * authorization, handing each request to the injected LoginPresenter. The social path runs in two
 * steps: the first listener keeps the token lifetime and asks for the profile, and the second
 * passes the profile and that lifetime to the presenter. Opening sign-up or recovery first records
 * the current user id. On return, the result handler closes this screen with RESULT_OK only if a
 * different, non-empty id is stored by then.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.contract.LoginContract;
import com.renlania.swine52.aizhubao.presenter.LoginPresenter;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerLoginComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.CommonUtil;
import com.renlania.swine52.util.MD5Util;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

/**
 * 登录页: mobile and password, or QQ / WeChat / Weibo. A successful sign-in stores the Login under
 * "islogin" and returns RESULT_OK.
 */
public class SigninActivity extends BaseActivity implements LoginContract.View {
    /**
     * Request code for RegisterActivity, matched in onActivityResult.
     */
    private static final int TO_REGISTER = 1;
    @Inject public LoginPresenter mPresenter;
    private EditText phone, pass;
    /**
     * Set only once a social login starts; until then onActivityResult has nothing to forward.
     */
    private UMShareAPI mShareAPI;
    /**
     * Holds the expires_in value from the authorization step until the profile step passes it on.
     * It is null if the platform returned no such key.
     */
    private String expires = "";
    /**
     * Holds the user id from before RegisterActivity opened, compared on return to tell a new
     * login apart from a plain back.
     */
    private String userBefore;

    @Override public int getLayoutId() {
        return R.layout.activity_signin;
    }

    @Override protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override public void initDatas() {
        // Pairs with detachView in onDestroy, and needs mPresenter to be injected already by
        // setupActivityComponent.
        mPresenter.attachView(this);
    }

    @Override public void configViews() {
        ((TextView) findViewById(R.id.text_title)).setText("登录");
        phone = (EditText) findViewById(R.id.signin_phone);
        pass = (EditText) findViewById(R.id.signin_pass);
        findViewById(R.id.signin_but).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(pass.getWindowToken(), 0);
                String mobile = phone.getText().toString().trim();
                String pw = pass.getText().toString().trim();
                // The checks run in order, phone first, so at most one toast shows. The presenter
                // receives the encryptPW result, never the typed password.
                if (!CommonUtil.checkPhoneNum(mobile)) {
                    ToastUtils.showShort(SigninActivity.this, "手机号码有误,请重新输入");
                } else if (pw.equals("")) {
                    ToastUtils.showShort(SigninActivity.this, "密码不能为空");
                } else {
                    mPresenter.getLogin(mobile, MD5Util.encryptPW(pw));
                }
            }
        });
        findViewById(R.id.signin_register).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                toRegister(true);
            }
        });
        findViewById(R.id.signin_forget).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                toRegister(false);
            }
        });
        findViewById(R.id.signin_qq).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onAuthLogin(SHARE_MEDIA.QQ);
            }
        });
        findViewById(R.id.signin_weixin).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onAuthLogin(SHARE_MEDIA.WEIXIN);
            }
        });
        findViewById(R.id.signin_weibo).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onAuthLogin(SHARE_MEDIA.SINA);
            }
        });
    }

    /** isregister true opens sign-up, false password recovery. */
    private void toRegister(boolean isregister) {
        // The snapshot is taken before leaving, so onActivityResult can tell whether the register
        // or recovery screen stored a different user.
        userBefore = AppUtils.initLogin().user_id;
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("isregister", isregister);
        startActivityForResult(intent, TO_REGISTER);
    }

    private void onAuthLogin(SHARE_MEDIA platform) {
        // Kept in the field so onActivityResult can forward platform results to this same API
        // object.
        mShareAPI = UMShareAPI.get(this);
        mShareAPI.doOauthVerify(this, platform, umAuthListener);
    }

    /**
     * Takes a View so it can serve as a click handler. Finishing without setResult leaves the
     * caller with RESULT_CANCELED.
     */
    public void toBack(View view) {
        finish();
    }

    /**
     * Ends both the password path and the social path. The store happens before setResult and
     * finish, so the caller can read the session as soon as the result arrives.
     */
    @Override public void onLogin(Login body) {
        SharedPreferencesUtil.getInstance().putObject("islogin", body);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override public void showError() {
        ToastUtils.showShort(this, "网络异常,请稍后重试");
    }

    @Override public void complete() {

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null unless a social login was started, so a plain register result skips the share API.
        if (mShareAPI != null) {
            mShareAPI.onActivityResult(requestCode, resultCode, data);
        }
        // RegisterActivity answers TO_REQUEST_LOGIN both on back and on success; only a success
        // has stored a new login.
        if (requestCode == TO_REGISTER) {
            // Example: with userBefore null or "" and now "1024", the screen closes with
            // RESULT_OK. An unchanged id or an empty one keeps this screen open.
            String now = AppUtils.initLogin().user_id;
            if (now != null && !now.equals("") && !now.equals(userBefore)) {
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override public void onStart(SHARE_MEDIA share_media) {

        }

        // First step: keeps expires_in, then asks the same API for the profile, whose answer
        // arrives in getUserInfoListener.
        @Override public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            expires = data.get("expires_in");
            mShareAPI.getPlatformInfo(SigninActivity.this, platform, getUserInfoListener);
        }

        @Override public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showShort(SigninActivity.this, "授权失败");
        }

        @Override public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.showShort(SigninActivity.this, "授权取消");
        }
    };

    private UMAuthListener getUserInfoListener = new UMAuthListener() {
        @Override public void onStart(SHARE_MEDIA share_media) {

        }

        @Override public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Second step: hands the profile map, the platform and the saved expires to the
            // presenter.
            mPresenter.getThreeLogin(data, platform, expires);
        }

        @Override public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showShort(SigninActivity.this, "获取用户信息失败");
        }

        @Override public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };
}
