/*
 * Lets the user pay an amount from the intent extras by Alipay, WeChat Pay or wallet balance. It
 * asks the injected presenter for the order, then hands the returned order data to the chosen
 * payment path. initDatas reads the extras and registers a receiver for WeChat results.
 * configViews shows both amounts, wires the choice rows and disables the wallet row when it cannot
 * cover the bill. The string mpay carries the choice from the click handlers through getrecharge
 * to showrecharge, which dispatches on it. Each success path ends with RESULT_OK and finish, and
 * onDestroy undoes what initDatas set up.
 */
package com.renlania.swine52.aizhubao.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.renlania.swine52.MyApp;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.alipay.AliPay;
import com.renlania.swine52.aizhubao.alipay.PayBean;
import com.renlania.swine52.aizhubao.contract.PlayMonenyContract;
import com.renlania.swine52.aizhubao.presenter.PlayMonenyPresenter;
import com.renlania.swine52.aizhubao.service.WXPayResultBReceiver;
import com.renlania.swine52.bean.PayDetial;
import com.renlania.swine52.commper.AppComponent;
import com.renlania.swine52.commper.DaggerContentComponent;
import com.renlania.swine52.util.DialigUtil;
import com.renlania.swine52.view.ToastUtils;
import com.renlania.swine52.wxapi.WXPay;
import com.renlania.swine52.wxapi.payutil.WXPayBean;

import javax.inject.Inject;

public class PlayMonenyActivity extends BaseActivity implements AliPay.OnAliPayListener, PlayMonenyContract.View {
    @Inject
    public PlayMonenyPresenter mPresenter;

    @Bind(R.id.close)//返回
    RelativeLayout close;
    @Bind(R.id.paymoeny_text)//需要支付的金额
    TextView paymoeny_text;

    @Bind(R.id.zhifubao)//支付宝支付
    RelativeLayout zhifubao;
    @Bind(R.id.weixin)//微信支付
    RelativeLayout weixin;
    @Bind(R.id.wallt)//余额支付
    RelativeLayout wallt;
    @Bind(R.id.moneny)//钱包余额
    TextView moneny;
    @Bind(R.id.weixin_check)//选择微信支付
    ImageView weixin_check;
    @Bind(R.id.zhifubao_check)//选择支付宝
    ImageView zhifubao_check;
    @Bind(R.id.wallt_check)//选择余额支付
    ImageView wallt_check;
    @Bind(R.id.recharge)//确认支付
    Button recharge;

    @Bind(R.id.close_linearlayout)//关闭整个布局
    LinearLayout close_linearlayout;

    /**
     * Overwritten from the "diy_num" extra in initDatas, even when that extra is absent, and
     * passed unchanged to getrecharge.
     */
    private String diy_num = "";//随机打赏时的打赏数

    private WXPayResultBReceiver wxPayResultBReceiver;

    private PayBean mPayBean = new PayBean();
    private WXPayBean mWXPayBean = new WXPayBean();
    /**
     * The payment choice is sent to the presenter and matched again in showrecharge. It is
     * "alipay" until a row is tapped, then "wxpay", or "change" for the wallet.
     */
    private String mpay = "alipay";

    private String peak_message;//用户留言
    /**
     * moeny is the amount to pay and wallt_moeny the wallet balance, both strings from the extras.
     * configViews parses both as doubles to compare them, so each must hold a number.
     */
    private String moeny;
    private String wallt_moeny;
    private String bill_type;
    private double money;

