/*
 * Course gifting response: share flag, give counts, the list of friends and share data.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class CourseGiveDetial extends Base {
    public Object data;

    public static class DataBean {
        public String is_share;
        public String give_num;
        public String give_total;
        public List<GiveListBean> give_list;
        public ShareBean share;

        /** A friend the course was given to. */
        public static class GiveListBean {
            public String user_name;
            public String avatar;
        }

        /**
         * This is a separate type from the other ShareBean classes despite identical keys, so it
         * cannot be used in their place.
         */
        public static class ShareBean {
            public String share_title;
            public String share_excerpt;
            public String share_thumb;
            public String share_url;
        }
    }
}
