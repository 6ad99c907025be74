/*
 * Open class response envelope; data is typed Object, with no shape declared.
 */
package com.renlania.swine52.bean;

public class OpenClassDetial extends Base {
    public Object data;
}
