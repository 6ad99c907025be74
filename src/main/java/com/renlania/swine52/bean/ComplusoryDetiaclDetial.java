/*
 * Response for one class with its media links, favorite flag and share data.
 */
package com.renlania.swine52.bean;

public class ComplusoryDetiaclDetial extends Base {
    /**
     * Unlike most sibling responses, data is typed DataBean, so a reflective parser builds the
     * bean directly instead of leaving a raw Object.
     */
    public DataBean data;

    public static class DataBean {
        public String class_id;
        public String class_name;
        public String class_thumb;
        public String class_banner;
        public String class_excerpt;
        public String class_content;
        public String is_favorite;
        public String audio_url;
        public String video_url;
        public ShareBean share;

        public static class ShareBean {
            public String share_title;
            public String share_excerpt;
            public String share_thumb;
            public String share_url;
        }
    }
}
