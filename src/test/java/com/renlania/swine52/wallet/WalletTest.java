/*
 * End-to-end Robolectric tests of the wallet screens against the server held by AppTest: a top-up,
 * withdrawals, the bill tabs, a VIP purchase and the order tabs. Each test signs in, opens screens
 * by clicking, and launches whatever intent was started next. Asynchronous loads are awaited with
 * waitUntil. payByAlipay, shared with PaySheetTest, sets the Alipay stub to paid for one click and
 * then has the server mark the user's last order paid, so balances change as after a real payment.
 */
package com.renlania.swine52.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.MyBillActivity;
import com.renlania.swine52.aizhubao.activity.MyPlayAcivity;
import com.renlania.swine52.aizhubao.activity.OrderListActivity;
import com.renlania.swine52.aizhubao.activity.PlayMonenyActivity;
import com.renlania.swine52.aizhubao.activity.RechargeActivity;
import com.renlania.swine52.aizhubao.activity.VipActivity;
import com.renlania.swine52.bean.user.Login;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet: balance hub, top-up and withdrawal, bills in 4 tabs, VIP, orders in 5 tabs. */
public class WalletTest extends AppTest {

    static View root(Activity a) {
        // The decor view covers the whole window, so lookups find views outside the content area
        // too.
        return a.getWindow().getDecorView();
    }

