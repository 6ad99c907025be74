/*
 * Describes a page of study classes: a total count and one entry per class, with a membership
 * flag, duration, join count, thumbnail and verification label. All server values are kept as
 * strings, and data is an untyped Object.
 */
package com.renlania.swine52.bean;

import java.util.List;

//学习班课
public class StudyClassDetial extends Base {

    public Object data;

    public static class DataBean {

        /**
         * post_total : 5
         * post_lists : [{"class_name":"25班","is_join":"0","monitor":"","duration":"6个月","day":"180","log_id":"12","class_id":"53","class_join_user":"31","class_thumb":"upload/5/image/20180118\211353_282.png","verification":"未认证","class_path_name":"/lists","instructor":""},{"class_name":"网校活动部","is_join":"0","monitor":"","duration":"6个月","day":"180","log_id":"12","class_id":"32","class_join_user":"14","class_thumb":"upload/5/image/20171206\151528_848.jpg","verification":"未认证","class_path_name":"/lists","instructor":""},{"class_name":"测试班课全称","is_join":"0","monitor":"","duration":"6个月","day":"180","log_id":"10","class_id":"60","class_join_user":"0","class_thumb":"upload/5/image/20171229\215431_941.jpg","verification":"未认证","class_path_name":"/lists","instructor":""}]
         */

        public String post_total;
        /**
         * In the sample, post_total is 5 while post_lists holds three entries, so the count and
         * the list size need not match.
         */
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            /**
             * class_name : 25班
             * is_join : 0
             * monitor :
             * duration : 6个月
             * day : 180
             * log_id : 12
             * class_id : 53
             * class_join_user : 31
             * class_thumb : upload/5/image/20180118\211353_282.png
             * verification : 未认证
             * class_path_name : /lists
             * instructor :
             */

            public String class_name;
            public String is_join;
            public String monitor;
            public String duration;
            /**
             * day holds the length in days as text, such as "180" alongside a duration of "6个月".
             */
            public String day;
            public String log_id;
            public String class_id;
            public String class_join_user;
            public String class_thumb;
            public String verification;
            public String class_path_name;
            public String instructor;
            /**
             * Unlike the outer string post_total, this one is an int; when no value is assigned it
             * stays at Java's default of 0.
             */
            public int post_total;
        }
    }
}
