/*
 * Response with a page of comments; each item carries its id, time, author name and uid, content
 * and avatar.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class CommentDetiL extends Base {
    public Object data;

    public static class DataBean {
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String comment_id;
            public String comment_time;
            public String form_name;
            public String form_uid;
            public String content;
            /**
             * The like count comes as a string and must be parsed before any arithmetic.
             */
            public String comment_likes;
            public String avatar;
        }
    }
}
