/*
 * Lets the user tip the expert of the class held in Bimp.openClass: it shows the expert's avatar
 * and name, reads an amount, and on submit asks the presenter for the current user's info. When
 * that arrives in onUseInfo, it launches PlayMonenyActivity with the amount, the wallet balance
 * and reward billing extras, and closes itself when that screen returns RESULT_OK. Bimp.openClass
 * must be set before this activity starts, since initDatas reads it directly. The other
 * SetUpContract callbacks do nothing.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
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
import com.renlania.swine52.view.CircleImageView.CircleImageView;
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

public class AwardActivity extends BaseActivity implements SetUpContract.View {

    @Inject
    public SetUpPresenter mPresenter;
    @Bind(R.id.live_avatar)
    CircleImageView live_avatar;
    @Bind(R.id.txt_login)
    TextView txt_login;
    @Bind(R.id.et_peak_amount)
    EditText et_peak_amount;
    @Bind(R.id.award_putin)
    Button award_putin;
    @Bind(R.id.text_title)
    TextView text_title;
    /**
     * Request code matched in onActivityResult for the payment screen.
     */
    private static int AWARD_MOENY = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_award;
    }

    public void toBack(View view) {
        finish();
    }

    @Override
    public void initDatas() {
        Glide.with(this).load(Bimp.openClass.expert_avatar).asBitmap().placeholder(R.drawable.r_png).into(live_avatar);
        txt_login.setText(Bimp.openClass.expert_name);
        text_title.setText("打赏");
        mPresenter.attachView(this);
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
        award_putin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount must be non-empty and parse to a number above zero: "5" and "0.5"
                // pass, while "0", "-3" and "abc" show the toast.
                if (!et_peak_amount.getText().toString().equals("") && isPositiveAmount(et_peak_amount.getText().toString())) {
                    // The amount is not sent here; onUseInfo reads it from the field again when
                    // the user info comes back.
                    mPresenter.getUserInfo(AppUtils.initLogin().user_id);
                } else {
                    ToastUtils.showShort(AwardActivity.this,"打赏金额不能为空");
                }
            }
        });
    }

    /**
     * Parse failures count as not positive instead of propagating, so non-numeric text is
     * rejected.
     */
    private static boolean isPositiveAmount(String text) {
        try {
            return Double.parseDouble(text) > 0.0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onUseInfo(Login data) {
        // data.money from the fresh presenter reply is passed as the wallet balance; diy_num and
        // peak_message go as empty strings.
        Intent intent = new Intent(this, PlayMonenyActivity.class).putExtra("post_type", "bill")
                .putExtra("diy_id", Bimp.openClass.class_path_name).putExtra("moeny", et_peak_amount.getText().toString())
                .putExtra("wallt_moeny", data.money).putExtra("bill_type", "reward")
                .putExtra("diy_model", "class").putExtra("diy_num", "").putExtra("peak_message", "");
        startActivityForResult(intent, AWARD_MOENY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == AWARD_MOENY) {
            // A successful payment also closes the tip screen; any other result leaves it open for
            // another try.
            finish();
        }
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

    @Override
    public void onfind(String message) {

    }
}
