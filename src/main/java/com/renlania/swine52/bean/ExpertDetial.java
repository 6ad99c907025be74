/*
 * Response with a page of experts: name, position, focus, avatar, path_name and fields.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class ExpertDetial extends Base {
    public Object data;

    public static class DataBean {
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String expert_name;
            public String expert_position;
            public String expert_focus;
            public String expert_avatar;
            public String expert_path_name;
            /**
             * This is the only multi-valued key of an item, sent as a list of strings.
             */
            public List<String> expert_field;
        }
    }
}
