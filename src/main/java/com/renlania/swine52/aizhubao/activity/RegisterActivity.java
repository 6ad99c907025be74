package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.base.Bimp;
import com.renlania.swine52.aizhubao.contract.RegisterContract;
import com.renlania.swine52.aizhubao.presenter.RegisterPresenter;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerLoginComponent;
import com.renlania.swine52.util.CommonUtil;
import com.renlania.swine52.util.MD5Util;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

/**
 *  注册页
 */

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

  @Bind(R.id.text_title) TextView title;
  @Bind(R.id.register_sig_text) TextView returnSig;
  @Bind(R.id.register_phone_edit) EditText rphone;
  @Bind(R.id.register_verification_edit) EditText rverification;
  @Bind(R.id.register_pass) EditText rpass;
  @Bind(R.id.register_pass_stay) EditText rpassstay;
  @Bind(R.id.register_phone_m) LinearLayout rphonem;
  @Bind(R.id.register_sig_but) Button registerbut;
  @Bind(R.id.register) RelativeLayout register;
  /**
   * Filled by setupActivityComponent, attached to this view in initDatas and detached in
   * onDestroy.
   */
  @Inject public RegisterPresenter mPresenter;
  /**
   * Set only in initDatas; it picks the title texts, whether the sign-in link shows, and which
   * presenter call the submit button makes.
   */
  private boolean isreg;//是否是注册页
  /**
   * Result code this screen returns from both toBack and onLogin.
   */
  public static int TO_REQUEST_LOGIN = 1;//常量
  /**
   * Last code delivered by onCode; it stays empty until then, and an empty value blocks
   * submission.
   */
  private String code = "";
  /**
   * True while the password field masks its text; toremake flips it.
   */
  private boolean isRemake = true;
  /**
   * Same as isRemake, but for the confirm-password field and toremaketwo.
   */
  private boolean isRemaketwo = true;

  @Override public int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs again each time the screen returns to the foreground, not only the first time.
    initUI();
  }

  /**
   * 播放键音乐点击
   */

  @Override protected void onMusiclisten() {
    // With a player present, both branches broadcast "ACTION_BF" and differ only in the icon,
    // chosen from the state before the broadcast. Without a player, an index of -1 becomes 0, so
    // prepare starts from the first entry.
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
        Bimp.index += 1;
      }
      prepare(Bimp.index);
    }
  }

  @Override protected void onMusicclose() {
    super.onMusicclose();
    release();
    bottmo_rel.setVisibility(View.GONE);
  }

  @Override public void initDatas() {
    mPresenter.attachView(this);
    // The starting Intent must carry extras; a Bundle without the key reads as false, which gives
    // the reset mode.
    isreg = this.getIntent().getExtras().getBoolean("isregister");
    if (isreg){
      title.setText("注册");
      registerbut.setText("注册");
      visible(returnSig);
    }else {
      title.setText("找回密码");
      registerbut.setText("找回密码");
      gone(returnSig);
    }
  }

  public void toremake(View view){
    if (isRemake){
      isRemake = false;
      // Switching to HideReturnsTransformationMethod shows the text in plain form; postInvalidate
      // then asks for a redraw.
      rpass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }else {
      isRemake = true;
      rpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    rpass.postInvalidate();
  }

  public void toremaketwo(View view){
    if (isRemaketwo){
      isRemaketwo = false;
      rpassstay.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }else {
      isRemaketwo = true;
      rpassstay.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    rpassstay.postInvalidate();
  }

  @Override protected void setupActivityComponent(AppComponent appComponent) {
    DaggerLoginComponent.builder().appComponent(appComponent).build().inject(this);
  }

  public void toBack(View view) {
    Intent intent = new Intent();
    // Sends back an empty Intent; the caller only sees the result code.
    setResult(TO_REQUEST_LOGIN, intent);
    finish();
  }

  @Override public void configViews() {
    // The button starts disabled and drawn pressed until the confirm field reaches a valid length.
    registerbut.setEnabled(false);
    registerbut.setPressed(true);
    returnSig.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(RegisterActivity.this, SigninActivity.class);
        intent.putExtra("islogin",false);
        startActivity(intent);
      }
    });
    rphonem.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Validates the untrimmed text but sends the trimmed text to the presenter.
        if (CommonUtil.checkPhoneNum(rphone.getText().toString())) {
          mPresenter.getCode(rphone.getText().toString().trim(),isreg);
        }
      }
    });
    rpassstay.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Examples: 5 characters disable the button and 8 enable it. At 13 characters neither
        // branch runs, so the button keeps its previous state.
        if (rpassstay.length() < 6) {
          registerbut.setEnabled(false);
          registerbut.setPressed(true);
        } else if (rpassstay.length() <= 12 && rpassstay.length() >= 6) {
          registerbut.setEnabled(true);
          registerbut.setPressed(false);
        }
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });
    registerbut.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rpassstay.getWindowToken(), 0);
        // An empty code field only shows a toast and stops here.
        if("".equals(rverification.getText().toString().trim())){
          ToastUtils.showShort(RegisterActivity.this,"不为空,请重新输入");
        }else {
          // The passwords are compared untrimmed but trimmed before hashing. The presenter
          // receives the stored code, not the typed one. If any check fails, nothing happens and
          // no message is shown.
          if (rpass.getText().toString().equals(rpassstay.getText().toString())&&!code.equals("")&&code.equals(rverification.getText().toString().trim())){
            if (isreg){
              mPresenter.todoRegist(rphone.getText()
                              .toString()
                              .trim(), code, MD5Util.encryptPW(rpass.getText().toString().trim()));
            }else {
              mPresenter.todoback(rphone.getText().toString().trim(),code,MD5Util.encryptPW(rpass.getText().toString().trim()));
            }
          }
        }
      }
    });
    rphone.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any change to the phone number disables submission until the confirm field is edited
        // again.
        registerbut.setEnabled(false);
        registerbut.setPressed(true);
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });
    // Tapping the screen background only closes the soft keyboard.
    register.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rpassstay.getWindowToken(), 0);
      }
    });
  }

  @Override public void showError() {

  }

  @Override public void complete() {

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mPresenter.detachView();
  }

  @Override public void onCode(String verifyCode) {
    code = verifyCode;
  }

  @Override public void onLogin(Login login) {
    Intent intent = new Intent();
    // Ends the same way as toBack, so the caller gets the same result code in both cases.
    setResult(RegisterActivity.TO_REQUEST_LOGIN, intent);
    finish();
  }

  @Override public void onfind(String code) {
    // Closes the screen without setting a result.
    finish();
  }
}
