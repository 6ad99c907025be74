/*
 * Checks the avatar change from the settings screen. Choosing the album opens a GET_CONTENT
 * picker, and an 800x600 green PNG made in the test is returned as its result. The crop screen
 * confirms it, and the crop result goes back to settings, which uploads the image. The test passes
 * once the signed-in login's avatar differs from its earlier value and contains /upload/avatar-,
 * with the saved toast shown.
 */
package com.renlania.swine52.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.renlania.swine52.R;
import com.renlania.swine52.aizhubao.activity.SetUpActivity;
import com.renlania.swine52.photo.CropImageActivity;
import com.renlania.swine52.util.AppUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Avatar: pick from the album, crop, upload user/do_avatar. */
public class AvatarTest extends AccountTest {

    @Test
    public void pickCropAndUploadAvatar() throws Exception {
        register("13655500030");
        SetUpActivity setup = settings();
        String before = AppUtils.initLogin().avatar;
        setup.toUpdateAvatar(null);
        // The latest dialog is the photo-source chooser that toUpdateAvatar opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.selectPhoto).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The photo is written to the app's cache dir so that a file Uri can point at it.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering the picker result makes settings start the crop screen, recorded as the next
        // started intent.
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropIntent = nextStarted();
        CropImageActivity crop = start(CropImageActivity.class, cropIntent);
        crop.findViewById(R.id.crop_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(setup).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        // The upload counts as done when the stored avatar URL changes from its value before.
        waitUntil("the upload", () -> !before.equals(AppUtils.initLogin().avatar));
        assertTrue(AppUtils.initLogin().avatar.contains("/upload/avatar-"));
        assertEquals("Avatar saved", toast());
    }
}
