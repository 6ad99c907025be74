// Stand-in for the RongCloud IM kit's image message (the picked image's Uri), written from the app's calls.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
    private String uri;

    public static ImageMessage obtain(Uri uri) {
        ImageMessage m = new ImageMessage();
        // Holds just the picked Uri, encoded as JSON; the SDK's image message also holds a
        // thumbnail and remote URL.
        m.uri = uri.toString();
        return m;
    }

    private ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            uri = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("uri");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Uri getUri() {
        return Uri.parse(uri);
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("uri", uri).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
