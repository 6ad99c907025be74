/*
 * Response with a page of classes; each post_lists item carries name, expert, hit count, live
 * start time, thumbnail and path_name, all as strings.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class BackPlayList extends Base {
    public Object data;

    public static class DataBean {
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String class_name;
            public String expert_name;
            public String class_hits;
            public String live_start_time;
            public String class_thumb;
            public String path_name;
        }
    }
}
