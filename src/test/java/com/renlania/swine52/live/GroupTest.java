/*
 * Drives a study class's group screens from the owner's side and from a member's side. UI steps
 * are mixed with direct form calls made through call, session and freshSession. The first test
 * covers a new applicant end to end: approval in ExamineActivity, removal in the member list,
 * setting and clearing an anchor, and clearing the chat history. The second approves an applicant
 * through the API and has that member quit from the group screen. Membership is checked in the UI
 * and also in the text of the server's group_user reply, through members. Robolectric only records
 * started screens, so each one is taken with started and built with start, and results are handed
 * back by hand with receiveResult.
 */
package com.renlania.swine52.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonElement;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ChoiceActivity;
import com.renlania.swine52.aizhubao.activity.ExamineActivity;
import com.renlania.swine52.aizhubao.activity.GroupDetailActivity;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.activity.SelectFriendsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Group management of a study class. */
public class GroupTest extends LiveTest {

    @Test
    public void ownerApprovesApplicantRemovesMemberAuthorisesAnchorAndClearsHistory() throws Exception {
        // The name uses the digits after the seventh character, i.e. the last four of the 11-digit
        // number: 13512345678 gives "Abe 5678". The nickname is set on the applicant's session so
        // members() can find it.
        String mobile = freshMobile(), name = "Abe " + mobile.substring(7);
        call(apply(mobile, "Wu Fang"), "user/do_edit_user", "nicename", name);
        // The owner's account, which reviews applicants and manages the group.
        signIn("13900000001");
        OpenClassdetialsActivity room = room("study-6");
        GroupDetailActivity group = groupInfo(room);
        group.findViewById(R.id.ll_group_invite).performClick();
        // Tapping the invite row opens the review screen, which Robolectric only records, so it is
        // built here from that intent.
        ExamineActivity examine = start(ExamineActivity.class, started(ExamineActivity.class));
        waitUntil("applicant", () -> find(root(examine), "Wu Fang") != null);
        // Tapping the applicant asks for confirmation. Approval removes the row from the list.
        clickText(root(examine), "Wu Fang");
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("approved", () -> find(root(examine), "Wu Fang") == null);
        assertTrue(members().contains(name));

        // A second room instance loads the group again with the approved member in it.
        OpenClassdetialsActivity again = room("study-6");
        GroupDetailActivity group2 = groupInfo(again);
        waitUntil("the new member", () -> find(root(group2), name) != null);
        // Strips every non-digit from the size label: "全部群成员(5)" gives 5. The label format is
        // checked on the reloaded screen below.
        int n = Integer.parseInt(text(root(group2), R.id.group_member_size).replaceAll("\\D", ""));
        GridView grid = (GridView) group2.findViewById(R.id.gridview);
        // The grid's last cell's avatar opens the member list, whose title carries the same count
        // n.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_avatar).performClick();
        SelectFriendsActivity pick = start(SelectFriendsActivity.class, started(SelectFriendsActivity.class));
        assertEquals("成员信息(" + n + ")", text(root(pick), R.id.text_title));
        ((View) find(root(pick), name).getParent()).findViewById(R.id.delete).performClick();
        // Confirms the removal. The title then drops to n-1 and a success toast shows.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("removed", () -> ("成员信息(" + (n - 1) + ")").equals(text(root(pick), R.id.text_title)));
        assertEquals("踢除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(members().contains(name));
        // A fresh group screen from group2's own intent shows the reloaded count and the remaining
        // members.
        GroupDetailActivity back = start(GroupDetailActivity.class, group2.getIntent());
        assertEquals("全部群成员(" + (n - 1) + ")", text(root(back), R.id.group_member_size));
        waitUntil("members left", () -> find(root(back), "Dr. Wang Lei") != null && find(root(back), "Chen Jie") != null);

        // The live row opens ChoiceActivity. While no anchor is set, its state reads "授权主播".
        group2.findViewById(R.id.ll_group_live).performClick();
        ChoiceActivity choice = start(ChoiceActivity.class, started(ChoiceActivity.class));
        assertEquals("授权主播", text(root(choice), R.id.text_state));
        // With no anchor set, onchoice opens the picker of experts, called here with a null view.
        choice.onchoice((View) null);
        Intent experts = started(SelectFriendsActivity.class);
        SelectFriendsActivity anchor = start(SelectFriendsActivity.class, experts);
        waitUntil("experts", () -> find(root(anchor), "Zhao Hua") != null);
        ((View) find(root(anchor), "Zhao Hua").getParent()).findViewById(R.id.delete).performClick();
        // Confirming the pick shows a second dialog holding invite_ok. Clicking it finishes the
        // picker.
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("authorised", () -> dialogView().findViewById(R.id.invite_ok) != null);
        dialogView().findViewById(R.id.invite_ok).performClick();
        assertTrue(anchor.isFinishing());
        // The picker's result is delivered to ChoiceActivity with the same intent it started, so
        // the screen's result handler runs.
        shadowOf(choice).receiveResult(experts, Activity.RESULT_OK, shadowOf(anchor).getResultIntent());
        assertEquals("移除主播", text(root(choice), R.id.text_state));
        assertEquals("Zhao Hua", text(root(choice), R.id.choice_name));
        // The server's class view now names user "3" under authorize_user.
        assertEquals("3", classView().getAsJsonObject("authorize_user").get("user_id").getAsString());
        // Now that an anchor is set, onchoice offers removal. After confirming, the state returns
        // and authorize_user becomes "".
        choice.onchoice((View) null);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("anchor removed", () -> "授权主播".equals(text(root(choice), R.id.text_state)));
        assertEquals("", classView().get("authorize_user").getAsString());

        // The welcome line in the room proves history exists before it is cleared.
        waitUntil("chat", () -> find(root(again), "Dr. Wang Lei 欢迎进入公开课") != null);
        // Clear opens a prompt dialog. Its OK deletes the history, which also vanishes from the
        // open room.
        group2.findViewById(R.id.group_clean).performClick();
        dialogView().findViewById(R.id.rc_stub_prompt_ok).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        waitUntil("history cleared", () -> find(root(again), "Dr. Wang Lei 欢迎进入公开课") == null);
    }

    @Test
    public void memberQuitsTheClass() throws Exception {
        // "User " plus the last four digits, the name freshSession gives a new account.
        String mobile = freshMobile(), name = "User " + mobile.substring(7);
        apply(mobile, "Sun Li");
        // The owner's session, used to review applications through the API instead of the UI.
        String[] owner = session("13900000001");
        // Only the first entry of post_lists is searched. The matching applicant is approved with
        // status "1", passing its certification_id as post_id.
        for (JsonElement u : call(owner, "openclass/check_group_user", "group", "study-6").getAsJsonObject("data")
                .getAsJsonArray("post_lists").get(0).getAsJsonObject().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("real_name").getAsString().equals("Sun Li"))
                call(owner, "openclass/do_check_group_user", "post_id", u.getAsJsonObject().get("certification_id").getAsString(), "status", "1");
        assertTrue(members().contains(name));

        // The app signs in as the new member with the password its fresh account was registered
        // with.
        signIn(mobile);
        OpenClassdetialsActivity room = room("study-6");
        GroupDetailActivity group = groupInfo(room);
        // The invite row is hidden for a plain member.
        assertEquals(View.GONE, group.findViewById(R.id.ll_group_invite).getVisibility());
        // Quitting needs confirmation. The group screen then finishes and the app starts
        // MainActivity, which started() consumes.
        group.findViewById(R.id.group_quit).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitUntil("left", group::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        started(MainActivity.class);
        assertFalse(members().contains(name));
    }

    /** A fresh account that entered the class key and sent its certification, waiting for review. */
    private static String[] apply(String mobile, String realName) throws IOException {
        // call stores the Set-Cookie in this array, so the returned session stays signed in for
        // the caller.
        String[] s = freshSession(mobile);
        // Enters the class key, then sends the certification, which leaves the account awaiting
        // the owner's review.
        call(s, "reading/do_class_key", "class_path_name", "study-6", "class_key", "SPRING");
        call(s, "reading/do_certification_info", "class_path_name", "study-6", "real_name", realName, "department", "Nursery", "mobile", mobile);
        // The session is returned so a caller can act further as the applicant, as the first test
        // does to set the nickname.
        return s;
    }

    /**
     * Waits for a known student to show, so the room has loaded before its plugin board is opened.
     */
    private static GroupDetailActivity groupInfo(OpenClassdetialsActivity room) {
        waitUntil("students", () -> find(root(room), "Chen Jie") != null);
        plugin(room, "群信息");
        // The group-info plugin starts GroupDetailActivity, which is taken from the recorded
        // starts and built.
        return start(GroupDetailActivity.class, started(GroupDetailActivity.class));
    }

    /**
     * Anonymous call. The whole reply as JSON text is searched by substring.
     */
    private static String members() throws IOException {
        return call(new String[]{""}, "openclass/group_user", "group", "study-6").toString();
    }

    /**
     * Signs in as the owner afresh on each call and returns the class's data object.
     */
    private static com.google.gson.JsonObject classView() throws IOException {
        return call(session("13900000001"), "openclass/view", "class_path_name", "study-6").getAsJsonObject("data");
    }
}
