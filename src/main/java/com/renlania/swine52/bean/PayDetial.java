/*
 * Payment response whose DataBean keeps every parameter as a string, including the signature and
 * its type.
 */
package com.renlania.swine52.bean;

/**
 * Order to pay: Alipay keys or WeChat keys, depending on the chosen way.
 */
public class PayDetial extends Base {
    public Object data;

    public static class DataBean {
        /**
         * partner through sign_type follow Alipay's parameter names, and appid through timestamp
         * follow WeChat Pay's.
         */
        public String partner;
        public String seller_id;
        public String out_trade_no;
        public String subject;
        public String body;
        public String total_fee;
        public String notify_url;
        public String service;
        public String payment_type;
        public String _input_charset;
        public String it_b_pay;
        public String sign;
        public String sign_type;
        public String order_sn;
        public String appid;
        public String noncestr;
        public String newpackage;
        public String partnerid;
        public String prepayid;
        public String timestamp;
    }
}
