/*
 * Holds one article as public string fields plus nested share, ad, content-image and related-video
 * beans; it adds no methods to Base, so callers read and write the fields directly.
 */
package com.renlania.swine52.bean.user;

import com.renlania.swine52.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯文章
 */

public class Article extends Base {
    public String tid;
    public String object_id;
    public String path_name;
    public String post_title;
    public String post_author;
    public String avatar;
    public String post_excerpt;
    public String post_content;
    /**
     * Counts such as likes, comments and hits are stored as strings and must be parsed before any
     * arithmetic.
     */
    public String post_like;
    public String comment_count;
    public String post_hits;
    public String post_date;
    public String post_thumb;
    public String promote_pic;
    public String is_promote;
    public String is_img;
    public String is_favorite;
    public String is_ad;
    public String post_video_url;   //视频路径下面audio_path_name有视频下载
    public String audio_path_name;  //视频下载路径
    public ShareBean share;
    public List<PostAdBean> post_ad;
    public List<PostContentImgBean> post_content_img;
    /**
     * Reuses the related-video item type declared in Video, so a change to that class changes the
     * shape of this list too.
     */
    public List<Video.VideoAboutsBean> video_abouts;

    public class ShareBean implements Serializable {
        //分享
        public String share_title;
        public String share_excerpt;
        public String share_thumb;
        public String share_url;
    }

    /**
     * Like the other two nested beans, this is a non-static inner class, so each instance needs an
     * enclosing Article to be created.
     */
    public class PostAdBean implements Serializable {
        public String slide_id;
        public String slide_name;
        public String slide_pic;
        public String slide_url;
        public String slide_type;
    }

    public class PostContentImgBean implements Serializable {
        public String pixel;
        public String width;
        public String height;
        public String src;
        public String ref;
    }
}
