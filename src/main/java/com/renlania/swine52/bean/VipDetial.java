package com.renlania.swine52.bean;

import java.util.List;

//VIP详情

public class VipDetial extends Base {
    /**
     * error : 0
     * message :
     * data : {"money":"0.01","end_time":"2018-04-04 22:49:39","avatar":"upload/5/image/20171116\190343_223.jpg","is_vip":"1","post_lists":[{"diy_title":"6个月","money":"0.06","original_price":"6000元","bill_type":"4","tips":"每月10M 相当于0.05/天","is_this":"0"},{"diy_title":"1个月","money":"1200","original_price":"600元","bill_type":"1","tips":"每月1G 相当于12/天","is_this":"1"},{"diy_title":"1年","money":"11","original_price":"12000元","bill_type":"5","tips":"每月10G 相当于2/天","is_this":"0"}],"user_name":""}
     */

    public Object data;

    public static class DataBean {
        /**
         * money : 0.01
         * end_time : 2018-04-04 22:49:39
         * avatar : upload/5/image/20171116\190343_223.jpg
         * is_vip : 1
         * post_lists : [{"diy_title":"6个月","money":"0.06","original_price":"6000元","bill_type":"4","tips":"每月10M 相当于0.05/天","is_this":"0"},{"diy_title":"1个月","money":"1200","original_price":"600元","bill_type":"1","tips":"每月1G 相当于12/天","is_this":"1"},{"diy_title":"1年","money":"11","original_price":"12000元","bill_type":"5","tips":"每月10G 相当于2/天","is_this":"0"}]
         * user_name :
         */

        public String money;
        public String end_time;
        public String avatar;
        /**
         * "1"/"0" string rather than a boolean.
         */
        public String is_vip;
        public String user_name;
        /**
         * One entry per purchasable plan, and in the sample exactly one entry has is_this "1".
         */
        public List<PostListsBean> post_lists;

        public static class PostListsBean {
            /**
             * diy_title : 6个月
             * money : 0.06
             * original_price : 6000元
             * bill_type : 4
             * tips : 每月10M 相当于0.05/天
             * is_this : 0
             */

            //套餐类型  1月套餐 2季套餐 3包月 4半年 5年付  对应 diy_id
            public String bill_type;
            public String diy_title;
            public String is_this;
            /**
             * money is a bare decimal string ("0.06"), while original_price includes the unit "元",
             * so only money parses as a number.
             */
            public String money;
            public String original_price;
            /**
             * Free display text that mixes units and rates, not meant for parsing.
             */
            public String tips;


        }
    }
}
