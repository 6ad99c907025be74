/*
 * Live show response: live_id, show_name and live_status as strings.
 */
package com.renlania.swine52.bean;

public class LiveHuiYiDetiacl extends Base {
    public Object data;

    public static class DataBean {
        public String live_id;
        public String show_name;
        public String live_status;
    }
}
