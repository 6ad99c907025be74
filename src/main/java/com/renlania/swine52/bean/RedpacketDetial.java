/*
 * Describes a red packet: its id, title, total and sender, plus one entry per person who received
 * a share. The response body sits in an untyped data field, so the nested DataBean shape is not
 * bound to it by type.
 */
package com.renlania.swine52.bean;

import java.util.List;

//红包页面
public class RedpacketDetial extends Base {

    public Object data;

    public static class DataBean {
        /**
         * post_lists : [{"goodluck":"动动手指，抢钱来！","avatar":"","user_name":"","receive_time":"","money":"1.0"},{"goodluck":"动动手指，抢钱来！","avatar":"","user_name":"","receive_time":"","money":"0.52"}]
         * packet_id : 1
         * title : 祝大家生意蒸蒸日上
         * total : 3.52
         * user_name :
         * avatar : upload/5/image/20171229\215622_126.jpg
         * num : 2
         */

        public String packet_id;
        public String title;
        public String total;
        public String user_name;
        public String avatar;
        public String num;
        /**
         * One PostListsBean per receiver; amounts are strings, such as "1.0" and "0.52" in the
         * sample, so they must be parsed before any sum.
         */
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            /**
             * goodluck : 动动手指，抢钱来！
             * avatar :
             * user_name :
             * receive_time :
             * money : 1.0
             */

            public String goodluck;
            public String avatar;
            public String user_name;
            public String receive_time;
            public String money;
        }
    }
}
