/*
 * Response envelope with untyped data; no DataBean shape is declared here.
 */
package com.renlania.swine52.bean;

public class LivningDetical extends Base {
    public Object data;
}
