/*
 * Response whose DataBean lists DirectDetial.DataBean live items.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class LiveDetial extends Base {
    public Object data;

    public static class DataBean {
        public List<DirectDetial.DataBean> post_lists;
    }
}
