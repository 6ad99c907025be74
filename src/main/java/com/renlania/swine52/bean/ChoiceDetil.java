/*
 * Response with a page of experts; each post_lists item gives user_id, name, avatar and position
 * as strings.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class ChoiceDetil extends Base {
    public Object data;

    public static class DataBean {
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String user_id;
            public String expert_name;
            public String expert_avatar;
            public String expert_position;
        }
    }
}
