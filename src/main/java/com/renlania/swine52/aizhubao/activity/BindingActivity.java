package com.renlania.swine52.aizhubao.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.contract.RegisterContract;
import com.renlania.swine52.aizhubao.presenter.BindingPresenter;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerLoginComponent;
import com.renlania.swine52.util.CommonUtil;
import com.renlania.swine52.util.SharedPreferencesUtil;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

public class BindingActivity extends BaseActivity implements RegisterContract.View {
    @Bind(R.id.text_title)
    TextView title;

    @Bind(R.id.e_biphone)
    EditText e_biphone;
    @Bind(R.id.e_bcore)
    EditText e_bcore;
    @Bind(R.id.b_core)
    TextView b_core;
    @Bind(R.id.lay_bingout)
    Button lay_bingout;

    @Bind(R.id.linear_binding)
    LinearLayout linear_binding;

    @Bind(R.id.brack_type)
    RelativeLayout brack_type;

    @Inject
    public BindingPresenter mPresenter;

    /**
     * Holds the code reported through onCode; while it stays empty, the submit button sends no
     * request.
     */
    private String code = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding;
    }

    @Override
    public void initDatas() {
        mPresenter.attachView(this);
        brack_type.setVisibility(View.GONE);
    }

    /**
     * Callers get RESULT_OK either way, so they must tell a cancel by the empty mobile extra.
     */
    public void toBack(View v) {
        Intent intent = new Intent();
        intent.putExtra("mobile", "");
        setResult(RESULT_OK, intent);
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
        title.setText("绑定手机号");
        b_core.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enables submit whenever a code is requested, even if the number then fails the
                // check.
                lay_bingout.setEnabled(true);
                if (CommonUtil.checkPhoneNum(e_biphone.getText().toString())) {
                    // The number is checked untrimmed but sent trimmed.
                    mPresenter.getCode(e_biphone.getText().toString().trim(),true);
                } else {
                    ToastUtils.showShort(BindingActivity.this , "手机号码有误,请重新输入");
                }
            }
        });

        lay_bingout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(e_bcore.getWindowToken(), 0);
                String inputCode = e_bcore.getText().toString().trim();
                if (code.equals("") || inputCode.equals("") || e_biphone.getText().toString().equals("")) {
                    ToastUtils.showShort(BindingActivity.this , "内容不能为空");
                } else {
                    mPresenter.todoback(e_biphone.getText().toString(), inputCode, "");
                }
            }
        });

        // Tapping the form background only hides the keyboard.
        linear_binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(e_bcore.getWindowToken(), 0);
            }
        });
    }

    @Override
    public void onLogin(Login back) {

    }

    @Override
    public void onfind(String back) {
        // Reads the saved Login, sets is_mobile to "1" and the new mobile, and writes it back
        // under the same "islogin" key so later reads see the binding.
        final Login login = SharedPreferencesUtil.getInstance().getObject("islogin", Login.class);
        login.is_mobile = "1";
        login.mobile = back;
        SharedPreferencesUtil.getInstance().putObject("islogin", login);
        Intent intent = new Intent();
        intent.putExtra("mobile", back);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCode(String code) {
        this.code = code;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is also hidden when leaving the screen, not only on taps.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(e_bcore.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void showError() {
    }

    @Override
    public void complete() {
    }
}
