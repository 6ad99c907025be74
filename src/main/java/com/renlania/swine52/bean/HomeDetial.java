/*
 * Home page response. data lists the sections, and each section's items are ListsBean records.
 * ListsBean gathers, in one class, the key groups prefixed slide_, class_, album_, expert_, post_,
 * ad_ and course_, and an item may also carry a nested list of audio Beans.
 */
package com.renlania.swine52.bean;

import com.renlania.swine52.bean.user.Livning;

import java.io.Serializable;
import java.util.List;

/**
 * Home page sections. Each DataBean is one section; its type says how lists is to be read.
 */
public class HomeDetial extends Base {
    /** "0" when the session has expired. */
    public String is_login;
    /**
     * This is a typed list, so sections parse as DataBean even though their items stay untyped.
     */
    public List<DataBean> data;

    public static class DataBean {
        public String type;
        public String type_name;
        public String more_name;
        /** Items of the section, read as List of ListsBean. */
        public Object lists;
        /** Items of home/get_rand_classic_course, read as List of ListsBean. */
        public Object data;

        /**
         * A key that a section does not send leaves its field null, so readers must use only the
         * fields of their own section type.
         */
        public static class ListsBean implements Serializable {
            public String slide_pic;
            public String slide_url;
            public String slide_type;
            public String type_id;
            public String type_name;
            public String more_name;
            public String class_id;
            public String class_thumb;
            public String class_name;
            public String class_hits;
            public String class_path_name;
            public String expert_name;
            public String home_start_time;
            public String live_status;
            public String is_subscribe;
            public String album_id;
            public String album_thumb;
            public String album_title;
            public String album_name;
            public String album_path_name;
            public String show_name;
            public String default_index;
            public String expert_avatar;
            public String expert_position;
            public String expert_path_name;
            public String expert_focus;
            public List<String> expert_field;
            public String post_banner;
            public String post_title;
            public String post_url;
            public String path_name;
            public String model;
            public String action;
            public String ad_pic;
            public String ad_type;
            public String course_thumb;
            public String course_name;
            public String post_user;
            public String audio_duration;
            public String course_hits;
            public String is_buy;
            public String course_price;
            public String course_path_name;
            /**
             * An item can hold its own audio track list, nested one level below the section's
             * items.
             */
            public List<Bean> lists;

            /**
             * Bean is Serializable because ListsBean is and holds a List of Bean; a
             * non-serializable element would make writing a ListsBean fail.
             */
            public static class Bean implements Serializable {
                public String article_id;
                public String audio_name;
                public String audio_url;
                public String audio_duration;
                public String audio_time;
                public String audio_thumb;
                public Livning.ShareBean share;
            }
        }
    }
}
