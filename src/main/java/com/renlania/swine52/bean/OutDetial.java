/*
 * Response with a header (avatar, name, total, num) and a page of sent entries with money, title,
 * send_time and red_packet_status.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class OutDetial extends Base {
    public Object data;

    public static class DataBean {
        public String avatar;
        public String user_name;
        public String total;
        public String num;
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String money;
            public String title;
            public String send_time;
            public String red_packet_status;
        }
    }
}
