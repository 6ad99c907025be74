/*
 * Response with a page of bill entries: title, creation time, status, type and money, all kept as
 * text.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class MyBillDetial extends Base {
    public Object data;

    public static class DataBean {
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String post_title;
            public String create_time;
            public String post_status;
            public String post_type;
            public String money;
        }
    }
}
