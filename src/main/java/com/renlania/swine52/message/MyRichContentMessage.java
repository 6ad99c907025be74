/*
 * Serializes a product link as a UTF-8 JSON object with the keys title, content, imgUrl and url,
 * which encode writes and the byte[] constructor reads back.
 */
package com.renlania.swine52.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/**
 * A product link sent to the room: title, text, image and link.
 */
public class MyRichContentMessage extends MessageContent {
    private String title;
    private String content;
    private String imgUrl;
    private String url;

    private MyRichContentMessage() {
    }

    /**
     * A missing key decodes as the empty string; invalid JSON throws IllegalArgumentException.
     */
    public MyRichContentMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            title = json.optString("title");
            content = json.optString("content");
            imgUrl = json.optString("imgUrl");
            url = json.optString("url");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A null argument leaves its key out of the encoded JSON, because org.json's put drops null
     * values, so the receiver reads it as the empty string.
     */
    public static MyRichContentMessage obtain(String title, String content, String imgUrl, String url) {
        MyRichContentMessage message = new MyRichContentMessage();
        message.title = title;
        message.content = content;
        message.imgUrl = imgUrl;
        message.url = url;
        return message;
    }

    @Override
    public byte[] encode() {
        try {
            // The JSONException is rethrown unchecked because encode declares no checked
            // exception.
            return new JSONObject().put("title", title).put("content", content).put("imgUrl", imgUrl)
                    .put("url", url).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
