/*
 * Walks MainActivity's me tab from signed out to signed in. Signed out, the login prompt shows and
 * the collection and study-time entries are gone. After signing in and handing back the sign-in
 * screen's result, the header shows the account's name and avatar, and each entry starts its
 * screen. A sign-in made while another tab is shown must appear when the me tab is chosen again.
 */
package com.renlania.swine52.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CollectionActivity;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.MyStudyTimeActivity;
import com.renlania.swine52.aizhubao.activity.SetUpActivity;
import com.renlania.swine52.aizhubao.activity.SigninActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Me tab signed out, then signed in from its prompt: header and entries; a sign-in elsewhere shows on return. */
public class MeTabTest extends AppTest {

    @Test
    public void signedOutPromptThenSignedInHeaderAndEntries() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rl_me).performClick();
        waitUntil("me tab", () -> main.findViewById(R.id.txt_login) != null);
        assertEquals("立即登录", text(main.findViewById(R.id.content), R.id.txt_login));
        assertEquals(View.GONE, main.findViewById(R.id.tocollection).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.todownload).getVisibility());

        main.findViewById(R.id.txt_login).performClick();
        // The sign-in intent is captured so its result can be delivered by hand after the test
        // signs in.
        ShadowActivity.IntentForResult signin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SigninActivity.class.getName(), signin.intent.getComponent().getClassName());
        signIn("13800000000");
        shadowOf(main).receiveResult(signin.intent, Activity.RESULT_OK, new Intent());
        while (nextStarted() != null) ;
        assertEquals("Li Ming", text(main.findViewById(R.id.content), R.id.txt_login));
        ImageView avatar = (ImageView) main.findViewById(R.id.user_avatar);
        // The avatar has loaded once the ImageView holds a BitmapDrawable.
        waitUntil("avatar", () -> avatar.getDrawable() instanceof BitmapDrawable);

        main.findViewById(R.id.todownload).performClick();
        assertEquals(MyStudyTimeActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.tocollection).performClick();
        assertEquals(CollectionActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.tosetup).performClick();
        // Settings must receive the signed-in account's id under user_id.
        KnowledgeTabTest.assertStarted(SetUpActivity.class, "user_id", "2");

        // A sign-in made from another screen shows when the tab comes back.
        main.findViewById(R.id.rl_knowledge).performClick();
        signIn("13900000001");
        main.findViewById(R.id.rl_me).performClick();
        // The new name is asserted without waiting, so the tab must refresh as soon as it is
        // chosen again.
        assertEquals("Dr. Wang Lei", text(main.findViewById(R.id.content), R.id.txt_login));
    }
}
