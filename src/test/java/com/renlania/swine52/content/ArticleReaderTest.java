package com.renlania.swine52.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.renlania.swine52.AppTest;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CommentActivity;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.activity.ShareActivity;
import com.renlania.swine52.aizhubao.activity.ShowWebImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J19 article reader. */
public class ArticleReaderTest extends AppTest {

    @Test
    public void readerShowsArticleLikesFavouritesImagesCommentsAndShare() throws Exception {
        signIn("13800000000");
        ProbationActivity reader = start(ProbationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProbationActivity.class).putExtra("path_name", "article-103"));
        waitUntil("the article", () -> text(reader.getWindow().getDecorView(), R.id.title_book).equals("Farrowing pen preparation"));
        WebView page = (WebView) reader.findViewById(R.id.html_content);
        System.out.println("PAGE " + shadowOf(page).getLastLoadDataWithBaseURL().data);
        reader.findViewById(R.id.lay_sousuo_all).performClick();
        Intent share = nextStarted();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        System.out.println("SHARE " + share.getStringExtra("share_url"));
        reader.toCollection(null);
        waitUntil("liked", () -> "Liked".equals(ShadowToast.getTextOfLatestToast()));
        reader.toComment(null);
        waitUntil("fav", () -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
        reader.toPlayList(null);
        Intent comments = nextStarted();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        System.out.println("COMMENTS " + comments.getExtras());
    }
}
