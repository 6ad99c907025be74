/*
 * Screen that either tops up the wallet or withdraws from it, chosen by the isstate extra. In
 * top-up mode the entered amount is handed to PlayMonenyActivity. In withdrawal mode the user
 * first picks Alipay or WeChat in a dialog built by onRecharge, which stores the account data in
 * dataBean and sets mpay and is_recharge. The submit button then either opens the confirmation
 * dialog through mHandler for mpay "1" or sends the withdrawal straight to the presenter through
 * toBingout. The fields is_recharge, pendingPay, mpay, dataBean and moeny are shared by these
 * click handlers and presenter callbacks.
 */
package com.renlania.swine52.aizhubao.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.contract.SetUpContract;
import com.renlania.swine52.aizhubao.presenter.RechargePresenter;
import com.renlania.swine52.bean.FousDetial;
import com.renlania.swine52.bean.RegisterDetial;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.AppUtils;
import com.renlania.swine52.util.DialigUtil;
import com.renlania.swine52.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RechargeActivity extends BaseActivity implements SetUpContract.View {

    @Bind(R.id.recharge_way)
    RelativeLayout recharge_way;//提现渠道
    @Bind(R.id.eit_moeny)
    EditText eit_moeny;//提现金额输入框
    @Bind(R.id.recharge_but)
    Button recharge_but;//提交按钮
    @Bind(R.id.linear)
    LinearLayout linear;//隐藏账户余额的layout
    @Bind(R.id.text_moeny)
    TextView text_moeny;//账户余额显示
    @Bind(R.id.all_moeny)
    TextView all_moeny;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.recharge_con)
    TextView recharge_con;
    /**
     * 是否尚未选择提现账户
     */
    private boolean is_recharge = true;
    /**
     * Set to 1 when the full-balance link is tapped before a channel is chosen, so that picking a
     * channel in the dialog resumes that withdrawal; the channel handlers and the dialog's close
     * button put it back to 0.
     */
    private int pendingPay = 0;
    /**
     * 提现方式："1"支付宝，"2"微信
     */
    private String mpay = "1";

    /**
     * Ends the screen; it takes a View so it can serve as a click handler.
     */
    public void toBack(View view) {
        finish();
    }
    @Override
    public int getLayoutId() {
        return R.layout.recharge_activity;
    }

    @Inject
    public RechargePresenter mPresenter;
    private  String moeny;
    private  boolean isstate;
    private RegisterDetial.DataBean dataBean;
    /**
     * Launches this screen with the wallet balance text and the mode flag, true for top-up and
     * false for withdrawal; initDatas reads both extras back under the same keys.
     */
    public static void  startActivity(Context context,String moeny,boolean isstate){
        context.startActivity(new Intent(context,RechargeActivity.class)
                .putExtra("moeny",moeny)
                .putExtra("isstate",isstate)
        );
    }
    /**
     * Reads the two extras put by startActivity; configViews depends on isstate and moeny being
     * set here first. The presenter attached here is detached again in onDestroy.
     */
    @Override
    public void initDatas() {
        isstate = getIntent().getExtras().getBoolean("isstate");
        moeny = getIntent().getExtras().getString("moeny");
        mPresenter.attachView(this);
    }
    /**
     * Injects mPresenter through a content component built on MyApp's app component; the
     * appComponent argument itself is not used.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        //初始化一些东西
        DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent()).build().inject(this);
    }
    /**
     * Builds one of two UIs from isstate. Every listener set here that touches moeny calls methods
     * on it, so moeny must not be null when they run.
     */
    @Override
    public void configViews() {
        if (isstate){
            //充值
            text_title.setText("充值");
            // Top-up has no channel choice or balance row, so both are hidden.
            recharge_way.setVisibility(View.GONE);
            linear.setVisibility(View.GONE);
            recharge_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only empty text is rejected here; the amount string is passed on as typed.
                    if (!eit_moeny.getText().toString().equals("")){
                        // The payment screen gets the typed amount, the balance without its ¥ sign
                        // (for example "¥12.50" becomes "12.50") and bill type recharge; the group
                        // id, message and count extras are left empty.
                        Intent intent = new Intent(RechargeActivity.this, PlayMonenyActivity.class);
                        intent.putExtra("moeny",eit_moeny.getText().toString())//金额
                                .putExtra("diy_id","")
                                .putExtra("post_type","bill")//账单的查询类型
                                .putExtra("wallt_moeny",moeny.replace("¥",""))//当前钱包余额
                                .putExtra("bill_type","recharge")//账单类型
                                .putExtra("diy_model","change")
                                .putExtra("peak_message","")
                                .putExtra("diy_num","");//红包个数
                        startActivity(intent);
                    }else {
                        ToastUtils.showShort(RechargeActivity.this,"金额不能空");
                    }
                }
            });
        }else {
            //提现
            text_title.setText("提现");
            // Withdrawal mode shows the channel row and the balance line.
            recharge_way.setVisibility(View.VISIBLE);
            recharge_way.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The account counts as chosen once a channel is picked in the dialog that
                    // opens from here.
                    mPresenter.toLogout();
                }
            });
            linear.setVisibility(View.VISIBLE);
            // Shows the balance text as it was passed in, for example "账户余额¥12.50，"; onfind
            // rewrites the same line.
            text_moeny.setText("账户余额" + moeny +"，");
            // The full-balance link fills the amount with the whole balance minus its ¥ sign, then
            // starts the withdrawal at once through the same branches as the submit button.
            all_moeny.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    eit_moeny.setText(""+moeny.replace("¥",""));
                    // Tests moeny rather than the field text; an empty balance gives the
                    // empty-amount toast.
                    if (!moeny.equals("")) {
                        // No channel yet: the request is remembered in pendingPay and the
                        // presenter is asked, so a channel pick in the dialog can finish it.
                        if (is_recharge) {
                            pendingPay = 1;
                            mPresenter.toLogout();
                        } else {
                            // mpay "1" goes through the confirmation dialog in mHandler; any other
                            // channel posts at once with the account and name stored in
                            // dataBean.alipay.
                            if (mpay.equals("1")) {
                                mHandler.sendEmptyMessage(1);
                            } else {
                                Map<String, String> map = new HashMap<>();
                                map.put("type", mpay);
                                map.put("money", eit_moeny.getText().toString());
                                map.put("account", dataBean.alipay.account);
                                map.put("fullname", dataBean.alipay.fullname);
                                mPresenter.toBingout(map,null,null);
                            }

                        }
                    } else {
                        ToastUtils.showShort(RechargeActivity.this, "金额不能空");
                    }
                }
            });

            recharge_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both failures land here. The missing channel is reported first, so with no
                    // channel and no amount only "请选择账户" shows.
                    if ((is_recharge) || eit_moeny.getText().toString().equals("")) {
                        if (is_recharge) {
                            ToastUtils.showShort(RechargeActivity.this, "请选择账户");
                        } else {
                            if (eit_moeny.getText().toString().equals("")) {
                                ToastUtils.showShort(RechargeActivity.this, "金额不能空");
                            }
                        }
                    } else {
                        // Same split as the full-balance link: channel "1" confirms in a dialog
                        // first, the other channel posts directly.
                        if (mpay.equals("1")) {
                            mHandler.sendEmptyMessage(1);
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("type", mpay);
                            map.put("money", eit_moeny.getText().toString());
                            map.put("account", dataBean.alipay.account);
                            map.put("fullname", dataBean.alipay.fullname);
                            mPresenter.toBingout(map,null,null);
                        }
                    }

                }
            });
        }
    }


    /**
     * Any message opens the confirmation dialog whatever its what value; the callers send 1.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Not cancelable, so back and outside taps do nothing; only the cancel, close and
            // confirm buttons dismiss it.
            final Dialog dialog = DialigUtil.creatrechargeDialog(RechargeActivity.this);
            dialog.setCancelable(false);
            dialog.show();
            ImageView close = (ImageView) dialog.findViewById(R.id.close);
            final EditText invite_name = (EditText) dialog.findViewById(R.id.invite_name);
            final EditText invite_job = (EditText) dialog.findViewById(R.id.invite_job);
            Button invite_no = (Button) dialog.findViewById(R.id.invite_no);
            Button invite_ok = (Button) dialog.findViewById(R.id.invite_ok);
            // Prefilled from dataBean, so onRecharge must have stored it before a message arrives
            // here.
            invite_name.setText(dataBean.alipay.fullname);
            invite_job.setText(dataBean.alipay.account);
            invite_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            invite_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If either field is empty the dialog just closes and nothing is sent.
                    if (invite_name.getText().toString().equals("")||
                            invite_job.getText().toString().equals("")){
                        dialog.dismiss();
                    }else {
                        // Posts the name and account as typed in the dialog rather than the stored
                        // ones, so edits made there take effect.
                        Map<String, String> map = new HashMap<>();
                        map.put("type", mpay);
                        map.put("money", eit_moeny.getText().toString());
                        map.put("account", invite_job.getText().toString());
                        map.put("fullname", invite_name.getText().toString());
                        mPresenter.toBingout(map,null,null);
                        dialog.dismiss();
                    }
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

        }
    };
    /**
     * Detaches the view that initDatas attached to the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * A balance from the presenter replaces the amount field, the balance line and moeny, so a
     * later full-balance tap uses this value.
     */
    @Override
    public void onfind(String prompt) {
        eit_moeny.setText(prompt);
        text_moeny.setText("账户余额" + prompt +"，");
        moeny = prompt;
    }

    @Override
    public void onUseInfo(Login login) {

    }

    /**
     * The Gson round trip turns data.data, whatever object type it arrived as, into a DataBean.
     * Picking a row sets mpay, clears is_recharge and shows the channel name in recharge_con. If
     * pendingPay is 1, it also carries on the withdrawal started from the full-balance link.
     */
    @Override
    public void onRecharge(RegisterDetial data) {
        dataBean = AppUtils.initGson().fromJson(AppUtils.initGson().toJson(data.data),RegisterDetial.DataBean.class);
        final Dialog dialog = DialigUtil.creatwhitwayDialog(this);
        dialog.setCancelable(false);
        dialog.show();
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        final ImageView weixin_check = (ImageView) dialog.findViewById(R.id.weixin_check);
        final ImageView zhifubao_check = (ImageView) dialog.findViewById(R.id.zhifubao_check);
        RelativeLayout zhifubao = (RelativeLayout) dialog.findViewById(R.id.zhifubao);
        RelativeLayout weixin = (RelativeLayout) dialog.findViewById(R.id.weixin);
        // Marks the currently stored channel as selected when the dialog opens; mpay starts as
        // "1", so Alipay is marked the first time.
        if(mpay.equals("1")){
            zhifubao_check.setBackgroundResource(R.drawable.new_icon_xuanzhong_nor);
            weixin_check.setBackgroundResource(R.drawable.new_icon_mr_nor);
        }else {
            zhifubao_check.setBackgroundResource(R.drawable.new_icon_mr_nor);
            weixin_check.setBackgroundResource(R.drawable.new_icon_xuanzhong_nor);
        }
        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpay = "1";
                is_recharge = false;
                recharge_con.setText("支付宝");
                zhifubao_check.setBackgroundResource(R.drawable.new_icon_xuanzhong_nor);
                weixin_check.setBackgroundResource(R.drawable.new_icon_mr_nor);
                // A withdrawal waiting from the full-balance link continues here once the channel
                // is set.
                if (pendingPay == 1 && mpay.equals("1")) {
                    pendingPay = 0;
                    mHandler.sendEmptyMessage(1);
                } else if (pendingPay == 1){
                    pendingPay = 0;
                    Map<String, String> map = new HashMap<>();
                    map.put("type", mpay);
                    map.put("money", eit_moeny.getText().toString());
                    map.put("account", dataBean.alipay.account);
                    map.put("fullname", dataBean.alipay.fullname);
                    mPresenter.toBingout(map,null,null);
                }
                dialog.dismiss();
            }
        });
        // The WeChat row takes the same steps with mpay "2"; its check mark is set after any
        // pending request has been handled.
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpay = "2";
                is_recharge = false;

                recharge_con.setText("微信");
                zhifubao_check.setBackgroundResource(R.drawable.new_icon_mr_nor);
                if (pendingPay == 1 && mpay.equals("1")) {
                    pendingPay = 0;
                    mHandler.sendEmptyMessage(1);
                } else if (pendingPay == 1){
                    pendingPay = 0;
                    Map<String, String> map = new HashMap<>();
                    map.put("type", mpay);
                    map.put("money", eit_moeny.getText().toString());
                    map.put("account", dataBean.alipay.account);
                    map.put("fullname", dataBean.alipay.fullname);
                    mPresenter.toBingout(map,null,null);
                }
                weixin_check.setBackgroundResource(R.drawable.new_icon_xuanzhong_nor);
                dialog.dismiss();
            }
        });
        // is_wxpay "0" makes the WeChat row unclickable and gives it the backage colour, so
        // touches no longer reach its listener and only Alipay can be picked.
        if(dataBean.is_wxpay.equals("0")){
            weixin.setClickable(false);
            weixin.setFocusable(false);
            weixin.setBackgroundColor(getResources().getColor(R.color.backage));
        }else {
            weixin.setClickable(true);
            weixin.setFocusable(true);
        }

        // Closing drops any pending full-balance request, so a later channel pick will not send
        // it.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingPay = 0;
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showappUpdate(FousDetial data) {

    }

    /**
     * Errors and completion are ignored here; no field is reset when a request fails.
     */
    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }

}
