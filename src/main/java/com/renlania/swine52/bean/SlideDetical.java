package com.renlania.swine52.bean;

public class SlideDetical extends Base {
    /**
     * Declared Object, so DataBean is not tied to it here, and callers convert data into DataBean
     * themselves.
     */
    public Object data;


    public static class DataBean {
        /**
         * slide_id : 14
         * slide_type : 4
         * slide_name : 直播
         * slide_url : 1
         * slide_pic : \/data\/upload\/5\/image\/20161120\/20161120094052_8048.jpg
         */

        public String slide_id;//广告ID
        /**
         * Numeric string (sample "4"), so compare it as text or parse it before switching on it.
         */
        public String slide_type;//广告类型(类型不同跳转页面也不同)
        public String slide_name;//广告名称
        /**
         * Read slide_url only together with slide_type, because the same value such as "1" routes
         * differently per type.
         */
        public String slide_url;//跳转标识(类型不同跳转页面也不同)
        /**
         * In the sample this is a path starting with /data/upload, not a full URL.
         */
        public String slide_pic;

        /**
         * 广告ID
         *
         * @return slide_id
         */
        public String getSlide_id() {
            return slide_id;
        }

        /**
         * 广告ID
         *
         * @param slide_id
         */
        public void setSlide_id(String slide_id) {
            this.slide_id = slide_id;
        }

        /**
         * 广告类型(类型不同跳转页面也不同)
         *
         * @return slide_type
         */
        public String getSlide_type() {
            return slide_type;
        }

        /**
         * 广告类型
         *
         * @param slide_type
         */
        public void setSlide_type(String slide_type) {
            this.slide_type = slide_type;
        }

        /**
         * 广告名称
         *
         * @return slide_name
         */
        public String getSlide_name() {
            return slide_name;
        }

        /**
         * 广告名称
         *
         * @param slide_name
         */
        public void setSlide_name(String slide_name) {
            this.slide_name = slide_name;
        }

        /**
         * 跳转标识(类型不同跳转页面也不同)
         *
         * @return slide_url
         */
        public String getSlide_url() {
            return slide_url;
        }

        /**
         * 跳转标识(类型不同跳转页面也不同)
         *
         * @param slide_url
         */
        public void setSlide_url(String slide_url) {
            this.slide_url = slide_url;
        }

        /**
         * 广告图片 外链
         *
         * @return slide_pic
         */
        public String getSlide_pic() {
            return slide_pic;
        }

        /**
         * 广告图片 外链
         *
         * @param slide_pic
         */
        public void setSlide_pic(String slide_pic) {
            this.slide_pic = slide_pic;
        }
    }
}
