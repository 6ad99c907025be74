/*
 * Response with a page of asks; each post_lists item gives user_name, avatar and ask_content as
 * strings.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class AskDetiacl extends Base {
    public Object data;

    public static class DataBean {
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String user_name;
            public String ask_content;
            public String avatar;
        }
    }
}
