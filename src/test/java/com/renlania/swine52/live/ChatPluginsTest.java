/*
 * Signs in, opens the study-6 class room, and opens its chat plugins one after another by label.
 * started(...) returns each plugin's launched screen, which the test starts itself where it goes
 * on. The question flow hands the form's OK result back to AskActivity, which then lists the new
 * question. The reward flow refuses an empty amount before starting payment with the amount, bill
 * type and room id.
 */
package com.renlania.swine52.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.AskActivity;
import com.renlania.swine52.aizhubao.activity.AwardActivity;
import com.renlania.swine52.aizhubao.activity.GroupDetailActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.activity.PlayMonenyActivity;
import com.renlania.swine52.aizhubao.activity.QuestionsActivity;
import com.renlania.swine52.aizhubao.activity.ShareActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Chat plugins of a study class room. */
public class ChatPluginsTest extends LiveTest {

    @Test
    public void pluginsOpenGroupInfoShareIntroductionQuestionAndReward() {
        signIn("13900000001");
        OpenClassdetialsActivity room = room("study-6");
        // The student list has to load before the plugins are used.
        waitUntil("students", () -> find(root(room), "Chen Jie") != null);

        plugin(room, "群信息");
        Intent info = started(GroupDetailActivity.class);
        // The group screen is told it shows a group through "isgroup".
        assertTrue(info.getBooleanExtra("isgroup", false));
        GroupDetailActivity group = start(GroupDetailActivity.class, info);
        waitUntil("members", () -> findText(root(group), "全部群成员(") != null && find(root(group), "Chen Jie") != null);

        plugin(room, "分享");
        Intent share = started(ShareActivity.class);
        assertTrue(share.getStringExtra("share_url").startsWith("http"));

        plugin(room, "直播简介");
        // The introduction appears in a dialog, not a new screen, so its text is looked up in
        // dialogView().
        assertNotNull(findText(dialogView(), "A study group for new farm staff."));

        plugin(room, "提问");
        AskActivity ask = start(AskActivity.class, started(AskActivity.class));
        // toask is called directly with a null View instead of through a click.
        ask.toask(null);
        Intent form = started(QuestionsActivity.class);
        QuestionsActivity questions = start(QuestionsActivity.class, form);
        questions.findViewById(R.id.but_ask).performClick();
        // With no question typed, the form stays open.
        assertTrue(!questions.isFinishing());
        ((EditText) questions.findViewById(R.id.questions)).setText("How often to check the piglets?");
        questions.findViewById(R.id.but_ask).performClick();
        waitUntil("question sent", questions::isFinishing);
        // The OK result is delivered to AskActivity by hand against the form intent, as the system
        // would on return.
        shadowOf(ask).receiveResult(form, Activity.RESULT_OK, new Intent());
        waitUntil("question listed", () -> find(root(ask), "How often to check the piglets?") != null);

        plugin(room, "打赏");
        AwardActivity award = start(AwardActivity.class, started(AwardActivity.class));
        assertEquals("Dr. Wang Lei", text(root(award), R.id.txt_login));
        award.findViewById(R.id.award_putin).performClick();
        // An empty amount is refused with a toast.
        assertEquals("打赏金额不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) award.findViewById(R.id.et_peak_amount)).setText("5");
        award.findViewById(R.id.award_putin).performClick();
        Intent pay = started(PlayMonenyActivity.class);
        assertEquals("5", pay.getStringExtra("moeny"));
        assertEquals("reward", pay.getStringExtra("bill_type"));
        // diy_id carries the room id, "study-6".
        assertEquals("study-6", pay.getStringExtra("diy_id"));
    }
}
