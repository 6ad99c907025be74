/*
 * Checks the comment screen for column 105 in the "posts" model. Another user's seeded comment
 * lists without a delete button. A blank message adds nothing, and a padded message is sent
 * trimmed under the signed-in user's name. That message is then liked and deleted. row finds an
 * attached row by its comment text and returns null when none matches, so the waits use it both
 * for a row appearing and for one going away.
 */
package com.renlania.swine52.content;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CommentActivity;
import com.renlania.swine52.bean.user.Login;
import com.renlania.swine52.view.recyclerview.EasyRecyclerView;

import org.junit.Test;

/** Comments: list, send, like, delete own. */
public class CommentsTest extends ContentTest {
    /**
     * Comment already on the server for column 105; it must remain after the user's own comment is
     * deleted.
     */
    static final String SEED = "Very useful, we started showers last week.";

    static RecyclerView rows(CommentActivity a) {
        return ((EasyRecyclerView) a.findViewById(R.id.recyclerview)).getRecyclerView();
    }

    /**
     * Only children currently attached to the RecyclerView are searched, so a row scrolled off
     * screen reads as missing.
     */
    static View row(CommentActivity a, String content) {
        RecyclerView rv = rows(a);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (text(rv.getChildAt(i), R.id.txt_comment).equals(content)) return rv.getChildAt(i);
        return null;
    }

    @Test
    public void listSendLikeAndDeleteOwnComment() {
        Login me = signUp();
        CommentActivity list = start(CommentActivity.class, intent(CommentActivity.class, "mColumn", "105", "model", "posts"));
        waitUntil("the comments", () -> row(list, SEED) != null);
        assertEquals("Chen Jie", text(row(list, SEED), R.id.txt_comment_name));
        assertEquals(View.GONE, row(list, SEED).findViewById(R.id.tv_del).getVisibility());

        EditText input = (EditText) list.findViewById(R.id.sendET);
        // Whitespace only: the following click must not add a row, which the item count of 2 below
        // confirms.
        input.setText("   ");
        clickText(list.getWindow().getDecorView(), "发送");
        input.setText(" Our gate has a shower too ");
        clickText(list.getWindow().getDecorView(), "发送");
        waitUntil("my comment", () -> row(list, "Our gate has a shower too") != null);
        // Two items: the seed plus the trimmed message, with nothing from the blank attempt.
        assertEquals(2, rows(list).getAdapter().getItemCount());
        assertEquals("", input.getText().toString());
        View mine = row(list, "Our gate has a shower too");
        assertEquals(me.user_name, text(mine, R.id.txt_comment_name));
        assertEquals("0", text(mine, R.id.tv_comment_like));

        mine.findViewById(R.id.relative_image).performClick();
        waitUntil("the like", () -> "1".equals(text(row(list, "Our gate has a shower too"), R.id.tv_comment_like)));
        assertEquals("Liked", toast());
        row(list, "Our gate has a shower too").findViewById(R.id.tv_del).performClick();
        // Both conditions together show that the delete removed only the user's row.
        waitUntil("the deletion", () -> row(list, "Our gate has a shower too") == null && row(list, SEED) != null);
    }
}
