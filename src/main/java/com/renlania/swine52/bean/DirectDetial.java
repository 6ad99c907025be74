/*
 * One live item's name, excerpt, album thumbnail and id, status and default_index; LiveDetial
 * lists these beans.
 */
package com.renlania.swine52.bean;

public class DirectDetial extends Base {
    public Object data;

    public static class DataBean {
        public String live_name;
        public String live_excerpt;
        public String album_thumb;
        /** "0".."3" */
        public String live_status;
        public String album_id;
        public String default_index;
    }
}
