/*
 * Exercises the article reader screen end to end. open starts ProbationActivity with a "path_name"
 * extra and returns once the title view shows the expected title. tapImage drives the page's
 * JavaScript bridge by reflection, as the page script would. The signed-in test checks content,
 * like, favourite, the image viewer, comments and share in that order on one reader. The
 * signed-out test shows favourite and comment routing to SigninActivity, while like reaches the
 * server and is refused. The third test opens an article after an audio album screen was shown.
 */
package com.renlania.swine52.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.CommentActivity;
import com.renlania.swine52.aizhubao.activity.LiveActivity;
import com.renlania.swine52.aizhubao.activity.ProbationActivity;
import com.renlania.swine52.aizhubao.activity.ShareActivity;
import com.renlania.swine52.aizhubao.activity.ShowWebImageActivity;
import com.renlania.swine52.aizhubao.activity.SigninActivity;

import org.junit.Test;

import java.lang.reflect.Method;

/** Article reader: content, like, favourite, image viewer, comments, share. */
public class ArticleReaderTest extends ContentTest {

    /**
     * The title check marks the server's article as rendered, so callers can read the other views
     * as soon as this returns.
     */
    static ProbationActivity open(String path, String title) {
        ProbationActivity reader = start(ProbationActivity.class, intent(ProbationActivity.class, "path_name", path));
        waitUntil("the article", () -> text(reader.getWindow().getDecorView(), R.id.title_book).equals(title));
        return reader;
    }

    /** What the page's script does on an image tap: window.imagelistner.openImage(src). */
    static void tapImage(WebView page, String src) throws Exception {
        // The bridge is whatever object the screen registered on the WebView under "imagelistner".
        // setAccessible lets the call reach openImage even when the bridge class or method is not
        // public.
        Object bridge = shadowOf(page).getJavascriptInterface("imagelistner");
        Method open = bridge.getClass().getDeclaredMethod("openImage", String.class);
        open.setAccessible(true);
        open.invoke(bridge, src);
    }

    @Test
    public void articleLikeFavouriteImagesCommentsAndShare() throws Exception {
        signUp();
        ProbationActivity reader = open("article-104", "Boar semen storage basics");
        assertEquals(View.VISIBLE, reader.findViewById(R.id.linear_ab).getVisibility());
        // The banner adapter holds exactly one page for this article.
        assertEquals(1, ((ConvenientBanner) reader.findViewById(R.id.convenientBanner)).getViewPager().getAdapter().getCount());
        assertEquals("2024-03-01", text(reader.getWindow().getDecorView(), R.id.text_videoavar));
        WebView page = (WebView) reader.findViewById(R.id.html_content);
        String img2 = server.baseUrl().replace("App/", "img/semen-box.png");
        // img2 is the test server's base URL with its "App/" segment swapped for the image path.
        // The same string must appear in the loaded HTML and is passed to tapImage below.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<img src=\"" + img2 + "\""));

        ((View) reader.findViewById(R.id.img_sc).getParent()).performClick();
        // The click goes to the icon's parent, which carries the listener. Success is read from
        // the background drawable resource the icon was given, not from a flag.
        waitUntil("the like", () -> background(reader.findViewById(R.id.img_sc)) == R.drawable.new_icon_dz_sel);
        ((View) reader.findViewById(R.id.live).getParent()).performClick();
        waitUntil("the favourite", () -> background(reader.findViewById(R.id.live)) == R.drawable.new_icon_sc_sel);
        assertEquals("Added to favourites", toast());
        // A second reader for the same article shows the favourite as stored, not only held by the
        // first reader instance.
        ProbationActivity again = open("article-104", "Boar semen storage basics");
        waitUntil("the stored favourite", () -> background(again.findViewById(R.id.live)) == R.drawable.new_icon_sc_sel);

        // img2 is the second of the page's two images, so the viewer's counter reads "2/2".
        tapImage(page, img2);
        ShowWebImageActivity viewer = start(ShowWebImageActivity.class, nextStarted());
        assertEquals("2/2", text(viewer.getWindow().getDecorView(), R.id.show_webimage_imagepath_textview));
        waitUntil("the picture", () -> ((ImageView) viewer.findViewById(R.id.show_webimage_imageview)).getDrawable() instanceof BitmapDrawable);

        clickText(reader.getWindow().getDecorView(), "评论");
        Intent comments = nextStarted();
        assertEquals(CommentActivity.class.getName(), next(comments));
        // The comment screen gets the numeric id "104" without the "article-" prefix, and the
        // model "posts".
        assertEquals("104", comments.getStringExtra("mColumn"));
        assertEquals("posts", comments.getStringExtra("model"));

        reader.findViewById(R.id.lay_sousuo_all).performClick();
        Intent share = nextStarted();
        assertEquals(ShareActivity.class.getName(), next(share));
        assertEquals("Boar semen storage basics", share.getStringExtra("share_title"));
        // Only the suffix is checked, because the URL starts with the test server's base address.
        assertTrue(share.getStringExtra("share_url").endsWith("/page/share-article-104"));
    }

    @Test
    public void signedOutReaderSendsToSignInAndShowsTheServersRefusal() {
        ProbationActivity reader = open("article-102", "Heat detection twice a day");
        // linear_ab is GONE when nobody is signed in, the reverse of the signed-in test.
        assertEquals(View.GONE, reader.findViewById(R.id.linear_ab).getVisibility());
        ((View) reader.findViewById(R.id.live).getParent()).performClick();
        assertEquals("您还没登录", toast());
        Intent signin = nextStarted();
        assertEquals(SigninActivity.class.getName(), next(signin));
        // The lookup defaults to true, so this passes only if "islogin" is present and false.
        assertFalse(signin.getBooleanExtra("islogin", true));
        clickText(reader.getWindow().getDecorView(), "评论");
        assertEquals(SigninActivity.class.getName(), next(nextStarted()));

        ((View) reader.findViewById(R.id.img_sc).getParent()).performClick();
        // Like, unlike favourite and comment, is sent without a local sign-in check. The toast
        // here is therefore the server's reply, and the icon keeps its unselected drawable.
        waitUntil("the server's refusal", () -> "Please sign in first".equals(toast()));
        assertEquals(R.drawable.new_icon_mr_nor, background(reader.findViewById(R.id.img_sc)));
    }

    @Test
    public void readerOpensAfterAnAudioAlbumWasShown() {
        // The album screen is shown first so that the reader opens after it. The test passes if
        // open still sees the title.
        LiveActivity album = start(LiveActivity.class, intent(LiveActivity.class, "albumId", "1"));
        waitUntil("the album", () -> findText(album.getWindow().getDecorView(), "Morning farm talk") != null);
        open("article-103", "Farrowing pen preparation");
    }
}
