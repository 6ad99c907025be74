/*
 * Describes an open-class album page: its title, excerpt and banner, a group of open classes, and
 * a share card. DataBean nests OpenClassBean, whose list entries carry class name, expert,
 * thumbnail, live status, hits and start time. ShareBean carries the share title, excerpt, image
 * and url. Every nested type is static with public fields and plain getters and setters that read
 * or assign a field with no checks or copying. data is an untyped Object.
 */
package com.renlania.swine52.bean;

import java.util.List;

//公开课详情

public class SpecialOpclassDetial extends Base {

    /**
     * Untyped, so reading it as DataBean takes a conversion by the caller; this class does no
     * parsing itself.
     */
    public Object data;
    /**
     * album_path_name : homepage销售/lists
     * album_title : 公开课标题，伪专辑
     * album_excerpt :
     * album_banner : upload/5/image/20180209\205149_110.jpg
     * open_class : {"post_total":"3","post_lists":[{"class_path_name":"homepage销售/lists","class_name":"养猪把控力提升心理建设","expert_name":"","class_thumb":"upload/5/image/20180404\0935412_617.png","live_status":"0","class_hits":"1108","live_start_time":"2018-04-11 20:00"},{"class_path_name":"homepage销售/lists","class_name":"我是公开课1","expert_name":"","class_thumb":"upload/5/image/20180331\12377_701.png","live_status":"0","class_hits":"0","live_start_time":"2018-04-26 20:00"},{"class_path_name":"homepage销售/lists","class_name":"2","expert_name":"","class_thumb":"upload/5/image/20180404\0935412_617.png","live_status":"0","class_hits":"10902","live_start_time":"2018-04-19 20:00"}]}
     * share : {"share_excerpt":"机遇太少，你又怎能听说","share_thumb":"upload/5/image/20180326\104822_810.png","share_title":"课程通讯录52学养猪","share_url":"http://sina.com/"}
     */

    public static class DataBean {
        /**
         * In the sample, two category names are joined by a slash, as in "homepage销售/lists";
         * splitting on '/' gives the two names.
         */
        public String album_path_name;
        public String album_title;
        public String album_excerpt;
        /**
         * Sample banner values are relative paths, with no scheme or host.
         */
        public String album_banner;
        /**
         * Null until assigned, and getOpen_class returns that null as is, so callers check it
         * before reading post_lists.
         */
        public OpenClassBean open_class;
        public ShareBean share;

        /**
         * Plain accessor pair like the others here: get returns the field, and set replaces it.
         */
        public String getAlbum_path_name() {
            return album_path_name;
        }