    /** The list page of the tab shown now. */
    static View page(Activity a) {
        // The pager's adapter is cast to FragmentPagerAdapter, so any other adapter type throws
        // ClassCastException.
        android.support.v4.view.ViewPager vp = a.findViewById(R.id.viewpager);
        return ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Pays the open sheet by Alipay as the test's own call, and the provider's notice reaches the server. */
    static void payByAlipay(PlayMonenyActivity sheet, Login me) {
        // Status 9000 makes the stub answer paid for this click only.
        PayTask.setTestResultStatus("9000");
        try {
            sheet.findViewById(R.id.recharge).performClick();
            waitUntil("the payment", sheet::isFinishing);
        } finally {
            // This restores the stub's default of 6001 even when the wait fails, so later tests
            // start unpaid.
            PayTask.setTestResultStatus("6001");
        }
        // markPaid must succeed on this user's newest pay order. Without it the balance would not
        // rise.
        assertTrue(server.markPaid(server.lastPayOrder(me.user_id)));
    }

    @Test
    public void hubTopUpWithdrawalAndBills() {
        Login me = signUp();
        ActivityController<MyPlayAcivity> hc = Robolectric.buildActivity(MyPlayAcivity.class).setup();
        MyPlayAcivity hub = hc.get();
        // A fresh signUp account starts with a balance of ¥0.00.
        waitUntil("the balance", () -> "¥0.00".equals(text(root(hub), R.id.moeny)));

        // top-up: an empty amount is refused; an amount opens the pay sheet
        hub.findViewById(R.id.recharge).performClick();
        RechargeActivity top = start(RechargeActivity.class, nextStarted());
        top.findViewById(R.id.recharge_but).performClick();
        // An empty amount is refused before any sheet opens.
        assertEquals("金额不能空", toast());
        ((EditText) top.findViewById(R.id.eit_moeny)).setText("50");
        top.findViewById(R.id.recharge_but).performClick();
        PlayMonenyActivity sheet = start(PlayMonenyActivity.class, nextStarted());
        assertEquals("¥50", text(root(sheet), R.id.paymoeny_text));
        payByAlipay(sheet, me);
        // Cycling the hub through pause and resume is what the test relies on to show the new
        // balance.
        hc.pause().resume();
        waitUntil("the new balance", () -> "¥50.00".equals(text(root(hub), R.id.moeny)));

        // withdrawal: a channel is needed; too much is refused; then the money goes out
        hub.findViewById(R.id.withdraw).performClick();
        // The same activity is used for withdrawal, started from the hub's withdraw button.
        RechargeActivity out = start(RechargeActivity.class, nextStarted());
        ((EditText) out.findViewById(R.id.eit_moeny)).setText("20");
        out.findViewById(R.id.recharge_but).performClick();
        // An amount alone is not enough: no withdrawal channel has been chosen yet.
        assertEquals("请选择账户", toast());
        out.findViewById(R.id.recharge_way).performClick();
        // The channel dialog appears asynchronously, so the test waits until one is showing.
        waitUntil("the channels", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.zhifubao).performClick();
        assertEquals("支付宝", text(root(out), R.id.recharge_con));
        ((EditText) out.findViewById(R.id.eit_moeny)).setText("80");
        // The requested 80 is more than the balance of 50, so the server refuses.
        withdraw(out, "Li Si", "lisi@example.com");
        waitUntil("the refusal", () -> "Insufficient balance".equals(toast()));
        ((EditText) out.findViewById(R.id.eit_moeny)).setText("20");
        withdraw(out, "Li Si", "lisi@example.com");
        waitUntil("the withdrawal", () -> "Withdrawal submitted".equals(toast()));
        // 50 − 20 = 30, and this remaining balance appears on the withdrawal screen.
        assertEquals("账户余额30.00，", text(root(out), R.id.text_moeny));
        hc.pause().resume();
        waitUntil("the balance after", () -> "¥30.00".equals(text(root(hub), R.id.moeny)));

        // bills: all, income, withdrawals
        hub.findViewById(R.id.tonote).performClick();
        MyBillActivity bills = start(MyBillActivity.class, nextStarted());
        // The first tab shows both kinds of entry.
        waitUntil("all bills", () -> findText(page(bills), "Top-up") != null && findText(page(bills), "Withdrawal to lisi@example.com") != null);
        clickText(root(bills), "收入");
        // The income tab keeps the top-up and drops the withdrawal.
        waitUntil("income", () -> findText(page(bills), "Top-up") != null && findText(page(bills), "Withdrawal to") == null);
        clickText(root(bills), "提现");
        // The withdrawal tab shows only the withdrawal.
        waitUntil("withdrawals", () -> findText(page(bills), "Withdrawal to") != null && findText(page(bills), "Top-up") == null);
        clickText(root(bills), "支出");
        // The expense tab shows neither entry, because neither the top-up nor the withdrawal
        // counts as an expense.
        waitUntil("expenses", () -> findText(page(bills), "Withdrawal to") == null && findText(page(bills), "Top-up") == null);
    }

    private static void withdraw(RechargeActivity out, String name, String account) {
        out.findViewById(R.id.recharge_but).performClick();
        // Draining the main looper lets the account dialog show before getLatestDialog reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.invite_name)).setText(name);
        ((EditText) d.findViewById(R.id.invite_job)).setText(account);
        // The name and the account go into the dialog's two fields before it is confirmed.
        d.findViewById(R.id.invite_ok).performClick();
    }

    @Test
    public void vipPlanPaidThenShown() {
        Login me = signUp();
        ActivityController<VipActivity> vc = Robolectric.buildActivity(VipActivity.class).setup();
        VipActivity vip = vc.get();
        // The plans load asynchronously.
        waitUntil("the plans", () -> findText(root(vip), "VIP one month") != null);
        // Before buying, the VIP badge is hidden and there is no renew button.
        assertEquals(View.GONE, vip.findViewById(R.id.text_vipoe).getVisibility());
        assertNull(findText(root(vip), "续费"));
        // This picks the first plan directly through the click callback, with a null view.
        vip.onItemClick(0, null);
        // The sheet is started for a result, and the first plan costs 30.00.
        Intent pay = shadowOf(vip).getNextStartedActivityForResult().intent;
        assertEquals("30.00", pay.getStringExtra("moeny"));
        PlayMonenyActivity sheet = start(PlayMonenyActivity.class, pay);
        payByAlipay(sheet, me);
        // Robolectric does not deliver the finished sheet's result by itself, so the OK result is
        // handed back to the VIP screen by hand.
        shadowOf(vip).receiveResult(pay, Activity.RESULT_OK, null);
        waitUntil("the VIP badge", () -> vip.findViewById(R.id.text_vipoe).getVisibility() == View.VISIBLE);
        assertTrue(text(root(vip), R.id.text_vip).length() > 0);
        // After the purchase, the plan offers a renew button.
        waitUntil("the renew button", () -> findText(root(vip), "续费") != null);
    }

    @Test
    public void ordersInFiveTabs() {
        // Signs in to an account whose order SO20240301001 is completed and SO20240302001 awaits
        // shipment.
        signIn("13800000000");
        OrderListActivity orders = start(OrderListActivity.class);
        waitUntil("all orders", () -> findText(page(orders), "SO20240301001") != null && findText(page(orders), "SO20240302001") != null);
        assertNotNull(findText(page(orders), "Completed"));
        clickText(root(orders), "待发货");
        waitUntil("awaiting shipment", () -> findText(page(orders), "SO20240302001") != null && findText(page(orders), "SO20240301001") == null);
        // The order awaiting shipment shows its item name.
        assertNotNull(findText(page(orders), "Pig board"));
        clickText(root(orders), "已完成");
        waitUntil("completed", () -> findText(page(orders), "SO20240301001") != null && findText(page(orders), "SO20240302001") == null);
        clickText(root(orders), "已取消");
        // The shared prefix "SO2024030" is looked up so that neither order number shows in the
        // cancelled tab.
        waitUntil("cancelled", () -> findText(page(orders), "SO2024030") == null);
        assertNull(findText(page(orders), "SO20240302001"));
    }
}
