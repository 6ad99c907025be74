/*
 * Response with a header (avatar, name, total, num, goodluck) and a page of entries with money,
 * user_name, receive_time and goodluck.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class InDetial extends Base {
    public Object data;

    public static class DataBean {
        public String avatar;
        public String user_name;
        public String total;
        public String num;
        public String goodluck;
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String money;
            public String user_name;
            public String receive_time;
            public String goodluck;
        }
    }
}
