package com.renlania.swine52.bean;

import com.renlania.swine52.bean.user.Livning;

import java.util.List;

public class CollarClassDetial extends Base {
    /** "" when there is nothing, so kept as Object. */
    public Object data;

    public static class DataBean {
        public String post_total;
        public String elective_thumb;
        public String elective_banner;
        public String elective_title;
        public String album_banner;
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String article_id;
            public String audio_name;
            public String audio_url;
            public String audio_duration;
            public String audio_time;
            public String audio_thumb;
            public String course_id;
            public String audio_type;
            public String is_article;
            public Livning.ShareBean share;
            /** Client side: "1" while this item plays. */
            public String is_play;
            /** Client side: 1-based position in the list. */
            public int current;
        }
    }
}
