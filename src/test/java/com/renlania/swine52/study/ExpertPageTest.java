/*
 * Opens an expert's page by path_name and checks it both signed in and signed out. Signed in, the
 * follow button toggles and the follower count moves by one each way, whatever state the account
 * starts in, the intro page shows, and a class row starts the class room. Signed out, both
 * following and a class tap start the sign-in screen and leave the page unchanged.
 */
package com.renlania.swine52.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ExpertDetiaclActivity;
import com.renlania.swine52.aizhubao.activity.OpenClassdetialsActivity;
import com.renlania.swine52.aizhubao.activity.SigninActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Expert page: profile, intro, classes, follow. */
public class ExpertPageTest extends AppTest {

    /**
     * The expert is passed to the page as the path_name extra.
     */
    private static ExpertDetiaclActivity open(String path) {
        return start(ExpertDetiaclActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertDetiaclActivity.class).putExtra("path_name", path));
    }

    @Test
    public void profileIntroClassesAndFollow() {
        signIn("13900000003");
        ExpertDetiaclActivity a = open("expert-1");
        waitUntil("the expert's classes", () -> findText(a.getWindow().getDecorView(), "Live: heat detection in practice") != null);
        assertNotNull(findText(a.getWindow().getDecorView(), "Dr. Wang Lei"));
        TextView add = a.findViewById(R.id.add), fous = a.findViewById(R.id.fous);
        // The label and count are read first, because the account may already follow this expert.
        String label = add.getText().toString();
        int count = Integer.parseInt(fous.getText().toString());
        add.performClick();
        waitUntil("the follow", () -> !add.getText().toString().equals(label));
        // Example: count 7 with the 加关注 label must become 8; any other label must give 6.
        assertEquals(label.equals("加关注") ? count + 1 : count - 1, Integer.parseInt(fous.getText().toString()));
        add.performClick();
        waitUntil("the unfollow", () -> add.getText().toString().equals(label));
        assertEquals(count, Integer.parseInt(fous.getText().toString()));

        ((android.support.v4.view.ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitUntil("the intro", () -> findText(a.getWindow().getDecorView(), "Sow health") != null);

        android.view.View v = findText(a.getWindow().getDecorView(), "Live: heat detection in practice");
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (android.view.View) v.getParent();
        v.performClick();
        // Each poll takes the next started intent, and passes once it targets
        // OpenClassdetialsActivity with class-1 as path_name.
        waitUntil("the class room", () -> {
            Intent i = nextStarted();
            return i != null && i.getComponent().getClassName().equals(OpenClassdetialsActivity.class.getName())
                    && "class-1".equals(i.getStringExtra("path_name"));
        });
    }

    @Test
    public void signedOutFollowAndClassTapAskForSignIn() {
        ExpertDetiaclActivity a = open("expert-2");
        waitUntil("the expert's classes", () -> findText(a.getWindow().getDecorView(), "Recorded: farm budgeting") != null);
        TextView fous = a.findViewById(R.id.fous);
        String count = fous.getText().toString();
        a.findViewById(R.id.add).performClick();
        Intent signin = nextStarted();
        assertEquals(SigninActivity.class.getName(), signin.getComponent().getClassName());
        // The sign-in intent must carry islogin as false; the default of true makes a missing
        // extra fail.
        assertEquals(false, signin.getBooleanExtra("islogin", true));
        // The follow label and the count must stay unchanged after the signed-out tap.
        assertEquals("加关注", text(a.findViewById(R.id.one), R.id.add));
        assertEquals(count, fous.getText().toString());
        // The first class is tapped by calling onItemClick at position 0 directly, with no view.
        a.onItemClick(0, null);
        assertEquals(SigninActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
