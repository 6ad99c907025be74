/*
 * Opens MainActivity's read tab, checks a first page of ten videos, scrolls to load one more, then
 * taps the eleventh and checks that VideodetailsActivity starts with its path_name.
 */
package com.renlania.swine52.tabs;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.MainActivity;
import com.renlania.swine52.aizhubao.activity.VideodetailsActivity;

import org.junit.Test;

/** Read tab: video list, paging, row to the video detail. */
public class ReadTabTest extends AppTest {

    @Test
    public void videoListPagesAndRowOpensDetail() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rl_read).performClick();
        waitUntil("videos", () -> findText(main.findViewById(R.id.content), "Video: washing a farrowing room") != null);
        RecyclerView list = KnowledgeTabTest.list(main.findViewById(R.id.content), "Video: washing a farrowing room");
        // Unlike the knowledge list, this list has no header row, so a first page is exactly 10
        // items.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        // Scrolling to index 9, the last row, must load a second page of one video.
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        waitUntil("last video", () -> findText(list, "Video: cleaning drinkers") != null);
        KnowledgeTabTest.row(findText(list, "Video: cleaning drinkers")).performClick();
        KnowledgeTabTest.assertStarted(VideodetailsActivity.class, "path_name", "video-211");
    }
}
