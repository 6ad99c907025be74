/*
 * Login response envelope; data is typed Object, and its shape is not declared here.
 */
package com.renlania.swine52.bean;

public class LoginDetial extends Base {
    public Object data;
}
