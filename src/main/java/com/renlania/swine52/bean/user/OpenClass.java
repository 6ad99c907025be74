/*
 * Holds one class entry as public fields: strings for the class, its live stream, its expert and
 * several flags, plus nested beans for users, goods, ads and two kinds of share data. It has no
 * methods of its own, so every value is read and written directly.
 */
package com.renlania.swine52.bean.user;

import com.renlania.swine52.bean.Base;

import java.util.List;

/**
 * 公开课
 */

public class OpenClass extends Base {
    public String user_id;
    public String class_id;
    public String class_name;
    public String class_thumb;

    public String access_name;//直播间信息

    public String audio_url;
    public String chatroom;
    public String live_status;
    public String rongcloud_token;
    public String live_rtmp_url;
    public String live_hls_url;
    public String live_playback_url;
    public String is_manage_user;
    public String is_chatroom;
    public String is_authorization;
    public String living_status;
    public String live_start_time;
    /**
     * Countdown values are strings like the rest; parse them before using them as numbers.
     */
    public String live_countdown;
    public String live_second_countdown;
    public String is_expert;
    public String expert_avatar;
    public String expert_name;
    public String is_focus;
    public String expert_path_name;
    public String expert_focus;

    public String is_ad;
    /**
     * Typed as Object, so its runtime type must be checked before casting; the same holds for
     * lives.
     */
    public Object authorize_user;//授权用户
    public String is_open;
    public String is_join;
    public String class_hits;
    public String class_content;
    public String class_key;
    public String model;
    public String post_model;
    public String push_photo;
    public String photo_location;
    public String identity;
    public String class_likes;
    /**
     * The two share beans are kept apart: share carries an extra audio_url that class_key_share
     * lacks.
     */
    public ShareBean share;
    public ShareClassBean class_key_share;
    public Object lives;
    public List<UsersBean> users;
    public List<GoodsBean> goods;
    public List<PostAdBean> post_ad;
    public String class_excerpt;
    public String class_path_name;
    public String is_edit;

    /**
     * All nested beans here are static, so they can be created without an OpenClass instance.
     */
    public static class UsersBean {
        public String user_id;
        public String avatar;
    }

    public static class GoodsBean {
        public String goods_name;
        public String goods_thumb;
        public String goods_price;
        public String goods_url;
        public String goods_path_name;
    }

    public static class PostAdBean {
        public String slide_id;
        public String slide_name;
        public String slide_pic;
        public String slide_url;
        public String slide_type;
    }

    public static class ShareBean {
        //分享
        public String share_title;
        public String share_excerpt;
        public String share_thumb;
        public String share_url;
        public String audio_url;

    }

    public static class ShareClassBean {
        //分享
        public String share_title;
        public String share_excerpt;
        public String share_thumb;
        public String share_url;
    }
}
