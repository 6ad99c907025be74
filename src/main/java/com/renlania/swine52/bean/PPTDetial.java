/*
 * Response whose DataBean holds a list of photo strings.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class PPTDetial extends Base {
    public Object data;

    public static class DataBean {
        public List<String> photos;
    }
}
