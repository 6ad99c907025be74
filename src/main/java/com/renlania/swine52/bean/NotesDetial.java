/*
 * Response with a page of notes, each with a title, content and creation time.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class NotesDetial extends Base {
    public Object data;

    public static class DataBean {
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String post_title;
            public String post_content;
            public String create_time;
        }
    }
}
