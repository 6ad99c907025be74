/*
 * Checks that picking a type on ExpertTypeActivity narrows the expert list. The list's pick Intent
 * is started as the type screen, and its result Intent is handed back with receiveResult, after
 * which only the matching expert remains.
 */
package com.renlania.swine52.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.ExpertActivity;
import com.renlania.swine52.aizhubao.activity.ExpertTypeActivity;

import org.junit.Test;

/** Experts list filtered by a type picked on the type screen. */
public class ExpertsTest extends MoreTest {

    @Test
    public void expertsAreFilteredByThePickedType() {
        ExpertActivity experts = start(ExpertActivity.class);
        View v = root(experts);
        waitFor(v, "Zhao Hua");
        waitFor(v, "Dr. Wang Lei");
        // The type label opens the type picker.
        click(findText(v, "全部"));
        Intent pick = last();
        ExpertTypeActivity types = start(ExpertTypeActivity.class, pick);
        click(waitFor(root(types), "Economist"));
        assertTrue(types.isFinishing());
        // Picking a type finishes the picker with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(types).getResultCode());

        // The result is delivered by hand with the picker's result Intent and the original request
        // Intent.
        shadowOf(experts).receiveResult(pick, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        RecyclerView list = first(v, RecyclerView.class);
        // One row and no other expert means the filter reply has been shown.
        waitUntil("filtered", () -> list.getAdapter().getItemCount() == 1 && findText(v, "Dr. Wang Lei") == null);
        assertEquals("Economist", text(v, R.id.type_name_expert));
        click(findText(v, "Zhao Hua"));
        assertEquals("expert-2", last().getStringExtra("path_name"));
    }
}
