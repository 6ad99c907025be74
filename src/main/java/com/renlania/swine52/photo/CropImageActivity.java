/*
 * Shows a centred crop of a picture and writes it out as JPEG when confirmed. onCreate decodes and
 * crops everything up front and keeps the result in cropped, so the two buttons only choose
 * between cancelling and save. save writes that bitmap to the output Uri, sets the result and
 * finishes in every case.
 */
package com.renlania.swine52.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.renlania.swine52.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪图片: the intent data is the picture, "aspectX"/"aspectY" the shape of the centred crop,
 * "outputX"/"outputY" its size, and MediaStore.EXTRA_OUTPUT where the JPEG is written. Confirming
 * returns RESULT_OK; the input and the output may be the same file.
 */
public class CropImageActivity extends AppCompatActivity {
    /**
     * Built in full before anything is written, and crop has closed both of its input streams by
     * then, which is what lets the output overwrite the input file.
     */
    private Bitmap cropped;
    private Uri output;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        Intent intent = getIntent();
        output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            // Without extras this gives a square crop scaled to 500 by 500. Any failure while
            // reading or decoding leaves cropped null, which the check below turns into a
            // cancelled result.
            cropped = crop(intent.getData(), intent.getIntExtra("aspectX", 1), intent.getIntExtra("aspectY", 1),
                    intent.getIntExtra("outputX", 500), intent.getIntExtra("outputY", 500));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checking both here lets save assume a bitmap and a target exist.
        if (cropped == null || output == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.crop_preview)).setImageBitmap(cropped);
        findViewById(R.id.crop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.crop_ok).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                save();
            }
        });
    }

    private Bitmap crop(Uri uri, int aspectX, int aspectY, int outX, int outY) throws Exception {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the width and height; no pixels are allocated.
        opts.inJustDecodeBounds = true;
        InputStream in = getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, opts);
        in.close();
        // Decode at the smallest power-of-two scale that still covers the output size.
        int sample = 1;
        while (Math.min(opts.outWidth, opts.outHeight) / (sample * 2) >= Math.max(outX, outY)) sample *= 2;
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        in = getContentResolver().openInputStream(uri);
        Bitmap src = BitmapFactory.decodeStream(in, null, opts);
        in.close();
        if (src == null) return null;
        float ratio = (float) aspectX / aspectY;
        // Takes the largest box of the requested shape that fits: with the 1000 by 750 bitmap and
        // a 1:1 ratio, w = min(1000, 750) = 750 and h = min(750, 750) = 750.
        int w = Math.min(src.getWidth(), Math.round(src.getHeight() * ratio));
        int h = Math.min(src.getHeight(), Math.round(w / ratio));
        // The box is centred: here x = (1000 - 750) / 2 = 125 and y = 0.
        Bitmap part = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        // The result keeps its proportions only when outX:outY matches aspectX:aspectY.
        return Bitmap.createScaledBitmap(part, outX, outY, true);
    }

    private void save() {
        try {
            OutputStream out = getContentResolver().openOutputStream(output);
            // compress returns false when it wrote nothing; that is turned into an exception so
            // both kinds of failure share the cancel path below.
            boolean written = cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            if (!written) throw new IOException("JPEG not written");
            setResult(RESULT_OK, new Intent().setData(output));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        }
        // Runs after success and after failure, so the caller always gets a result.
        finish();
    }
}