    private String diy_model;//打赏的猪圈模板ID
    private String post_type;
    private String diy_id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_play_moneny;
    }

    @Override
    public void initDatas() {
        DialigUtil.getScreenSize(PlayMonenyActivity.this);
        // The presenter's view is this activity, so the order data it fetches comes back through
        // showrecharge.
        mPresenter.attachView(this);
        // Every value comes from the starting intent's extras, so the caller must supply them.
        // bill_type, moeny and wallt_moeny are used directly in configViews.
        moeny = getIntent().getExtras().getString("moeny");
        wallt_moeny = getIntent().getExtras().getString("wallt_moeny");
        bill_type = getIntent().getExtras().getString("bill_type");
        peak_message = getIntent().getExtras().getString("peak_message");
        diy_model = getIntent().getExtras().getString("diy_model");
        post_type = getIntent().getExtras().getString("post_type");
        diy_id = getIntent().getExtras().getString("diy_id");
        diy_num = getIntent().getExtras().getString("diy_num");
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // activity.
        registerWXPayResultBReceiver();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // 依赖注入
        DaggerContentComponent.builder().appComponent(MyApp.getsInstance().getAppComponent()).build().inject(this);
    }

    //返回处理的结果
    private void wallet() {
        Intent intent = new Intent();
        // -1 is Activity.RESULT_OK. The wallet path runs no payment SDK, so once the presenter has
        // answered, the activity just reports success to its caller.
        setResult(-1, intent);
        finish();
    }


    private void registerWXPayResultBReceiver() {
        // Only the success case closes the screen with RESULT_OK. Failure or cancel only shows a
        // toast and leaves the screen open with the current choice.
        wxPayResultBReceiver = new WXPayResultBReceiver(new WXPayResultBReceiver.OnWXPayUpdateOrderListener() {
            @Override
            public void paySucceed() {//支付成功
                ToastUtils.showShort(PlayMonenyActivity.this, "支付成功");
                Intent intent = new Intent();
                setResult(-1, intent);
                finish();
            }

            @Override
            public void payFail() {//支付失败
                ToastUtils.showShort(PlayMonenyActivity.this, "支付失败");
            }

            @Override
            public void payCancel() {//取消支付
                ToastUtils.showShort(PlayMonenyActivity.this, "取消支付");
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        // The action must match the one used by whatever broadcasts the WeChat result.
        // Registration goes through the application context, so unregistering must use the same
        // context.
        intentFilter.addAction("com.cn.swine.updateOrder");
        getApplication().registerReceiver(wxPayResultBReceiver, intentFilter);
    }

    private void unRegisterWXPayResultBReceiver() {
        // Relies on initDatas having registered this receiver first.
        getApplication().unregisterReceiver(wxPayResultBReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        unRegisterWXPayResultBReceiver();
    }

    /**
     * Copies the server's Alipay order fields one to one into the reused mPayBean. This activity,
     * an OnAliPayListener, is passed as the listener, so onPaySucceed finishes with RESULT_OK.
     */
    private void aliPay(PayDetial.DataBean list) {
        mPayBean.setPartner(list.partner);
        mPayBean.setSellerId(list.seller_id);
        mPayBean.setOutTradeNo(list.out_trade_no);
        mPayBean.setSubject(list.subject);
        mPayBean.setBody(list.body);
        mPayBean.setTotalFee(list.total_fee);
        mPayBean.setNotifyUrl(list.notify_url);
        mPayBean.setService(list.service);
        mPayBean.setPaymentType(list.payment_type);
        mPayBean.setInputCharset(list._input_charset);
        mPayBean.setItBPay(list.it_b_pay);
        mPayBean.setSign(list.sign);
        mPayBean.setSign_type(list.sign_type);
        mPayBean.setOrder_id(list.order_sn);
        AliPay pay = new AliPay(this, mPayBean, this);
        pay.pay();
    }

    /**
     * The WeChat fields go into mWXPayBean, with newpackage becoming the package value. Unlike
     * aliPay, no listener is passed; the only WeChat result handling in this class is
     * wxPayResultBReceiver.
     */
    private void wxpay(PayDetial.DataBean list) {
        mWXPayBean.setAppId(list.appid);
        mWXPayBean.setNonceStr(list.noncestr);
        mWXPayBean.setPackageValue(list.newpackage);
        mWXPayBean.setPartnerId(list.partnerid);
        mWXPayBean.setPrepayId(list.prepayid);
        mWXPayBean.setTimeStamp(list.timestamp);
        mWXPayBean.setSign(list.sign);
        mWXPayBean.setOrder_id(list.order_sn);
        WXPay mWXpay = new WXPay(this);
        // Called in this order: set up, build the request from the bean, then send it.
        mWXpay.initPay();
        mWXpay.genPayReq(mWXPayBean);
        mWXpay.pay();
    }

    @Override
    public void configViews() {
        // Both amounts are shown as received, prefixed with the yuan sign and not reformatted.
        moneny.setText("¥" + wallt_moeny);
        paymoeny_text.setText("¥" + moeny);
        //返回的选择
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tapping the outer layout closes the screen just like the back control.
        close_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //支付宝的选择
        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice handler sets mpay, marks its own row with the selected icon and
                // resets the other two. This keeps exactly one row looking selected.
                mpay = "alipay";
                zhifubao_check.setBackgroundResource(R.drawable.new_icon_xuanzhong_nor);
                weixin_check.setBackgroundResource(R.drawable.new_icon_mr_nor);
                wallt_check.setBackgroundResource(R.drawable.new_icon_mr_nor);
            }
        });
        //微信的选择
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpay = "wxpay";

                zhifubao_check.setBackgroundResource(R.drawable.new_icon_mr_nor);
                weixin_check.setBackgroundResource(R.drawable.new_icon_xuanzhong_nor);
                wallt_check.setBackgroundResource(R.drawable.new_icon_mr_nor);
            }
        });

        //钱包支付的选择
        wallt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mpay = "change";
                zhifubao_check.setBackgroundResource(R.drawable.new_icon_mr_nor);
                weixin_check.setBackgroundResource(R.drawable.new_icon_mr_nor);
                wallt_check.setBackgroundResource(R.drawable.new_icon_xuanzhong_nor);
            }
        });
        // Example: bill_type "reward", moeny "20", wallt_moeny "15.5" gives 20 > 15.5, so the
        // wallet row is disabled and greyed out. With moeny "10" it stays enabled. For "recharge"
        // it is disabled regardless, and the short-circuit skips both parses.
        if (bill_type.equals("recharge") || Double.parseDouble(moeny) > Double.parseDouble(wallt_moeny)) {//充值或余额不足时禁用余额支付
            wallt.setFocusable(false);
            wallt.setClickable(false);
            wallt.setBackgroundColor(getResources().getColor(R.color.backage));
        }
        recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the wallet choice shows a non-cancelable confirm dialog first; its Cancel
                // button just closes the dialog. The Alipay and WeChat choices call onHert at
                // once.
                if (mpay.equals("change")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(PlayMonenyActivity.this);
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    builder.setTitle("提示信息");
                    builder.setMessage("是否“确定”余额支付");
                    builder.setCancelable(false);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onHert();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                } else {
                    onHert();
                }
            }
        });
    }

    /**
     * All three branches make the same getrecharge call with every stored value, so bill_type only
     * affects what the presenter does with it.
     */
    private void onHert() {
        switch (bill_type) {
            case "reward":
                mPresenter.getrecharge(mpay, post_type, bill_type, diy_model, diy_id, peak_message, diy_num, moeny);
                break;
            case "red_envelope":
                mPresenter.getrecharge(mpay, post_type, bill_type, diy_model, diy_id, peak_message, diy_num, moeny);
                break;
            default:
                mPresenter.getrecharge(mpay, post_type, bill_type, diy_model, diy_id, peak_message, diy_num, moeny);
                break;
        }
    }

    @Override
    public void onPaySucceed() {
        Intent intent = new Intent();
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onPayFail() {

    }

    @Override
    public void showrecharge(PayDetial.DataBean list) {
        // Dispatches on the choice current when the presenter answers, and an unrecognised mpay
        // does nothing. For "change" the screen closes with RESULT_OK as soon as the data arrives.
        switch (mpay) {
            case "wxpay":
                wxpay(list);
                break;
            case "alipay":
                aliPay(list);
                break;
            case "change":
                wallet();
                break;
            default:
                break;
        }
    }

    @Override
    public void showPaySucceed(PayDetial.DataBean list) {

    }


    @Override
    public void showError() {

    }

    @Override
    public void complete() {

    }
}
