/*
 * Response listing classes, each with a users_number and its users: avatar, name, department,
 * mobile and certification id.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class ExamineDetil extends Base {
    public Object data;

    public static class DataBean {
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String class_name;
            public String users_number;
            /**
             * users_number is sent separately from this list, and nothing here ties it to
             * users.size().
             */
            public List<UsersData> users;

            public static class UsersData {
                public String avatar;
                public String real_name;
                public String department;
                public String mobile;
                public String certification_id;
            }
        }
    }
}
