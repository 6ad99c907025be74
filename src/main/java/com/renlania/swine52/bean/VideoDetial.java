/*
 * Describes a page of video posts: a total count and entries with title, excerpt, stream url,
 * author, thumbnail, duration, hits, banner and share card. Each nested type is a non-static
 * Serializable inner class, so building one needs an instance of the class around it. data stays
 * an untyped Object.
 */
package com.renlania.swine52.bean;

import java.io.Serializable;
import java.util.List;

public class VideoDetial extends Base {
    public Object data;

    public class DataBean implements Serializable {

        /**
         * post_total : 1
         * post_lists : [{"tid":"2354","post_title":"如何用神经网络识别口罩 （一）","post_excerpt":"机器学习 模拟数据 + 人造特征拼接 + CNN 识别口罩","path_name":"/lists","post_url":"rtmp://upload/5/image/20180427\202956_836.mp4","post_author":"记录","type_name":"/lists","post_thumb":"/data/upload/5/image/20180420/ ?roundPic/radius/40","avatar":"/data/upload/5/image/20180424/20180424164423_6316.jpg","post_video_duration":"03:48","post_hits":"542","post_banner":"upload/5/image/20180427\203009_688.jpg","share":{"share_title":"标题","share_excerpt":"就他了。","share_url":"http://share.example/#/play/0","share_thumb":"/data/upload/5/image/20180427/20180427134827_3914.png"}}]
         */

        public String post_total;
        public List<PostListsBean> post_lists;

        public class PostListsBean implements Serializable {
            /**
             * tid : 2354
             * post_title : 如何用神经网络识别口罩 （一）
             * post_excerpt : 机器学习 模拟数据 + 人造特征拼接 + CNN 识别口罩
             * path_name : /lists
             * post_url : rtmp://upload/5/image/20180427\202956_836.mp4
             * post_author : 记录
             * type_name : /lists
             * post_thumb : /data/upload/5/image/20180420/ ?roundPic/radius/40
             * avatar : /data/upload/5/image/20180424/20180424164423_6316.jpg
             * post_video_duration : 03:48
             * post_hits : 542
             * post_banner : upload/5/image/20180427\203009_688.jpg
             * share : {"share_title":"标题","share_excerpt":"就他了。","share_url":"http://share.example/#/play/0","share_thumb":"/data/upload/5/image/20180427/20180427134827_3914.png"}
             */

            public String tid;
            public String post_title;
            public String post_excerpt;
            public String path_name;
            /**
             * Holds the stream address as given; the sample uses an rtmp scheme rather than http.
             */
            public String post_url;
            public String post_author;
            public String type_name;
            public String post_thumb;
            public String avatar;
            /**
             * Duration as mm:ss text: "03:48" becomes 3×60+48 = 228 seconds once split on ':' and
             * parsed.
             */
            public String post_video_duration;
            /**
             * Play count as text, such as "542"; parse it before comparing, because string order
             * ranks "9" above "542".
             */
            public String post_hits;
            public String post_banner;
            public ShareBean share;

            /**
             * Share card, built through an enclosing PostListsBean; its four strings are stored as
             * given.
             */
            public class ShareBean implements Serializable {
                /**
                 * share_title : 标题
                 * share_excerpt : 就他了。
                 * share_url : http://share.example/#/play/0
                 * share_thumb : /data/upload/5/image/20180427/20180427134827_3914.png
                 */

                public String share_title;
                public String share_excerpt;
                public String share_url;
                public String share_thumb;
            }
        }
    }
}
