/*
 * Album response with a share block and a show_lists track list. ShowListsBean and ShareBean are
 * Serializable, so a track can be written whole together with its share data.
 */
package com.renlania.swine52.bean.user;

import com.renlania.swine52.bean.Base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An album and its track list; also the playlist built by hand for the music player (Bimp.livning).
 */
public class Livning extends Base {
    public String album_id;
    public String album_name;
    public String album_thumb;
    public String album_content;
    public String is_favorite;
    /** Client side: which screen filled the playlist (0, 1 or 2). */
    public int isplay;
    public ShareBean share;
    /**
     * The list starts empty rather than null, so a playlist built by hand can be appended to at
     * once.
     */
    public List<ShowListsBean> show_lists = new ArrayList<>();

    public static class ShareBean implements Serializable {
        public String share_title;
        public String share_excerpt;
        public String share_thumb;
        public String share_url;
        public String audio_url;
    }

    /**
     * Serialization of this class works only because the type of its share field, ShareBean, is
     * Serializable too.
     */
    public static class ShowListsBean implements Serializable {
        public String show_id;
        public String show_name;
        public String show_url;
        public String show_duration;
        public String live_time;
        public String img;
        public String live_status;
        public ShareBean share;

        /**
         * The constructor sets every field except live_status, which stays null for tracks built
         * this way.
         */
        public ShowListsBean(String show_id, String show_name, String show_url, String show_duration, String live_time, String img, ShareBean share) {
            this.show_id = show_id;
            this.show_name = show_name;
            this.show_url = show_url;
            this.show_duration = show_duration;
            this.live_time = live_time;
            this.img = img;
            this.share = share;
        }
    }
}
