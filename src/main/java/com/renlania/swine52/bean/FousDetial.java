package com.renlania.swine52.bean;

/**
 * Answer of the action endpoints (like, favorite, focus, subscribe...). Each endpoint fills only
 * its own DataBean keys.
 */
public class FousDetial extends Base {
    public Object data;

    public static class DataBean {
        public String is_favorite;
        public String comments_likes;
        public String living_status;
        public String focus;
        public String is_focus;
        public String is_auth;
        public String class_subscribe;
        public String red_packet_status;
        public String version;
        public String url;
    }
}
