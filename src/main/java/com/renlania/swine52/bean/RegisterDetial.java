/*
 * Models the user account returned with registration: id, phone, balance, verification code, media
 * paths, payment flags and nested Alipay details. data is an untyped Object.
 */
package com.renlania.swine52.bean;

import java.io.Serializable;

public class RegisterDetial extends Base {

    public Object data;


    /**
     * Non-static inner class, so each DataBean keeps a reference to an enclosing RegisterDetial
     * and can only be created through one; AlipayBean in turn needs a DataBean.
     */
    public class DataBean implements Serializable {
        /**
         * user_id : 5
         * mobile :
         * money : 0.83
         * sms_code : 8212
         * avatar : upload/5/image/20171207\215132_156.jpg
         * audio_url : upload/5/image/20180323\211008_916.mp3
         * alipay : {"account":"","fullname":""}
         * is_wxpay : 0
         * is_alipay : 1
         * living_status : 0
         */

        public String user_id;
        public String mobile;
        public String money;//余额
        public String sms_code;
        public String avatar;
        public String audio_url;
        public AlipayBean alipay;
        public String is_wxpay;
        public String is_alipay;
        public String living_status;

        public class AlipayBean {
            /**
             * account :
             * fullname :
             */

            public String account;
            public String fullname;

        }
    }
}
