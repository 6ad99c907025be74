/*
 * Receives WeChat's callback intent, lets the SDK parse it into a response, and for payment
 * responses broadcasts the error code inside this app before closing. It builds its api from
 * WXPay.appId, so it depends on genPayReq having set that field earlier in the same process.
 */
package com.renlania.swine52.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlania.swine52.SwineContants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opened by WeChat after a payment; hands its errCode to WXPayResultBReceiver through the
 * "com.cn.swine.updateOrder" broadcast and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXPay.appId);
        // If the intent is not a WeChat message there is nothing to wait for, so the activity
        // closes at once.
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current when the running activity receives a later callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent(SwineContants.WXPay_UpdateOrderAction);
            // Limiting the broadcast to this package means only receivers in this app get the
            // result.
            intent.setPackage(getPackageName());
            // errCode is the WeChat SDK result code, e.g. 0 for success, -2 when the user cancels.
            intent.putExtra("errCode", resp.errCode);
            sendBroadcast(intent);
        }
        // Every response, whether a payment or not, closes the activity.
        finish();
    }
}
