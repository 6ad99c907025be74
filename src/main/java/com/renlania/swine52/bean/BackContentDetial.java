/*
 * Response for one class's content: name, hit count, audio_url, photo location, class_content, the
 * ppt_photos list and share data typed as OpenClass.ShareBean.
 */
package com.renlania.swine52.bean;

import com.renlania.swine52.bean.user.OpenClass;

import java.util.List;

public class BackContentDetial extends Base {
    public Object data;

    public static class DataBean {
        public List<String> ppt_photos;
        public String photo_location;
        public String class_hits;
        public String class_name;
        public String audio_url;
        public String class_content;
        public OpenClass.ShareBean share;
    }
}
