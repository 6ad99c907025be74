/*
 * Response with a page of class list items and an is_login session flag beside data.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class OpclassDetial extends Base {
    /** "0" when the session has expired. */
    public String is_login;
    public Object data;

    public static class DataBean {
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String class_name;
            public String class_hits;
            public String class_thumb;
            public String expert_avatar;
            public String live_status;
            public String live_start_time;
            public String class_path_name;
            /**
             * Items carry both class_ and album_ keys alongside post_model; any key an item does
             * not send leaves its field null.
             */
            public String post_model;
            public String album_title;
            public String album_excerpt;
            public String album_thumb;
            public String album_path_name;
        }
    }
}
