/*
 * Builds a WeChat PayReq from server-signed fields and sends it through the WeChat SDK. pay needs
 * both the api that initPay creates and the req that genPayReq fills, so both must run first;
 * genPayReq also stores the app id in the static field for the result activity.
 */
package com.renlania.swine52.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.renlania.swine52.wxapi.payutil.WXPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: initPay, genPayReq, then pay. WeChat answers through WXPayEntryActivity, which reads
 * the app id kept here.
 */
public class WXPay {
    /** App id of the last request, for WXPayEntryActivity. */
    public static String appId;
    private Context context;
    private IWXAPI api;
    private PayReq req;

    public WXPay(Context context) {
        this.context = context;
    }

    public void initPay() {
        // No app id here; pay registers the api with the request's app id.
        api = WXAPIFactory.createWXAPI(context, null);
    }

    public void genPayReq(WXPayBean bean) {
        req = new PayReq();
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.packageValue = bean.getPackageValue();
        req.sign = bean.getSign();
        // The order id is carried in the request's extData field.
        req.extData = bean.getOrder_id();
        appId = bean.getAppId();
    }

    public void pay() {
        // Registration uses the id from the current request, so each pay registers with the latest
        // bean's app id.
        api.registerApp(req.appId);
        // When WeChat is not installed a toast asks the user to install it and nothing is sent.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
        } else if (!api.sendReq(req)) {
            Toast.makeText(context, "微信支付请求失败", Toast.LENGTH_SHORT).show();
        }
    }
}
