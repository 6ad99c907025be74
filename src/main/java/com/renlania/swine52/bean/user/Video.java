/*
 * Holds one video post as public string fields, a share bean and a list of related video items.
 * Each top-level field and each field of the two nested beans also has a getter and setter that
 * only return or assign it, so direct access and the accessors are interchangeable.
 * VideoAboutsBean is also the element type of Article's related-video list.
 */
package com.renlania.swine52.bean.user;

import com.renlania.swine52.bean.Base;

import java.util.List;

/**
 * 视频
 */

public class Video extends Base {

    //type_id 话题Id
    public String type_id;
    /**
     * Many fields here match Article by name, but the two classes declare them separately and
     * share no type for them beyond Base.
     */
    public String tid;
    public String object_id;
    public String path_name;
    public String post_title;
    public String post_author;
    public String avatar;
    public String post_excerpt;
    public String post_content;
    public String post_video_url;
    /**
     * Like, comment and hit counts are strings; parse them before sorting or adding.
     */
    public String post_like;
    public String comment_count;
    public String post_hits;
    public String post_date;
    public String post_thumb;
    public String promote_pic;
    /**
     * is_promote and is_favorite are string flags; nothing here restricts their values.
     */
    public String is_promote;
    public String is_favorite;
    /**
     * Video.ShareBean lacks the audio_url that OpenClass.ShareBean carries, so the two are not
     * interchangeable.
     */
    public ShareBean share;
    /**
     * Null until a list is assigned; readers should check before iterating.
     */
    public List<VideoAboutsBean> video_abouts;

    /**
     * Getter and setter pairs from here on only read or assign their field.
     */
    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getPath_name() {
        return path_name;
    }

    public void setPath_name(String path_name) {
        this.path_name = path_name;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getPost_author() {
        return post_author;
    }

    public void setPost_author(String post_author) {
        this.post_author = post_author;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public void setPost_excerpt(String post_excerpt) {
        this.post_excerpt = post_excerpt;
    }

    public String getPost_content() {
        return post_content;
    }

    public void setPost_content(String post_content) {
        this.post_content = post_content;
    }

    public String getPost_video_url() {
        return post_video_url;
    }

    public void setPost_video_url(String post_video_url) {
        this.post_video_url = post_video_url;
    }

    /**
     * Accessor order differs from field order here, with hits placed before like and comment
     * count; the order has no effect on behaviour.
     */
    public String getPost_hits() {
        return post_hits;
    }

    public void setPost_hits(String post_hits) {
        this.post_hits = post_hits;
    }

    public String getPost_like() {
        return post_like;
    }

    public void setPost_like(String post_like) {
        this.post_like = post_like;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getPost_date() {
        return post_date;
    }

    public void setPost_date(String post_date) {
        this.post_date = post_date;
    }

    public String getPost_thumb() {
        return post_thumb;
    }

    public void setPost_thumb(String post_thumb) {
        this.post_thumb = post_thumb;
    }

    public String getPromote_pic() {
        return promote_pic;
    }

    public void setPromote_pic(String promote_pic) {
        this.promote_pic = promote_pic;
    }

    public String getIs_promote() {
        return is_promote;
    }

    public void setIs_promote(String is_promote) {
        this.is_promote = is_promote;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    /**
     * Returns the stored bean itself, so changes made through it show up in this Video.
     */
    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * Returns the list held in the field, not a copy; adding or removing items through it changes
     * this Video's list.
     */
    public List<VideoAboutsBean> getVideo_abouts() {
        return video_abouts;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * here.
     */
    public void setVideo_abouts(List<VideoAboutsBean> video_abouts) {
        this.video_abouts = video_abouts;
    }

    /**
     * Static nested, so a share bean can be built alone and attached with setShare.
     */
    public static class ShareBean {
        //分享
        public String share_title;
        public String share_excerpt;
        public String share_thumb;
        public String share_url;

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_excerpt() {
            return share_excerpt;
        }

        public void setShare_excerpt(String share_excerpt) {
            this.share_excerpt = share_excerpt;
        }

        public String getShare_thumb() {
            return share_thumb;
        }

        public void setShare_thumb(String share_thumb) {
            this.share_thumb = share_thumb;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }

    /**
     * Also the element type of Article's video_abouts, so a field added or renamed here changes
     * both classes.
     */
    public static class VideoAboutsBean {

        public String path_name;
        public String post_title;
        /**
         * Duration is a string whose format is not checked here.
         */
        public String post_video_duration;
        public String post_thumb;
        public String post_author;

        public String getPath_name() {
            return path_name;
        }

        public void setPath_name(String path_name) {
            this.path_name = path_name;
        }

        public String getPost_title() {
            return post_title;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public String getPost_video_duration() {
            return post_video_duration;
        }

        public void setPost_video_duration(String post_video_duration) {
            this.post_video_duration = post_video_duration;
        }

        public String getPost_thumb() {
            return post_thumb;
        }

        public void setPost_thumb(String post_thumb) {
            this.post_thumb = post_thumb;
        }

        /**
         * Author of the related item, separate from the outer post's post_author.
         */
        public String getPost_author() {
            return post_author;
        }

        public void setPost_author(String post_author) {
            this.post_author = post_author;
        }
    }


}
