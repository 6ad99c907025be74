/*
 * Carries one room event as a Rong message body, written and read as a UTF-8 JSON object with the
 * keys time, content, extra, praiseNum, attentionNum and pptIndex. encode writes every field and
 * the byte[] constructor reads the same keys back, so the two have to change together. Senders use
 * the obtain overloads, which set the time and code plus either the two counts or the extra text
 * and page; fields an overload leaves out keep 0 or their initial value.
 */
package com.renlania.swine52.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/**
 * Room event sent by LiveKit. content is the code: "1" like, "3" like with a heart, "4" live state
 * changed, "5" follow, "6" nothing, "7" PPT page. praiseNum and attentionNum are the room's like
 * and follow counts, pptIndex the page shown.
 */
public class GiftMessage extends MessageContent {
    private long time;
    private String content;
    /**
     * Starts as the empty string so overloads that leave extra out still encode a value for its
     * key.
     */
    private String extra = "";
    private int praiseNum;
    private int attentionNum;
    private int pptIndex;

    private GiftMessage() {
    }

    /**
     * Missing keys fall back to 0 for the numbers and the empty string for text; malformed JSON
     * becomes IllegalArgumentException.
     */
    public GiftMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            time = json.optLong("time");
            // A null content at the sender is left out of the JSON, since org.json's put drops
            // null values, and decodes here as the empty string.
            content = json.optString("content");
            extra = json.optString("extra");
            praiseNum = json.optInt("praiseNum");
            attentionNum = json.optInt("attentionNum");
            pptIndex = json.optInt("pptIndex");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Base for the other overloads: praiseNum, attentionNum and pptIndex stay 0 and extra stays
     * empty.
     */
    public static GiftMessage obtain(long time, String content) {
        GiftMessage message = new GiftMessage();
        message.time = time;
        message.content = content;
        return message;
    }

    public static GiftMessage obtain(long time, String content, int praiseNum, int attentionNum) {
        GiftMessage message = obtain(time, content);
        message.praiseNum = praiseNum;
        message.attentionNum = attentionNum;
        return message;
    }

    public static GiftMessage obtain(long time, String content, String extra, int pptIndex) {
        GiftMessage message = obtain(time, content);
        message.extra = extra;
        message.pptIndex = pptIndex;
        return message;
    }

    public String getContent() {
        return content;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public int getPptIndex() {
        return pptIndex;
    }

    @Override
    public byte[] encode() {
        try {
            // The JSONException is rethrown unchecked because encode declares no checked
            // exception.
            return new JSONObject().put("time", time).put("content", content).put("extra", extra)
                    .put("praiseNum", praiseNum).put("attentionNum", attentionNum).put("pptIndex", pptIndex)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
