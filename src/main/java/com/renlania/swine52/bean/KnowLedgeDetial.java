/*
 * Response listing types as id/name pairs; only the item class is Serializable, so items can be
 * serialized on their own.
 */
package com.renlania.swine52.bean;

import java.io.Serializable;
import java.util.List;

public class KnowLedgeDetial extends Base {
    public Object data;

    public static class DataBean {
        public List<PostListsBean> post_lists;

        public static class PostListsBean implements Serializable {
            public String type_id;
            public String type_name;
        }
    }
}
