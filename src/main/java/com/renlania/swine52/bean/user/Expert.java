/*
 * Wraps one expert profile in a single data bean held by the outer Expert object. DataBean carries
 * public string fields for identity, profile text and counters, a share bean and a list of post
 * items whose type comes from OpclassDetial. Most fields are public and also have a plain getter
 * and setter that only read or assign them, so field access and accessor calls behave the same.
 */
package com.renlania.swine52.bean.user;

import com.renlania.swine52.bean.Base;
import com.renlania.swine52.bean.OpclassDetial;

import java.util.List;

/**
 * 专家
 */

public class Expert extends Base {

    /**
     * Stays null until assigned; every profile value is reached through this one reference, so
     * callers check it first.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an Expert instance and then attached with
     * setData.
     */
    public static class DataBean {

        public String expert_id;
        public String expert_path_name;
        public String user_id;
        public String expert_name;
        public String expert_avatar;
        public String expert_position;
        public String expert_speciality;
        public String expert_content;
        /**
         * Likes, focus, consults, services and satisfaction are all strings; parse them before
         * comparing or adding.
         */
        public String expert_likes;
        public String expert_focus;
        public String expert_consults;
        public String expert_services;
        public String expert_satisfaction;
        /**
         * A flag kept as a string, like the is_ fields elsewhere in this package; nothing here
         * checks which values it holds.
         */
        public String is_focus;
        /**
         * Refers to Expert.DataBean.ShareBean below, not to the share types of Article, OpenClass
         * or Video, even though all four carry matching share_ fields.
         */
        public ShareBean share;
        /**
         * Unlike the other fields it has no getter or setter, so it is read and written only as a
         * public field.
         */
        public List<OpclassDetial.DataBean.PostListsBean> post_lists;

        /**
         * The accessors from here down only return or assign their field, with no checks, copying
         * or conversion.
         */
        public String getExpert_path_name() {
            return expert_path_name;
        }

        public void setExpert_path_name(String expert_path_name) {
            this.expert_path_name = expert_path_name;
        }

        public String getExpert_id() {
            return expert_id;
        }

        public void setExpert_id(String expert_id) {
            this.expert_id = expert_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public String getExpert_avatar() {
            return expert_avatar;
        }

        public void setExpert_avatar(String expert_avatar) {
            this.expert_avatar = expert_avatar;
        }

        public String getExpert_position() {
            return expert_position;
        }

        public void setExpert_position(String expert_position) {
            this.expert_position = expert_position;
        }

        public String getExpert_speciality() {
            return expert_speciality;
        }

        public void setExpert_speciality(String expert_speciality) {
            this.expert_speciality = expert_speciality;
        }

        public String getExpert_content() {
            return expert_content;
        }

        public void setExpert_content(String expert_content) {
            this.expert_content = expert_content;
        }

        public String getExpert_likes() {
            return expert_likes;
        }

        public void setExpert_likes(String expert_likes) {
            this.expert_likes = expert_likes;
        }

        public String getExpert_focus() {
            return expert_focus;
        }

        public void setExpert_focus(String expert_focus) {
            this.expert_focus = expert_focus;
        }

        public String getExpert_consults() {
            return expert_consults;
        }

        public void setExpert_consults(String expert_consults) {
            this.expert_consults = expert_consults;
        }

        public String getExpert_services() {
            return expert_services;
        }

        public void setExpert_services(String expert_services) {
            this.expert_services = expert_services;
        }

        public String getExpert_satisfaction() {
            return expert_satisfaction;
        }

        public void setExpert_satisfaction(String expert_satisfaction) {
            this.expert_satisfaction = expert_satisfaction;
        }

        public String getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(String is_focus) {
            this.is_focus = is_focus;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * Static nested inside DataBean, so it can be built on its own; its four strings are set
         * directly or through the setters below.
         */
        public static class ShareBean {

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

            /**
             * Stores the address as given; nothing here checks that it is a well-formed URL.
             */
            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }
        }
    }
}
