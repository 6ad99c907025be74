package com.renlania.swine52.bean;

import java.util.List;

/**
 * 优选课程
 */

public class SelectiveDetial extends Base {

    /**
     * Declared Object, so DataBean is not tied to it here, and callers convert data into DataBean
     * themselves.
     */
    public Object data;

    public static class DataBean {
        public String post_total;
        public String album_title;
        public String album_path_name;
        public String album_excerpt;
        public String album_banner;
        /**
         * The list entries map only the fields PostListsBean declares. Keys from the block below
         * such as post_id or live_status get no field.
         */
        public List<PostListsBean> post_lists;
        /*
         "album_title": "优选课程",专辑标题
                "album_path_name": "homepage销售\/lists",两个分类名称
                "album_excerpt": "批量杀虫，精准到每一棵桃树",专辑描述
                "album_banner": "upload/5/image/20171117\210121_879.jpg",//轮播图 cdn
                "post_lists": [     课程列表(同大赛课程)
        * "post_id": "1",//主键
        "post_title": "西行厅直播测试112233",//课程名称
        "class_id": "43",//合作班级主键
        "class_name": "西行厅",//合作班级名称
        "class_shortname": "xxt",//简称，广告用
        "class_thumb": "upload/5/image/20171207\184320_492.jpg",//班级  头像 cdn
        "expert_id": "5",//导师主键
        "expert_name": "",//导师名称
        "expert_position": "行业达人",//职位
        "live_start_time": "2017-09-19 13:30",//直播时间
        "live_status": "0",//状态，是否直播中 0不在直播
                    "post_hits": "4211",//课程播放量
        "class_subscribe": "1000",//班级预约
        "is_join": "0",//是否加入. 0未加入
                    "is_subscribe": "0"//是否预约. 0未预约
    }
*/

        public static class PostListsBean {
            public String class_id;
            public String class_name;
            public String class_shortname;
            public String album_shorttitle;
            public String album_thumb;
            public String class_thumb;
            public String class_excerpt;
            public String class_subscribe;//预约数
            public String expert_position;//职位
            public String expert_name;
            public String live_start_time;//直播时间
            /**
             * Sent as the string "0" or "1", where "0" means not subscribed; is_join follows the
             * same pattern.
             */
            public String is_subscribe;//是否已预约
            public String is_join;//是否为班级成员。 0未加入
            public String album_path_name;//两个分类名称
            public String class_path_name;//一个分类名称
            public String album_time;//距离开课天数（整数）
            public String album_title;
            public String album_excerpt;
        }
    }
}
