/*
 * Expert type groups: data is a typed list, and each group has a name, a type and a type_list of
 * id/name pairs.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class ExpertTypeDetial extends Base {
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String type;
        public List<TypeListBean> type_list;

        public static class TypeListBean {
            public String type_id;
            public String type_name;
        }
    }
}
