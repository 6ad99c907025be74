package com.renlania.swine52.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CommentActivity;
import com.renlania.swine52.view.recyclerview.EasyRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J20 comments: list, send, like, delete own. */
public class CommentsTest extends AppTest {

    static View row(CommentActivity a, String content) {
        RecyclerView rv = ((EasyRecyclerView) a.findViewById(R.id.recyclerview)).getRecyclerView();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (v.findViewById(R.id.txt_comment) != null && text(v, R.id.txt_comment).equals(content)) return v;
        }
        return null;
    }

    @Test
    public void sendLikeAndDeleteOwnComment() {
        signIn("13800000000");
        CommentActivity list = start(CommentActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("mColumn", "105").putExtra("model", "posts"));
        waitUntil("the seed comment", () -> row(list, "Very useful, we started showers last week.") != null);
        View seed = row(list, "Very useful, we started showers last week.");
        System.out.println("SEED " + text(seed, R.id.txt_comment_name) + " del=" + seed.findViewById(R.id.tv_del).getVisibility());
        ((EditText) list.findViewById(R.id.sendET)).setText("  ");
        list.toComment(null);
        ((EditText) list.findViewById(R.id.sendET)).setText("Our gate has a shower too");
        list.toComment(null);
        waitUntil("my comment", () -> row(list, "Our gate has a shower too") != null);
        View mine = row(list, "Our gate has a shower too");
        System.out.println("MINE " + text(mine, R.id.txt_comment_name) + " del=" + mine.findViewById(R.id.tv_del).getVisibility() + " likes=" + text(mine, R.id.tv_comment_like));
        mine.findViewById(R.id.relative_image).performClick();
        waitUntil("liked", () -> text(row(list, "Our gate has a shower too"), R.id.tv_comment_like).equals("1"));
        row(list, "Our gate has a shower too").findViewById(R.id.tv_del).performClick();
        waitUntil("deleted", () -> row(list, "Our gate has a shower too") == null);
    }
}
