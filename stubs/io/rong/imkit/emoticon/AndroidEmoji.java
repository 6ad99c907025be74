// Stand-in for the RongCloud IM kit's emoji helper, written from the app's calls. Emoji travel as
// Unicode text and the platform font draws them.
package io.rong.imkit.emoticon;

import android.text.SpannableStringBuilder;

public class AndroidEmoji {
    public static final String[] EMOJI = {"😀", "😂", "😊", "😍", "😘", "😜", "😎", "😭", "😡", "😱",
            "👍", "👏", "🙏", "💪", "👌", "🌹", "❤", "🎉", "🐷", "🍺"};

    public static CharSequence ensure(String input) {
        return new SpannableStringBuilder(input);
    }
}
