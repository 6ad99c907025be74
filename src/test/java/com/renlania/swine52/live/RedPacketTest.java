/*
 * Tests red packets and rewards in study class study-6. The owner checks RedActivity's input rules
 * with bad counts and amounts, then pays a packet from the wallet and finds its bubble and its
 * sent record. A freshly signed-up member opens a packet the owner sends through the API, sees its
 * detail, and reopens it straight to the detail. The member then sees the received record, pays a
 * reward, and meets a packet another account already took. payFromWallet builds the payment sheet
 * from the recorded intent, and the sheet's result is handed back to RedActivity by hand.
 */
package com.renlania.swine52.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.AwardActivity;
import com.renlania.swine52.aizhubao.activity.MyRpActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.activity.PlayMonenyActivity;
import com.renlania.swine52.aizhubao.activity.RedActivity;
import com.renlania.swine52.aizhubao.activity.RpDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Red packets: sent from the chat and paid from the wallet, opened from the chat bubble, detail and records. */
public class RedPacketTest extends LiveTest {

    @Test
    public void redPacketPaidFromWalletAppearsInTheGroupAndInTheSentRecords() {
        signIn("13900000001");
        OpenClassdetialsActivity room = room("study-6");
        waitUntil("room", () -> text(root(room), R.id.title_newopenclass).length() > 0);
        plugin(room, "红包");
        RedActivity red = start(RedActivity.class, started(RedActivity.class));
        // With every field empty, only a toast shows.
        red.findViewById(R.id.btn_putin).performClick();
        assertEquals("红包个数和总金额不能为空", ShadowToast.getTextOfLatestToast());
        // "." is not a valid amount, so a count of 1 still gets the format toast.
        fill(red, ".", "1", "");
        red.findViewById(R.id.btn_putin).performClick();
        assertEquals("请输入正确的红包个数和总金额", ShadowToast.getTextOfLatestToast());
        // A zero count fails the per-person minimum and is reported in a dialog rather than a
        // toast.
        fill(red, "1.00", "0", "");
        red.findViewById(R.id.btn_putin).performClick();
        assertNotNull(findText(dialogView(), "每个人得到的红包不能小于0.01"));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // 0.05 split ten ways is 0.005 each, below the 0.01 minimum.
        fill(red, "0.05", "10", "");
        red.findViewById(R.id.btn_putin).performClick();
        assertNotNull(findText(dialogView(), "每个人得到的红包不能小于0.01"));
        clickDialog(DialogInterface.BUTTON_POSITIVE);

        // 2.00 for two packets is 1.00 each, which passes and starts the payment sheet.
        fill(red, "2.00", "2", "Lucky pig");
        red.findViewById(R.id.btn_putin).performClick();
        Intent pay = started(PlayMonenyActivity.class);
        assertEquals("red_envelope", pay.getStringExtra("bill_type"));
        PlayMonenyActivity sheet = payFromWallet(pay, "paid");
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
        // RedActivity finishes only once it receives the sheet's result.
        shadowOf(red).receiveResult(pay, Activity.RESULT_OK, new Intent());
        assertTrue(red.isFinishing());
        waitUntil("bubble", () -> find(root(room), "Lucky pig") != null);

        MyRpActivity records = start(MyRpActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyRpActivity.class).putExtra("isfloat", true));
        records.findViewById(R.id.ll_out).performClick();
        // The sent tab lists the packet with none of its two opened yet.
        waitUntil("sent packet", () -> find(root(records), "Lucky pig") != null && find(root(records), "Opened 0/2") != null);
    }

    @Test
    public void memberOpensThePacketFromTheBubbleOnceAndSeesItsDetail() throws Exception {
        // A new account, so the member has no earlier packets or rewards.
        signUp();
        OpenClassdetialsActivity room = room("study-6");
        waitUntil("room", () -> text(root(room), R.id.title_newopenclass).length() > 0);
        String[] expert = session("13900000001");
        // The owner pays a 1.50 packet for one person from the wallet balance ("change"). The
        // room's chat receives its bubble.
        call(expert, "pay/do_pay", "pay_type", "change", "post_type", "bill", "bill_type", "red_envelope", "diy_model", "class",
                "diy_id", "study-6", "diy_title", "For the new staff", "diy_num", "1", "money", "1.50");
        waitUntil("bubble", () -> find(root(room), "For the new staff") != null);

        // The click goes to the bubble's layout, found by climbing from the text.
        bubble(room, "For the new staff").performClick();
        waitUntil("open dialog", () -> dialogShows("For the new staff"));
        // Opening credits the packet and starts the detail screen for its id.
        dialogView().findViewById(R.id.iv_open_rp).performClick();
        Intent detail = started(RpDetailActivity.class);
        RpDetailActivity rp = start(RpDetailActivity.class, detail);
        waitUntil("detail", () -> find(root(rp), "1.50") != null && find(root(rp), "For the new staff") != null);

        // A packet already opened skips the dialog and goes straight to its detail with the same
        // id.
        bubble(room, "For the new staff").performClick();
        assertEquals(detail.getStringExtra("Redid"), started(RpDetailActivity.class).getStringExtra("Redid"));

        MyRpActivity records = start(MyRpActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyRpActivity.class).putExtra("isfloat", true));
        waitUntil("received packet", () -> find(root(records), "Dr. Wang Lei") != null && find(root(records), "1.50") != null);

        plugin(room, "打赏");
        AwardActivity award = start(AwardActivity.class, started(AwardActivity.class));
        ((EditText) award.findViewById(R.id.et_peak_amount)).setText(".");
        // "." counts as no amount.
        award.findViewById(R.id.award_putin).performClick();
        assertEquals("打赏金额不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) award.findViewById(R.id.et_peak_amount)).setText("1.00");
        award.findViewById(R.id.award_putin).performClick();
        Intent pay = started(PlayMonenyActivity.class);
        // The wallet now holds the 1.50 received from the packet.
        assertEquals("1.50", pay.getStringExtra("wallt_moeny"));
        payFromWallet(pay, "reward paid");
        MyRpActivity rewards = start(MyRpActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyRpActivity.class).putExtra("isfloat", false));
        rewards.findViewById(R.id.ll_out).performClick();
        waitUntil("reward given", () -> find(root(rewards), "Dr. Wang Lei") != null && find(root(rewards), "1.00") != null);

        // A single-person packet whose id is kept to compare with the detail opened later.
        String gone = call(expert, "pay/do_pay", "pay_type", "change", "post_type", "bill", "bill_type", "red_envelope", "diy_model", "class",
                "diy_id", "study-6", "diy_title", "Only one", "diy_num", "1", "money", "0.50").getAsJsonObject("data").get("packet_id").getAsString();
        // Another new account takes the only share first.
        call(freshSession(freshMobile()), "redpacket/do_receive", "post_id", gone);
        waitUntil("second bubble", () -> find(root(room), "Only one") != null);
        bubble(room, "Only one").performClick();
        waitUntil("all taken", () -> dialogShows("手慢了，红包派完了"));
        // From the used-up dialog, "look at others" opens the packet's detail.
        dialogView().findViewById(R.id.tv_look_others).performClick();
        assertEquals(gone, started(RpDetailActivity.class).getStringExtra("Redid"));
    }

    /** Pays the sheet the intent opens from the wallet balance, confirmed; the sheet then closes. */
    private static PlayMonenyActivity payFromWallet(Intent pay, String what) {
        // Picks the wallet, presses pay and confirms. The sheet then finishes by itself.
        PlayMonenyActivity sheet = start(PlayMonenyActivity.class, pay);
        sheet.findViewById(R.id.wallt).performClick();
        sheet.findViewById(R.id.recharge).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil(what, sheet::isFinishing);
        return sheet;
    }

    /**
     * Climbs from the text to the ancestor with id layout, the bubble that takes the click.
     */
    private static View bubble(OpenClassdetialsActivity room, String text) {
        View v = find(root(room), text);
        while (v.getId() != R.id.layout) v = (View) v.getParent();
        return v;
    }

    /**
     * Sets amount, count and message, in that order, to the given strings.
     */
    private static void fill(RedActivity red, String amount, String num, String message) {
        ((EditText) red.findViewById(R.id.et_peak_amount)).setText(amount);
        ((EditText) red.findViewById(R.id.et_peak_num)).setText(num);
        ((EditText) red.findViewById(R.id.et_peak_message)).setText(message);
    }
}
