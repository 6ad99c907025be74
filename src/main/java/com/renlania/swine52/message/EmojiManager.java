package com.renlania.swine52.message;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

/**
 * Emoji in the live input. EmojiBoard inserts them as Unicode text, which the font draws.
 */
public class EmojiManager {

    /**
     * Sizes every emoji in text to textSize (in pixels). The text itself is kept, so its length
     * and any selection stay the same.
     */
    public static CharSequence parse(String text, float textSize) {
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            int end = i + Character.charCount(codePoint);
            if (Character.isSupplementaryCodePoint(codePoint) || (codePoint >= 0x2600 && codePoint <= 0x27BF)) {
                spannable.setSpan(new AbsoluteSizeSpan((int) textSize), i, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = end;
        }
        return spannable;
    }
}
