/*
 * Album response with id, name, thumbnail and live_status, all as strings.
 */
package com.renlania.swine52.bean;

public class HuiYIDetcial extends Base {
    public Object data;

    public static class DataBean {
        public String album_id;
        public String album_name;
        public String album_thumb;
        public String live_status;
    }
}