        public void setAlbum_path_name(String album_path_name) {
            this.album_path_name = album_path_name;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public void setAlbum_title(String album_title) {
            this.album_title = album_title;
        }

        public String getAlbum_excerpt() {
            return album_excerpt;
        }

        public void setAlbum_excerpt(String album_excerpt) {
            this.album_excerpt = album_excerpt;
        }

        public String getAlbum_banner() {
            return album_banner;
        }

        public void setAlbum_banner(String album_banner) {
            this.album_banner = album_banner;
        }

        public OpenClassBean getOpen_class() {
            return open_class;
        }

        public void setOpen_class(OpenClassBean open_class) {
            this.open_class = open_class;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * Groups the open classes. post_total is the server's count as text, such as "3" in the
         * sample beside three list entries.
         */
        public static class OpenClassBean {
            /**
             * post_total : 3
             * post_lists : [{"class_path_name":"homepage销售/lists","class_name":"养猪把控力提升心理建设","expert_name":"","class_thumb":"upload/5/image/20180404\0935412_617.png","live_status":"0","class_hits":"1108","live_start_time":"2018-04-11 20:00"},{"class_path_name":"homepage销售/lists","class_name":"我是公开课1","expert_name":"","class_thumb":"upload/5/image/20180331\12377_701.png","live_status":"0","class_hits":"0","live_start_time":"2018-04-26 20:00"},{"class_path_name":"homepage销售/lists","class_name":"2","expert_name":"","class_thumb":"upload/5/image/20180404\0935412_617.png","live_status":"0","class_hits":"10902","live_start_time":"2018-04-19 20:00"}]
             */

            public String post_total;
            public List<PostListsBean> post_lists;

            /**
             * Returns the count string unchanged; it is not recomputed from post_lists.
             */
            public String getPost_total() {
                return post_total;
            }

            public void setPost_total(String post_total) {
                this.post_total = post_total;
            }

            /**
             * Returns the stored list itself, so any change made through the returned list is seen
             * by this bean.
             */
            public List<PostListsBean> getPost_lists() {
                return post_lists;
            }

            /**
             * Stores the caller's list reference without copying, so later changes to that list
             * show up here.
             */
            public void setPost_lists(List<PostListsBean> post_lists) {
                this.post_lists = post_lists;
            }

            /**
             * One open-class entry; every value is a string, even numeric ones such as class_hits.
             */
            public static class PostListsBean {
                /**
                 * class_path_name : homepage销售/lists
                 * class_name : 养猪把控力提升心理建设
                 * expert_name :
                 * class_thumb : upload/5/image/20180404\0935412_617.png
                 * live_status : 0
                 * class_hits : 1108
                 * live_start_time : 2018-04-11 20:00
                 */

                public String album_model;
                public String class_path_name;
                public String class_name;
                public String expert_name;
                public String class_thumb;
                /**
                 * live_status is "0" for every entry in the sample; compare it as a string, as in
                 * "0".equals(live_status), since it is not an int.
                 */
                public String live_status;
                /**
                 * Hit count as text: Integer.parseInt("10902") gives 10902, but a null or empty
                 * value makes parseInt throw, so check it first.
                 */
                public String class_hits;
                /**
                 * Start time as "yyyy-MM-dd HH:mm" text in the sample; parse it with a matching
                 * pattern when a date is needed.
                 */
                public String live_start_time;

                public String getClass_path_name() {
                    return class_path_name;
                }

                public void setClass_path_name(String class_path_name) {
                    this.class_path_name = class_path_name;
                }

                public String getClass_name() {
                    return class_name;
                }

                public void setClass_name(String class_name) {
                    this.class_name = class_name;
                }

                public String getExpert_name() {
                    return expert_name;
                }

                public void setExpert_name(String expert_name) {
                    this.expert_name = expert_name;
                }

                public String getClass_thumb() {
                    return class_thumb;
                }

                public void setClass_thumb(String class_thumb) {
                    this.class_thumb = class_thumb;
                }

                /**
                 * Returns the raw string; no mapping to a state is done here.
                 */
                public String getLive_status() {
                    return live_status;
                }

                public void setLive_status(String live_status) {
                    this.live_status = live_status;
                }

                public String getClass_hits() {
                    return class_hits;
                }

                public void setClass_hits(String class_hits) {
                    this.class_hits = class_hits;
                }

                public String getLive_start_time() {
                    return live_start_time;
                }

                public void setLive_start_time(String live_start_time) {
                    this.live_start_time = live_start_time;
                }
            }
        }

        /**
         * Share card for the album; each getter returns the stored string, which is null until
         * set.
         */
        public static class ShareBean {
            /**
             * share_excerpt : 机遇太少，你又怎能听说
             * share_thumb : upload/5/image/20180326\104822_810.png
             * share_title : 课程通讯录52学养猪
             * share_url : http://sina.com/
             */

            public String share_excerpt;
            public String share_thumb;
            public String share_title;
            /**
             * A full url in the sample, unlike the relative image path in share_thumb.
             */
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

            /**
             * Returned exactly as stored; any handling of the link is left to the caller.
             */
            public String getShare_url() {
                return share_url;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }
        }
    }
}
