/*
 * Course detail response: prices, buy and give flags, speaker, texts, photos, share data and the
 * course's audio track list.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class CourseDetialDetial extends Base {
    public Object data;

    public static class DataBean {
        public String course_name;
        public String course_path_name;
        public String course_price;
        public String vip_price;
        public String course_banner;
        public String is_buy;
        public String is_give;
        public String course_speaker;
        public String course_content;
        public String suit_crowds;
        public String course_notice;
        public List<String> post_photos;
        public ShareBean share;
        /**
         * Tracks reuse CollarClassDetial's item type, so they also carry its client-side is_play
         * and current fields.
         */
        public List<CollarClassDetial.DataBean.PostListsBean> audio_list;

        /**
         * This ShareBean has the same keys as the other ShareBean classes but is a separate type,
         * so they cannot be assigned to one another.
         */
        public static class ShareBean {
            public String share_title;
            public String share_excerpt;
            public String share_thumb;
            public String share_url;
        }
    }
}
