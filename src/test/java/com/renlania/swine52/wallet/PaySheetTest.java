/*
 * Robolectric tests of the pay sheet activity as it pays by Alipay, by WeChat and from the wallet
 * balance. Each test reads the outcome from the latest toast, from whether the sheet is finishing,
 * and from its result code. sheet builds the launch intent with the extras a caller passes.
 * wechatAnswers replays a WeChat pay response into WXPayEntryActivity through the SDK's messaging.
 * The Alipay stub answers cancelled unless WalletTest.payByAlipay sets it to paid, so the first
 * test sees a cancel before it pays.
 */
package com.renlania.swine52.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.PlayMonenyActivity;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pay sheet: Alipay (stand-in, unpaid unless the test says), WeChat through its SDK, wallet balance. */
public class PaySheetTest extends AppTest {

    /** The sheet as the callers open it (RechargeActivity, VipActivity...). */
    static PlayMonenyActivity sheet(String money, String wallet, String billType, String model) {
        // Only the amount, the wallet balance, the bill type and the model vary between tests.
        // Every launch uses post_type "bill" with empty diy_id, peak_message and diy_num.
        return start(PlayMonenyActivity.class, new Intent(RuntimeEnvironment.getApplication(), PlayMonenyActivity.class)
                .putExtra("moeny", money).putExtra("wallt_moeny", wallet).putExtra("bill_type", billType).putExtra("diy_model", model)
                .putExtra("post_type", "bill").putExtra("diy_id", "").putExtra("peak_message", "").putExtra("diy_num", ""));
    }

    static String toast() {
        // Only the newest toast is returned, so an earlier one is overwritten. A test that needs
        // an older message checks ShadowToast.showedToast instead.
        return ShadowToast.getTextOfLatestToast();
    }

    /** WeChat's answer to the app, sent the way the SDK sends messages between apps. */
    static void wechatAnswers(int errCode) {
        // The response carries only the error code and is written into a bundle the way the SDK
        // serialises it.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = b;
        // send must report success. The activity it starts is then read from the next started
        // intent and launched.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        WXPayEntryActivity entry = start(WXPayEntryActivity.class, nextStarted());
        // The entry activity finishes straight after passing the answer on.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void alipayStaysUnpaidUntilPaidThenTheWalletPays() {
        Login me = signUp();
        // With a wallet balance of "0.00", the wallet option must not be clickable.
        PlayMonenyActivity top = sheet("30", "0.00", "recharge", "change");
        assertEquals("¥30", text(top.findViewById(android.R.id.content), R.id.paymoeny_text));
        assertFalse(top.findViewById(R.id.wallt).isClickable());
        top.findViewById(R.id.recharge).performClick();
        // The Alipay stub answers 6001 by default, so the sheet shows the cancellation toast and
        // stays open.
        waitUntil("Alipay's answer", () -> "中途取消支付".equals(toast()));
        assertFalse(top.isFinishing());
        // This click is paid, the sheet finishes with RESULT_OK, and the server marks the order
        // paid, which leaves a balance of 30.00.
        WalletTest.payByAlipay(top, me);
        assertEquals(Activity.RESULT_OK, shadowOf(top).getResultCode());

        PlayMonenyActivity vip = sheet("30.00", "30.00", "vip1", "vipuser");
        vip.findViewById(R.id.wallt).performClick();
        // Paying from the wallet first asks for confirmation in an AlertDialog, and its positive
        // button sends the payment.
        vip.findViewById(R.id.recharge).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The payment finishes asynchronously, so the test waits for the sheet to close.
        waitUntil("the wallet payment", vip::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(vip).getResultCode());
        assertEquals("Paid", toast());

        // the balance is spent now: a sheet opened with the old balance is refused by the server and stays open
        PlayMonenyActivity again = sheet("30.00", "30.00", "vip1", "vipuser");
        again.findViewById(R.id.wallt).performClick();
        again.findViewById(R.id.recharge).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server refuses because the 30.00 was already spent, and the sheet stays open so the
        // user can choose again.
        waitUntil("the refusal", () -> "Insufficient balance".equals(toast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void wechatPaysThroughItsSdkAndAnswersThroughTheReceiver() {
        signUp();
        PlayMonenyActivity p = sheet("30", "0.00", "recharge", "change");
        // Choosing WeChat instead of the default channel sends the order through the WeChat SDK.
        p.findViewById(R.id.weixin).performClick();
        p.findViewById(R.id.recharge).performClick();
        // The latest toast is the order one, so the other message is checked among all shown
        // toasts with showedToast.
        waitUntil("the order", () -> "Order created".equals(toast()));
        assertTrue(ShadowToast.showedToast("请先安装微信"));

        // In the WeChat SDK, errCode -2 is a user cancel and 0 is success.
        wechatAnswers(-2);
        assertEquals("取消支付", toast());
        // A cancel keeps the sheet open, so the same sheet can still receive the later success.
        assertFalse(p.isFinishing());
        wechatAnswers(0);
        assertEquals("支付成功", toast());
        // Only the successful answer closes the sheet, and it closes with RESULT_OK.
        assertTrue(p.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
    }
}
