package com.renlania.swine52.aizhubao.pinyin;

/** An item sorted by its pinyin initial letter. */
public class Group {
    private String letters;

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
