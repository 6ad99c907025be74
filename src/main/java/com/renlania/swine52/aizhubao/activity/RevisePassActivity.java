package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.contract.RegisterContract;
import com.renlania.swine52.aizhubao.presenter.RevisePassPresenter;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerLoginComponent;
import com.renlania.swine52.util.MD5Util;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

public class RevisePassActivity extends BaseActivity implements RegisterContract.View{

  @Bind(R.id.text_title) TextView title;
  @Bind(R.id.e_biphone) EditText e_biphone;
  @Bind(R.id.e_bcore) EditText e_bcore;
  @Bind(R.id.lay_bingout) Button lay_bingout;
  @Bind(R.id.linear_binding) LinearLayout linear_binding;
  /**
   * True while e_biphone masks its text; toremake flips it.
   */
  private boolean isRemake = true;
  /**
   * Same as isRemake, but for e_bcore and toremaketwo.
   */
  private boolean isRemaketwo =true;
  @Inject public RevisePassPresenter mPresenter;


  @Override public int getLayoutId() {
    return R.layout.activity_revisepass;
  }

  public void toremake(View view){
    if (isRemake){
      isRemake = false;
      e_biphone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }else {
      isRemake = true;
      e_biphone.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    // Requests a redraw so the new transformation shows at once.
    e_biphone.postInvalidate();
  }

  public void toremaketwo(View view){
    if (isRemaketwo){
      isRemaketwo = false;
      e_bcore.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }else {
      isRemaketwo = true;
      e_bcore.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    e_bcore.postInvalidate();
  }
  @Override public void initDatas() {
    // The presenter must be injected before this call and is detached in onDestroy.
    mPresenter.attachView(this);
  }

  public void toBack(View view) {
    finish();
  }

  @Override protected void setupActivityComponent(AppComponent appComponent) {
    DaggerLoginComponent.builder().appComponent(appComponent).build().inject(this);
  }

  @Override public void configViews() {
    title.setText("修改密码");
    lay_bingout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(e_bcore.getWindowToken(), 0);
        // The check uses the untrimmed text, so spaces alone count as content. Both values are
        // hashed before sending, and the third argument is always an empty string.
        if (!e_biphone.getText().toString().equals("")&&!e_bcore.getText().toString().equals("")){
          mPresenter.todoback(MD5Util.encryptPW(e_biphone.getText().toString()), MD5Util.encryptPW(e_bcore.getText().toString()),"");
        }else {
          ToastUtils.showShort(RevisePassActivity.this,"内容不能为空");
        }
      }

    });
    linear_binding.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(e_bcore.getWindowToken(), 0);
      }
    });
  }

  @Override protected void onPause() {
    super.onPause();
    InputMethodManager imm =
            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // Closes the keyboard whenever the screen leaves the foreground.
    imm.hideSoftInputFromWindow(e_bcore.getWindowToken(), 0);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mPresenter.detachView();
  }

  /**
   * The code and login callbacks do nothing here; only onfind acts.
   */
  @Override public void onCode(String verifyCode) {

  }

  @Override public void onLogin(Login user) {

  }

  @Override public void onfind(String code) {
    // Closes the screen once the presenter reports the change.
    finish();
  }



  @Override public void showError() {

  }

  @Override public void complete() {

  }

}
