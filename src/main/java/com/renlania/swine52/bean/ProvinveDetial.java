/*
 * Holds a list of region entries, each with an id, a display name and a count, all kept as
 * strings.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class ProvinveDetial extends Base{


    public List<DataBean> data;


    public static class DataBean {
        /**
         * region_id : 110000
         * region_name : 不限
         * count : 37
         */

        public String region_id;
        public String region_name;
        public String count;
    }

}
