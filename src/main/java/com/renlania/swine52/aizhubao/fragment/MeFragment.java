/*
 * Profile tab that shows either the signed-in user's name and avatar or a sign-in prompt, and
 * sends taps to the sign-in, setup, study-time and collection screens. The current Login lives in
 * mLogin. It is read from SharedPreferences under "islogin" when the view is created, read again
 * after an OK activity result or a call to refresh(), and written into the instance state on save.
 * signedOut() chooses between the two states both when drawing the header and when a header or
 * setup row is tapped.
 */
package com.renlania.swine52.aizhubao.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CollectionActivity;
import com.renlania.swine52.aizhubao.activity.MyStudyTimeActivity;
import com.renlania.swine52.aizhubao.activity.SetUpActivity;
import com.renlania.swine52.aizhubao.activity.SigninActivity;
import com.renlania.swine52.aizhubao.base.BaseFragment;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.CircleImageView.CircleImageView;

/**
 * des:    个人
 */
public class MeFragment extends BaseFragment {
    @Bind(R.id.todownload)
    RelativeLayout todownload;
    @Bind(R.id.tocollection)
    RelativeLayout tocollection;
    @Bind(R.id.tosetup)
    RelativeLayout tosetup;
    @Bind(R.id.txt_login)
    TextView txt_login;
    @Bind(R.id.view0)
    View view0;
    @Bind(R.id.user_avatar)
    CircleImageView user_avatar;
    @Bind(R.id.view5)
    View view5;
    /**
     * Holds the current user. refreshUserInfo(), signedOut() and the click handlers all
     * dereference it, so it must be non-null by the time they run.
     */
    private Login mLogin;//用户信息

    /**
     * All three sign-in and setup launches share this code, and onActivityResult does not check
     * it, so any request that returns RESULT_OK causes a reload.
     */
    private static int REQUEST_LOGIN = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On re-creation the stored "islogin" is preferred; the copy saved under "currendTag" is
        // written back only when nothing is stored.
        if (savedInstanceState != null) {
            // 取出saveInstanceState中保存的属性值
            mLogin = (Login) savedInstanceState.getSerializable("currendTag");
            Login stored = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
            if (stored != null) {
                mLogin = stored;
            } else {
                // Nothing is stored, so the copy kept in the bundle becomes the stored value again
                // and later reads of "islogin" agree with mLogin.
                SharedPreferencesUtil.getInstance().putObject("islogin", mLogin);
            }
        } else {
            mLogin = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
            if (mLogin == null) {
                // First launch with nothing stored: a default Login is created and saved so that
                // later reads under "islogin" return an object.
                mLogin = new Login("", "0");
                SharedPreferencesUtil.getInstance().putObject("islogin", mLogin);
            }
        }
        // mLogin is settled before the base class builds the view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        // Draws the header and row visibility from whatever mLogin holds at this point.
        refreshUserInfo();//刷新用户信息

    }

    private void onListener() {
        // The login text and the avatar behave the same way: signed out opens sign-in, signed in
        // opens setup.
        txt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed out opens sign-in; any other user_id opens the setup page with it.
                if (signedOut()) {//校验用户是否还没登录
                    //用户没有登陆启动登陆界面
                    Intent intent = new Intent(getActivity(), SigninActivity.class);
                    // The sign-in screen is told the user is not logged in.
                    intent.putExtra("islogin", false);
                    startActivityForResult(intent, REQUEST_LOGIN);
                } else {
                    //已经登录启动个人设置页面
                    Intent intent = new Intent(getActivity(), SetUpActivity.class);
                    // Hands the current user_id to the setup screen.
                    intent.putExtra("user_id", mLogin.user_id);
                    startActivityForResult(intent, REQUEST_LOGIN);
                }
            }
        });
        user_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signedOut()) {//校验用户是否还没登录
                    //用户没有登陆启动登陆界面
                    Intent intent = new Intent(getActivity(), SigninActivity.class);
                    intent.putExtra("islogin", false);
                    startActivityForResult(intent, REQUEST_LOGIN);
                } else {
                    //已经登录启动个人设置页面
                    Intent intent = new Intent(getActivity(), SetUpActivity.class);
                    intent.putExtra("user_id", mLogin.user_id);
                    startActivityForResult(intent, REQUEST_LOGIN);
                }
            }
        });
        // Opens the study-time screen without expecting a result. This row is hidden while signed
        // out.
        todownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyStudyTimeActivity.class);
                startActivity(intent);
            }
        });
        // Opens the collection screen. Like the study-time row, it is only visible when signed in.
        tocollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CollectionActivity.class);
                startActivity(intent);
            }
        });
        // The setup row uses the same sign-in or setup branching as the header, with the same
        // request code.
        tosetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signedOut()) {
                    //用户没有登陆启动登陆界面
                    Intent intent = new Intent(getActivity(), SigninActivity.class);
                    intent.putExtra("islogin", false);
                    startActivityForResult(intent, REQUEST_LOGIN);
                } else {
                    Intent intent = new Intent(getActivity(), SetUpActivity.class);
                    intent.putExtra("user_id", mLogin.user_id);
                    startActivityForResult(intent, REQUEST_LOGIN);
                }
            }
        });
    }

    @Override
    public void configViews() {
        // Listeners are attached here, after the views have been bound.
        onListener();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload. A cancelled sign-in keeps the current mLogin and
        // header.
        if (resultCode == Activity.RESULT_OK) {
            // The user is read back from preferences rather than from the result Intent.
            mLogin = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
            refreshUserInfo();
        }
    }


    /**
     * Requires a non-null mLogin and bound views. Signed out shows the sign-in prompt and the
     * default avatar, and hides the two rows and their dividers view0 and view5.
     */
    /** A null, "_per_def_account" or "" user_id counts as signed out. */
    private boolean signedOut() {
        // Only mLogin itself must be non-null. The literals are on the left of equals, so a null
        // user_id is also caught by the first test.
        return mLogin.user_id == null || "_per_def_account".equals(mLogin.user_id) || "".equals(mLogin.user_id);
    }

    private void refreshUserInfo() {
        // Example: a user_id of "" is signed out, so the header reads 立即登录 and shows the r_png
        // drawable.
        if (signedOut()) {
            txt_login.setText("立即登录");
            Glide.with(this)
                    .load(R.drawable.r_png)
                    .into(user_avatar);
        } else {
            // When signed in, the header shows user_name and the avatar, with r_png as the
            // placeholder while the avatar loads.
            txt_login.setText(mLogin.user_name);
            Glide.with(this)
                    .load(mLogin.avatar)
                    .asBitmap()
                    .placeholder(R.drawable.r_png)
                    .into(user_avatar);
        }
        // Row visibility follows the same test, so the download and collection rows and their
        // dividers appear or disappear together.
        if (signedOut()) {
            todownload.setVisibility(View.GONE);
            tocollection.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
            view0.setVisibility(View.GONE);
        } else {
            todownload.setVisibility(View.VISIBLE);
            tocollection.setVisibility(View.VISIBLE);
            view5.setVisibility(View.VISIBLE);
            view0.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets callers outside this fragment reload the stored user and redraw the header.
     */
    public void refresh() {
        mLogin = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
        refreshUserInfo();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreateView can fall back on this copy when preferences hold nothing.
        outState.putSerializable("currendTag", mLogin);
    }
}
