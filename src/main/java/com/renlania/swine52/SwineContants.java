/*
 * Shared constants for the order-update broadcast action, two pay types and a login id key.
 */
package com.renlania.swine52;

public class SwineContants {
    public static final String WXPay_UpdateOrderAction = "com.cn.swine.updateOrder";
    public static final int PAY_TYPE1 = 1;
    public  static final int PAY_TYPE2 = 2;

    public static final String SEALTALK_LOGIN_ID = "loginid";
}
