/*
 * Order list response: each order has a number, status, count, price, a logistics flag and link,
 * and its products.
 */
package com.renlania.swine52.bean;

import java.util.List;

public class OrderListDetial extends Base {
    public Object data;

    public static class DataBean {
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            public String order_sn;
            public String order_status;
            public String order_number;
            public String order_price;
            public String is_logistics;
            public String logistics_url;
            /**
             * Each order nests its own products, each with a thumbnail, title and quantity bought.
             */
            public List<ProductsBean> products;

            public static class ProductsBean {
                public String product_thumb;
                public String product_title;
                public String buy_number;
            }
        }
    }
}
