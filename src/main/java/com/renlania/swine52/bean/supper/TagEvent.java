/*
 * Wraps one string tag, set by the constructor, in a public field.
 */
package com.renlania.swine52.bean.supper;

public class TagEvent {
    public String tag;

    public TagEvent(String tag){
        this.tag=tag;
    }
}
