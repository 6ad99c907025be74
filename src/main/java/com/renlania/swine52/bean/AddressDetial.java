/*
 * Delivery address response. DataBean names the keys of one address, each held as a string, and is
 * Serializable so it can be written whole.
 */
package com.renlania.swine52.bean;

import java.io.Serializable;

public class AddressDetial extends Base {
    public Object data;

    public static class DataBean implements Serializable {
        public String address_id;
        public String consignee;
        public String phone;
        public String address;
        public String region;
        public String province;
        public String city;
        public String area;
        public String town;
        public String is_default;
    }
}
