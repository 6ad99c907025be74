/*
 * Each broadcast produces exactly one of the three listener calls, chosen only by the errCode
 * extra.
 */
package com.renlania.swine52.aizhubao.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the "com.cn.swine.updateOrder" broadcast that WXPayEntryActivity sends with WeChat's
 * "errCode": 0 paid, -2 cancelled, anything else failed.
 */
public class WXPayResultBReceiver extends BroadcastReceiver {
    /**
     * Called without a null check, so it must be non-null when broadcasts arrive.
     */
    private OnWXPayUpdateOrderListener listener;

    public WXPayResultBReceiver(OnWXPayUpdateOrderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra defaults to -1 and so counts as a failure.
        int errCode = intent.getIntExtra("errCode", -1);
        if (errCode == 0) {
            listener.paySucceed();
        } else if (errCode == -2) {
            listener.payCancel();
        } else {
            listener.payFail();
        }
    }

    public interface OnWXPayUpdateOrderListener {
        void paySucceed();

        void payFail();

        void payCancel();
    }
}
