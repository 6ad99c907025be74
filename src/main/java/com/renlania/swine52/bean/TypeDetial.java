/*
 * Describes a page of posts with their titles, thumbnails, labels, dates, authors and paths, each
 * carrying a list of attached ad slides. Every nested bean is a non-static inner class
 * implementing Serializable, so each instance holds a reference to the object around it. data
 * remains an untyped Object.
 */
package com.renlania.swine52.bean;

import java.io.Serializable;
import java.util.List;

public class TypeDetial extends Base {
    public Object data;


    /**
     * Creating a DataBean requires a TypeDetial instance, as in outer.new DataBean().
     */
    public class DataBean implements Serializable {
        /**
         * post_total : 1
         * post_lists : [{"post_title":"直播测试(录播)录播直播演示01","post_excerpt":"2","post_model":"3","post_thumb":"/data/upload/5/image/20171221/20171221201730_9450.jpg","post_num":"1004","post_desc":"v","post_name":"d","post_label":"0","post_parent":"0","post_hits":"0","post_date":"2017-12-21 20:18:12","post_author":"2","post_status":"1","path_id":"174","path_name":"230/lists","path_type":"0","class_id":"0","expert_id":"5","is_focus":"0","post_ad":[{"slide_id":"12","slide_cid":"5","slide_type":"2","slide_name":"加入班级","slide_url":"2","slide_pic":"/data/upload/4/image/20171220/20171220201628_6042.jpg","slide_content":"3","slide_status":"1","slide_update_time":"2017-12-21 11:36:19"}]}]
         */

        public String post_total;
        public List<PostListsBean> post_lists;

        /**
         * Created through a DataBean; the sample list has one post carrying one ad.
         */
        public class PostListsBean implements Serializable {
            /**
             * post_title : 直播测试(录播)录播直播演示01
             * post_excerpt : 2
             * post_model : 3
             * post_thumb : /data/upload/5/image/20171221/20171221201730_9450.jpg
             * post_num : 1004
             * post_desc : v
             * post_name : d
             * post_label : 0
             * post_parent : 0
             * post_hits : 0
             * post_date : 2017-12-21 20:18:12
             * post_author : 2
             * post_status : 1
             * path_id : 174
             * path_name : 230/lists
             * path_type : 0
             * class_id : 0
             * expert_id : 5
             * is_focus : 0
             * post_ad : [{"slide_id":"12","slide_cid":"5","slide_type":"2","slide_name":"加入班级","slide_url":"2","slide_pic":"/data/upload/4/image/20171220/20171220201628_6042.jpg","slide_content":"3","slide_status":"1","slide_update_time":"2017-12-21 11:36:19"}]
             */

            public String post_title;
            public String post_excerpt;
            public String post_model;
            public String post_thumb;
            public String post_label;
            /**
             * In the sample, post_date is text in "yyyy-MM-dd HH:mm:ss" form, not a parsed date.
             */
            public String post_date;
            public String post_author;
            public String path_name;
            /**
             * Each ad keeps the id, type, name, url and picture of a slide, all as strings.
             */
            public List<PostAdBean> post_ad;

            /**
             * Can be constructed only inside an enclosing PostListsBean, which in turn needs a
             * DataBean and a TypeDetial.
             */
            public class PostAdBean implements Serializable {
                /**
                 * slide_id : 12
                 * slide_cid : 5
                 * slide_type : 2
                 * slide_name : 加入班级
                 * slide_url : 2
                 * slide_pic : /data/upload/4/image/20171220/20171220201628_6042.jpg
                 * slide_content : 3
                 * slide_status : 1
                 * slide_update_time : 2017-12-21 11:36:19
                 */

                public String slide_id;
                public String slide_type;
                public String slide_name;
                public String slide_url;
                public String slide_pic;

            }
        }
    }


}
