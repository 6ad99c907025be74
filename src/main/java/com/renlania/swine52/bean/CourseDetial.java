/*
 * Response for one course type: a DataBean pairs type_id with type_name.
 */
package com.renlania.swine52.bean;

public class CourseDetial extends Base {
    public Object data;

    public static class DataBean {
        public String type_id;
        public String type_name;
    }
}
