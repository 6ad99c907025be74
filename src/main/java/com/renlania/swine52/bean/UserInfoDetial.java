/*
 * Models a paged list of users. Each entry is both a data bean, with id, name, avatar path,
 * signature and follow flag, and a UserInfo built from the same id, name and portrait. The
 * constructor seeds both views at once, and the setters later change only this class's copies.
 */
package com.renlania.swine52.bean;

import android.net.Uri;

import io.rong.imlib.model.UserInfo;

import java.io.Serializable;
import java.util.List;

public class UserInfoDetial extends Base {

    public Object data;


    public static class DataBean implements Serializable {
        /**
         * post_total : 6
         * post_lists : [{"user_id":"5","user_name":"","access_name":"","avatar":"upload/5/image/20171205\183823_142.jpg","signature":"","is_focus":"0"},{"user_id":"39","user_name":"","access_name":"","avatar":"upload/5/image/20171206\102032_814.jpg","signature":"","is_focus":"0"}]
         */

        public String post_total;
        public List<PostListsBean> post_lists;

        public String getPost_total() {
            return post_total;
        }

        public void setPost_total(String post_total) {
            this.post_total = post_total;
        }

        public List<PostListsBean> getPost_lists() {
            return post_lists;
        }

        public void setPost_lists(List<PostListsBean> post_lists) {
            this.post_lists = post_lists;
        }

        /**
         * Extends UserInfo, so an entry can be passed wherever that model is expected, while still
         * exposing the server fields.
         */
        public static class PostListsBean extends UserInfo implements Serializable {
            /**
             * user_id : 5
             * user_name :
             * access_name :
             * avatar : upload/5/image/20171205\183823_142.jpg
             * signature :
             * is_focus : 0
             */

            public String user_id;
            public String user_name;
            public String access_name;
            public String avatar;
            public String signature;
            public String is_focus;
            /**
             * letters can be set through setLetters or the public field; no getter is defined
             * here.
             */
            public String letters;
            public String expert_position;//职位

            public void setLetters(String letters) {
                this.letters = letters;
            }

            /**
             * portraitUri must not be null: its toString() becomes avatar, and a null Uri throws
             * NullPointerException after the super call has already run.
             */
            public PostListsBean(String id, String name, Uri portraitUri) {
                super(id, name, portraitUri);
                this.user_id = id;
                this.user_name = name;
                this.avatar = portraitUri.toString();
            }

            public String getAccess_name() {
                return access_name;
            }

            public void setAccess_name(String access_name) {
                this.access_name = access_name;
            }

            /**
             * Assigns only avatar; the portrait given to the UserInfo superclass keeps its
             * constructor value.
             */
            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * Assigns only user_name; the name passed to the UserInfo superclass is not changed
             * here.
             */
            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }



            public String getIs_focus() {
                return is_focus;
            }

            public void setIs_focus(String is_focus) {
                this.is_focus = is_focus;
            }

        }
    }
}
