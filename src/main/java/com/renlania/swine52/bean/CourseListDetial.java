/*
 * Response with a page of courses; each item carries title, author, duration, hits, thumbnail,
 * purchase flag, price and path_name.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class CourseListDetial extends Base {
    public Object data;

    public static class DataBean {
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String course_name;
            public String post_user;
            public String audio_duration;
            public String course_hits;
            public String course_thumb;
            /**
             * is_buy and course_price arrive as strings, so checks must compare text or parse
             * first.
             */
            public String is_buy;
            public String course_price;
            public String course_path_name;
        }
    }
}
