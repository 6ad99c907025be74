/*
 * Serializes a red packet as a UTF-8 JSON object with the keys redPacketID and content, written by
 * encode and read back by the byte[] constructor.
 */
package com.renlania.swine52.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/**
 * A red packet in the chat: its id and greeting, drawn by RedTestMessageProvider.
 */
public class RedTestMessage extends MessageContent {
    private String redPacketID;
    private String content;

    private RedTestMessage() {
    }

    /**
     * A missing key decodes as the empty string; invalid JSON throws IllegalArgumentException.
     */
    public RedTestMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            redPacketID = json.optString("redPacketID");
            content = json.optString("content");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A null id or greeting is left out of the encoded JSON and arrives as the empty string.
     */
    public static RedTestMessage obtain(String redPacketID, String content) {
        RedTestMessage message = new RedTestMessage();
        message.redPacketID = redPacketID;
        message.content = content;
        return message;
    }

    public String getRedPacketID() {
        return redPacketID;
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        try {
            // The JSONException is rethrown unchecked because encode declares no checked
            // exception.
            return new JSONObject().put("redPacketID", redPacketID).put("content", content)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
