/*
 * Article response envelope; data is typed Object, so no shape is fixed here.
 */
package com.renlania.swine52.bean;

public class ArticleDetial extends Base {
    public Object data;
}
