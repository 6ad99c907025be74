// Stand-in for the RongCloud IM kit's CharacterParser, written from the app's calls: spells Chinese
// characters in pinyin (ICU's Han-Latin transliteration), e.g. "李四" gives "lisi".
package io.rong.imkit.tools;

import android.icu.text.Transliterator;

public class CharacterParser {
    private static CharacterParser instance;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) instance = new CharacterParser();
        return instance;
    }

    public String getSelling(String chs) {
        return chs == null ? null : transliterator.transliterate(chs).replace(" ", "");
    }
}
