/*
 * Response whose entries each give a name, ico, type and action.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class FindDetiacl extends Base {
    /**
     * Nested lists: each outer element is itself a list of DataBean entries.
     */
    public List<List<DataBean>> data;

    public static class DataBean {
        public String name;
        public String ico;
        /** "video", "url", "special" or "reg_broadcaster" */
        public String type;
        public String action;
    }
}
