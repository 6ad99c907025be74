/*
 * Summarizes the tips paid on a course: the receiver, a total and a count that are already
 * formatted for display, and one entry per payment. data stays an untyped Object.
 */
package com.renlania.swine52.bean;

import java.util.List;

//传说中的课程打赏

public class RewardDetial extends Base{

    public Object data;

    public static class DataBean {
        /**
         * post_lists : [{"money":"500","user_name":"","avatar":"\/data\/upload\/5\/image\/20171116\/20171116190343_223.jpg","create_time":"2小时前"},{"money":"2000","user_name":"","avatar":"\/data\/upload\/5\/image\/20171116\/20171116190343_223.jpg","create_time":"1天前"},{"money":"5000","user_name":"","avatar":"\/data\/upload\/5\/image\/20171116\/20171116190343_223.jpg","create_time":"1天前"},{"money":"2000","user_name":"","avatar":"\/data\/upload\/5\/image\/20171116\/20171116190343_223.jpg","create_time":"1天前"}]
         * user_name :
         * avatar : \/data\/upload\/5\/image\/20171116\/20171116190343_223.jpg
         * total : 9500元
         * num : 4人已打赏
         */

        public String user_name;
        public String avatar;
        /**
         * total and num are display strings with units attached, such as "9500元" and "4人已打赏", so
         * they cannot be parsed as numbers directly.
         */
        public String total;
        public String num;
        public List<PostListsBean> post_lists;


        /**
         * One payment: money is a plain number string such as "500", while create_time is a
         * relative label such as "2小时前" rather than a timestamp.
         */
        public static class PostListsBean {
            /**
             * money : 500
             * user_name :
             * avatar : \/data\/upload\/5\/image\/20171116\/20171116190343_223.jpg
             * create_time : 2小时前
             */

            public String money;
            public String user_name;
            public String avatar;
            public String create_time;

        }
    }
}
