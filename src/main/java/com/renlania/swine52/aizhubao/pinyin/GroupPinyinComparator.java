/*
 * Sorts Group objects by their letters string, with "@" placed before every other value, "#" after
 * every other value, and the rest in String.compareTo order. getInstance creates one shared
 * comparator on its first call.
 */
package com.renlania.swine52.aizhubao.pinyin;

import java.util.Comparator;

public class GroupPinyinComparator implements Comparator<Group> {


    public static GroupPinyinComparator instance = null;

    public static GroupPinyinComparator getInstance() {
        if (instance == null) {
            instance = new GroupPinyinComparator();
        }
        return instance;
    }

    @Override
    public int compare(Group o1, Group o2) {
        // Equal letters return 0 at once, so two "@" groups or two "#" groups tie here and never
        // reach the branches below.
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        }
        if (o1.getLetters().equals("@")
                || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#")
                || o2.getLetters().equals("@")) {
            return 1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

}
