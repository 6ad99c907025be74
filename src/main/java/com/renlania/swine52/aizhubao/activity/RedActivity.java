/*
 * Red-packet sending screen: the user enters a total amount, a count and a message, and after
 * validation the presenter is asked for the user's info. onUseInfo then opens PlayMonenyActivity
 * for a result, passing the wallet balance from that info. onActivityResult closes this screen
 * when the payment returns RESULT_OK for RED_MOENY. The presenter is attached in initDatas and
 * detached in onDestroy.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.renlania.swine52.view.ToastUtils;

import javax.inject.Inject;

/**
 * 红包页面
 */
public class RedActivity extends BaseActivity implements SetUpContract.View {

    @Bind(R.id.text_title)
    TextView text_title;//标题
    @Bind(R.id.et_peak_amount)
    EditText et_peak_amount;//红包总金额
    @Bind(R.id.tv_amount_for_show)
    TextView tv_amount_for_show;//显示总金额
    @Bind(R.id.et_peak_num)
    EditText et_peak_num;//红包个数
    @Bind(R.id.et_peak_message)
    EditText et_peak_message;//红包留言
    @Bind(R.id.btn_putin)
    Button btn_putin;//发送红包
    @Inject
    public SetUpPresenter mPresenter;
    /**
     * 红包个数
     */
    private int num;
    /**
     * 红包金额
     */
    private Double amount;
    /**
     * 支付页面的请求码
     */
    private static int RED_MOENY = 1;

    public void toBack(View view) {
        finish();
    }
    /**
     * 布局
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout._activity_send_group_peak;
    }

    /**
     * 初始化一些参数
     */
    @Override
    public void initDatas() {
        text_title.setText("红包");
        mPresenter.attachView(this);
    }

    /**
     * 初始化注入
     *
     * @param appComponent
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter from a component built on MyApp's app component; the appComponent
        // argument itself is not used.
        DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent()).build().inject(this);
    }

    /**
     * 初始化控件
     */
    @Override
    public void configViews() {
        // Checks run in order: both fields non-empty, then both numeric, then a count of at least
        // 1 with a large enough share. Only then is the user info requested.
        btn_putin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 判断用户是否输入了合适的金额跟红包个数
                 */
                if (!et_peak_num.getText().toString().equals("") && !et_peak_amount.getText().toString().equals("")) {
                    // Only empty text is checked above. Text that is not a number makes these
                    // parse calls throw NumberFormatException, which is caught here.
                    try {
                        num = Integer.parseInt(et_peak_num.getText().toString());
                        amount = Double.parseDouble(et_peak_amount.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort(RedActivity.this, "请输入正确的红包个数和总金额");
                        return;
                    }
                    // Each share must be at least 0.01: 1.00 over 100 packets gives 0.01 and
                    // passes, while 1.00 over 101 fails. A count of 0 is rejected.
                    if (num > 0 && (amount / num) >= 0.01) {
                        /**
                         * 请求用户信息
                         */
                        mPresenter.getUserInfo(AppUtils.initLogin().user_id);
                    } else {
                        // A zero or negative count, or a share below the minimum (which includes
                        // any negative amount), shows the minimum-share notice instead.
                        onDialog();
                    }
                } else {
                    ToastUtils.showShort(RedActivity.this, "红包个数和总金额不能为空");
                }
            }
        });
        // Mirrors the amount field into the display text on every change, including partial or
        // non-numeric input.
        et_peak_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_amount_for_show.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 对话
     */
    private void onDialog() {
        // Both buttons have null listeners, so either one only closes the notice; because it is
        // not cancelable, back and outside taps leave it open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setTitle("提示信息");
        builder.setMessage("每个人得到的红包不能小于0.01");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", null);
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * 调用onDestry方法的时候注销请求
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onfind(String prompt) {

    }

    /**
     * 拿到用户信息后跳转支付页面
     * @param login
     */
    @Override
    public void onUseInfo(Login login) {
        // Sends the typed amount, count and message as text, the group id from Bimp.openClass and
        // the balance from the fetched login. The fields are read again here, so edits made after
        // tapping send are included.
        Intent intent = new Intent(RedActivity.this, PlayMonenyActivity.class)
                .putExtra("post_type", "bill")//账单的查询类型
                .putExtra("diy_id", Bimp.openClass.class_path_name)//班级群
                .putExtra("moeny", et_peak_amount.getText().toString())//金额
                .putExtra("wallt_moeny", login.money)//当前钱包余额
                .putExtra("bill_type", "red_envelope")//账单类型
                .putExtra("diy_model", "class")
                .putExtra("diy_num", et_peak_num.getText().toString())//红包个数
                .putExtra("peak_message", et_peak_message.getText().toString());
        // Started for a result so that onActivityResult can close this screen after payment.
        startActivityForResult(intent,RED_MOENY);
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

    /**
     * 请求结束
     */
    @Override
    public void complete() {

    }

    /**
     * 支付成功返回后关闭页面
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for the RED_MOENY request closes the screen; any other result keeps the
        // entered values for another try.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == RED_MOENY) {
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
