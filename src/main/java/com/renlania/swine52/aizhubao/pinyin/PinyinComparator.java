/*
 * Orders PostListsBean items by their letters field: "@" comes first, "#" comes last, and other
 * values use String.compareTo. getInstance lazily creates and reuses one comparator.
 */
package com.renlania.swine52.aizhubao.pinyin;

import com.renlania.swine52.bean.UserInfoDetial;

import java.util.Comparator;

public class PinyinComparator implements Comparator<UserInfoDetial.DataBean.PostListsBean> {


    public static PinyinComparator instance = null;

    public static PinyinComparator getInstance() {
        if (instance == null) {
            instance = new PinyinComparator();
        }
        return instance;
    }

    @Override
    public int compare(UserInfoDetial.DataBean.PostListsBean o1, UserInfoDetial.DataBean.PostListsBean o2) {
        if (o1.letters.equals(o2.letters)) {
            return 0;
        } else if (o1.letters.equals("@")
                || o2.letters.equals("#")) {
            return -1;
        } else if (o1.letters.equals("#")
                || o2.letters.equals("@")) {
            return 1;
        } else {
            return o1.letters.compareTo(o2.letters);
        }
    }

}
