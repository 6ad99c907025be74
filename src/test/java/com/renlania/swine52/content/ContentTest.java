package com.renlania.swine52.content;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renlania.swine52.AppTest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the article, comment, video, share and web page tests. */
abstract class ContentTest extends AppTest {

    static Intent intent(Class<? extends Activity> cls, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return i;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The drawable resource a view's background was loaded from. */
    static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** The class name of the next activity the app started. */
    static String next(Intent i) {
        return i == null ? null : i.getComponent().getClassName();
    }
}
